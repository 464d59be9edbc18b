package foundation.rpg.parser;

import java.io.IOException;

/**
 * Turns the characters at the front of the input into the next token for states of type S.
 */
public interface Lexer<S> {
    Token<S> next(Input input) throws IOException;
}
