package foundation.rpg.parser;

import java.io.IOException;
import java.io.Reader;

/**
 * Characters of a named source, read one at a time. The lookahead is read on first demand, and
 * the position tells where it stands.
 */
public class Input {
    private final String name;
    private final Reader reader;
    private boolean read = false;
    private int lookahead;
    private int line = 1;
    private int column = 1;

    public Input(String name, Reader reader) {
        this.name = name;
        this.reader = reader;
    }

    /**
     * The next character, or -1 at the end of the source.
     */
    public int lookahead() throws IOException {
        if (!read) {
            lookahead = reader.read();
            read = true;
        }
        return lookahead;
    }

    public void move() throws IOException {
        if (lookahead() == '\n') {
            line++;
            column = 1;
        } else {
            column++;
        }
        read = false;
    }

    public Position position() {
        return new Position(name, line, column);
    }
}
