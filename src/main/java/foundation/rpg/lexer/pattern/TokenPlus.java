/*
 * Carries one plus sign, the at-least-once suffix, from the lexer into the parser's state machine.
 */
package foundation.rpg.lexer.pattern;

import foundation.rpg.common.Plus;
import foundation.rpg.parser.Token;
import foundation.rpg.parser.UnexpectedInputException;

/**
 * Wraps one Plus token; accept calls visitPlus on the current state.
 */
public class TokenPlus implements Token<State> {

    private final Plus symbol;

    public TokenPlus(Plus symbol) {
        this.symbol = symbol;
    }

    @Override
    public State accept(State state) throws UnexpectedInputException {
        return state.visitPlus(symbol);
    }

    @Override
    public String toString() {
        // This text, such as "'+' at name:1:2", is what a rejection message names as the
        // unexpected token.
        return symbol.toString();
    }
}
