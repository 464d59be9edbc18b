package foundation.rpg.common;

import foundation.rpg.parser.Position;

/**
 * The dot symbol, with the position where it stands.
 */
public class Dot {
    private final Position position;

    public Dot(Position position) {
        this.position = position;
    }

    @Override
    public String toString() {
        return "'.' at " + position;
    }
}
