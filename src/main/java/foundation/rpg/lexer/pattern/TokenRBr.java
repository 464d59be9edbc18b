package foundation.rpg.lexer.pattern;

import foundation.rpg.common.RBr;
import foundation.rpg.parser.Token;
import foundation.rpg.parser.UnexpectedInputException;

/**
 * Wraps one RBr token; accept calls visitRBr on the current state.
 */
public class TokenRBr implements Token<State> {

    private final RBr symbol;

    public TokenRBr(RBr symbol) {
        this.symbol = symbol;
    }

    @Override
    public State accept(State state) throws UnexpectedInputException {
        return state.visitRBr(symbol);
    }

    @Override
    public String toString() {
        return symbol.toString();
    }
}
