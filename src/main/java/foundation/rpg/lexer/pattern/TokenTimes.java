/*
 * Carries one star, the any-number suffix, from the lexer into the parser's state machine.
 */
package foundation.rpg.lexer.pattern;

import foundation.rpg.common.Times;
import foundation.rpg.parser.Token;
import foundation.rpg.parser.UnexpectedInputException;

/**
 * Wraps one Times token; accept calls visitTimes on the current state.
 */
public class TokenTimes implements Token<State> {

    private final Times symbol;

    public TokenTimes(Times symbol) {
        this.symbol = symbol;
    }

    @Override
    public State accept(State state) throws UnexpectedInputException {
        return state.visitTimes(symbol);
    }

    @Override
    public String toString() {
        // This text, such as "'*' at name:1:2", is what a rejection message names as the
        // unexpected token.
        return symbol.toString();
    }
}
