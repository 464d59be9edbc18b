package foundation.rpg.common;

import foundation.rpg.parser.Position;

/**
 * The plus symbol, with the position where it stands.
 */
public class Plus {
    private final Position position;

    public Plus(Position position) {
        this.position = position;
    }

    @Override
    public String toString() {
        return "'+' at " + position;
    }
}
