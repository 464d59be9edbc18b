/*
 * Wraps a Dot symbol so a parser can drive a State: accept calls visitDot with the stored symbol
 * and returns the next state, and toString shows the symbol.
 */
package foundation.rpg.lexer.pattern;

import foundation.rpg.common.Dot;
import foundation.rpg.parser.Token;
import foundation.rpg.parser.UnexpectedInputException;

public class TokenDot implements Token<State> {

    private final Dot symbol;

    public TokenDot(Dot symbol) {
        this.symbol = symbol;
    }

    @Override
    public State accept(State state) throws UnexpectedInputException {
        return state.visitDot(symbol);
    }

    @Override
    public String toString() {
        return symbol.toString();
    }
}
