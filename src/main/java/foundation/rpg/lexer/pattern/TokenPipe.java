/*
 * Wraps a Pipe symbol so a parser can drive a State: accept calls visitPipe with the stored symbol
 * and returns the next state, and toString shows the symbol.
 */
package foundation.rpg.lexer.pattern;

import foundation.rpg.common.Pipe;
import foundation.rpg.parser.Token;
import foundation.rpg.parser.UnexpectedInputException;

public class TokenPipe implements Token<State> {

    private final Pipe symbol;

    public TokenPipe(Pipe symbol) {
        this.symbol = symbol;
    }

    @Override
    public State accept(State state) throws UnexpectedInputException {
        return state.visitPipe(symbol);
    }

    @Override
    public String toString() {
        return symbol.toString();
    }
}
