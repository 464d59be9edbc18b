package foundation.rpg.common;

import foundation.rpg.parser.Position;

/**
 * The times symbol, with the position where it stands.
 */
public class Times {
    private final Position position;

    public Times(Position position) {
        this.position = position;
    }

    @Override
    public String toString() {
        return "'*' at " + position;
    }
}
