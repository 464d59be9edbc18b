package foundation.rpg.parser;

/**
 * A place in a named source: line and column both count from 1.
 */
public class Position {
    private final String name;
    private final int line;
    private final int column;

    public Position(String name, int line, int column) {
        this.name = name;
        this.line = line;
        this.column = column;
    }

    @Override
    public String toString() {
        return name + ":" + line + ":" + column;
    }
}
