/*
 * Wraps a Minus symbol so a parser can drive a State: accept calls visitMinus with the stored
 * symbol and returns the next state, and toString shows the symbol.
 */
package foundation.rpg.lexer.pattern;

import foundation.rpg.common.Minus;
import foundation.rpg.parser.Token;
import foundation.rpg.parser.UnexpectedInputException;

public class TokenMinus implements Token<State> {

    private final Minus symbol;

    public TokenMinus(Minus symbol) {
        this.symbol = symbol;
    }

    @Override
    public State accept(State state) throws UnexpectedInputException {
        return state.visitMinus(symbol);
    }

    @Override
    public String toString() {
        return symbol.toString();
    }
}
