package foundation.rpg.common;

import foundation.rpg.parser.Position;

/**
 * The tilde symbol, with the position where it stands.
 */
public class Tilda {
    private final Position position;

    public Tilda(Position position) {
        this.position = position;
    }

    @Override
    public String toString() {
        return "'~' at " + position;
    }
}
