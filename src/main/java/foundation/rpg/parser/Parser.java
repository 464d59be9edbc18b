package foundation.rpg.parser;

import java.io.IOException;

/**
 * Table-driven LR parser. Each token is handed to the current state, which returns the next one,
 * until an accepting state gives the result.
 */
public class Parser<R, S extends StateBase<R>> {
    private final S initialState;

    public Parser(S initialState) {
        this.initialState = initialState;
    }

    public R parse(TokenInput<S> input) throws IOException, ParseErrorException {
        S state = initialState;
        while (!state.accepted()) {
            Token<S> token = input.next();
            try {
                state = token.accept(state);
            } catch (UnexpectedInputException e) {
                throw new ParseErrorException(input.position() + ": unexpected " + token, e);
            }
        }
        return state.result();
    }
}
