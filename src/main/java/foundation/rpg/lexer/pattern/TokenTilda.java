/*
 * Wraps a Tilda symbol so a parser can drive a State: accept calls visitTilda with the stored
 * symbol and returns the next state, and toString shows the symbol.
 */
package foundation.rpg.lexer.pattern;

import foundation.rpg.common.Tilda;
import foundation.rpg.parser.Token;
import foundation.rpg.parser.UnexpectedInputException;

public class TokenTilda implements Token<State> {

    private final Tilda symbol;

    public TokenTilda(Tilda symbol) {
        this.symbol = symbol;
    }

    @Override
    public State accept(State state) throws UnexpectedInputException {
        return state.visitTilda(symbol);
    }

    @Override
    public String toString() {
        return symbol.toString();
    }
}
