/*
 * Wraps a Bs symbol so a parser can drive a State: accept calls visitBs with the stored symbol and
 * returns the next state, and toString shows the symbol.
 */
package foundation.rpg.lexer.pattern;

import foundation.rpg.common.Bs;
import foundation.rpg.parser.Token;
import foundation.rpg.parser.UnexpectedInputException;

public class TokenBs implements Token<State> {

    private final Bs symbol;

    public TokenBs(Bs symbol) {
        this.symbol = symbol;
    }

    @Override
    public State accept(State state) throws UnexpectedInputException {
        return state.visitBs(symbol);
    }

    @Override
    public String toString() {
        return symbol.toString();
    }
}
