package foundation.rpg.parser;

import java.io.IOException;

/**
 * The tokens that a lexer makes of an input, one at a time. It records where each token began, so
 * a token that carries no position of its own can still be placed.
 */
public class TokenInput<S> {
    private final Input input;
    private final Lexer<S> lexer;
    private Position position;

    private TokenInput(Input input, Lexer<S> lexer) {
        this.input = input;
        this.lexer = lexer;
    }

    public static <S> TokenInput<S> tokenInput(Input input, Lexer<S> lexer) {
        return new TokenInput<>(input, lexer);
    }

    public Token<S> next() throws IOException {
        position = input.position();
        return lexer.next(input);
    }

    /**
     * Where the token last returned by next began.
     */
    public Position position() {
        return position;
    }
}
