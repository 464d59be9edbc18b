package foundation.rpg.common;

import foundation.rpg.parser.Position;

/**
 * The pipe symbol, with the position where it stands.
 */
public class Pipe {
    private final Position position;

    public Pipe(Position position) {
        this.position = position;
    }

    @Override
    public String toString() {
        return "'|' at " + position;
    }
}
