/*
 * Wraps a Character so a parser can drive a State: accept calls visitCharacter with the stored
 * value and returns the next state, and toString shows it.
 */
package foundation.rpg.lexer.pattern;

import foundation.rpg.parser.Token;
import foundation.rpg.parser.UnexpectedInputException;

public class TokenCharacter implements Token<State> {

    private final Character symbol;

    public TokenCharacter(Character symbol) {
        this.symbol = symbol;
    }

    @Override
    public State accept(State state) throws UnexpectedInputException {
        return state.visitCharacter(symbol);
    }

    @Override
    public String toString() {
        return symbol.toString();
    }
}
