/*
 * Carries one right parenthesis from the lexer into the parser's state machine, where it either
 * closes a group or stands for itself.
 */
package foundation.rpg.lexer.pattern;

import foundation.rpg.common.RPar;
import foundation.rpg.parser.Token;
import foundation.rpg.parser.UnexpectedInputException;

/**
 * Wraps one RPar token; accept calls visitRPar on the current state.
 */
public class TokenRPar implements Token<State> {

    private final RPar symbol;

    public TokenRPar(RPar symbol) {
        this.symbol = symbol;
    }

    @Override
    public State accept(State state) throws UnexpectedInputException {
        // A rejection thrown here becomes a ParseErrorException in Parser.
        return state.visitRPar(symbol);
    }

    @Override
    public String toString() {
        return symbol.toString();
    }
}
