package foundation.rpg.lexer.pattern;

import foundation.rpg.common.LBr;
import foundation.rpg.parser.Token;
import foundation.rpg.parser.UnexpectedInputException;

/**
 * Wraps one LBr token; accept calls visitLBr on the current state.
 */
public class TokenLBr implements Token<State> {

    private final LBr symbol;

    public TokenLBr(LBr symbol) {
        this.symbol = symbol;
    }

    @Override
    public State accept(State state) throws UnexpectedInputException {
        return state.visitLBr(symbol);
    }

    @Override
    public String toString() {
        return symbol.toString();
    }
}
