/*
 * Carries one left parenthesis from the lexer into the parser's state machine.
 */
package foundation.rpg.lexer.pattern;

import foundation.rpg.common.LPar;
import foundation.rpg.parser.Token;
import foundation.rpg.parser.UnexpectedInputException;

/**
 * Wraps one LPar token; accept calls visitLPar on the current state.
 */
public class TokenLPar implements Token<State> {

    private final LPar symbol;

    public TokenLPar(LPar symbol) {
        this.symbol = symbol;
    }

    @Override
    public State accept(State state) throws UnexpectedInputException {
        // An UnexpectedInputException thrown here reaches Parser, which reports it as a
        // ParseErrorException quoting this token's text.
        return state.visitLPar(symbol);
    }

    @Override
    public String toString() {
        return symbol.toString();
    }
}
