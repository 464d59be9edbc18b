package foundation.rpg.lexer.pattern;

import foundation.rpg.parser.End;
import foundation.rpg.parser.Token;
import foundation.rpg.parser.UnexpectedInputException;

/**
 * Wraps one End symbol, the last token of every input; accept calls visitEnd on the current state.
 */
public class TokenEnd implements Token<State> {

    private final End symbol;

    public TokenEnd(End symbol) {
        this.symbol = symbol;
    }

    @Override
    public State accept(State state) throws UnexpectedInputException {
        return state.visitEnd(symbol);
    }

    @Override
    public String toString() {
        return symbol.toString();
    }
}
