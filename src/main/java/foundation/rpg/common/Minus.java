package foundation.rpg.common;

import foundation.rpg.parser.Position;

/**
 * The minus symbol, with the position where it stands.
 */
public class Minus {
    private final Position position;

    public Minus(Position position) {
        this.position = position;
    }

    @Override
    public String toString() {
        return "'-' at " + position;
    }
}
