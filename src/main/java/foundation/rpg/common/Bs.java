package foundation.rpg.common;

import foundation.rpg.parser.Position;

/**
 * The backslash symbol, with the position where it stands.
 */
public class Bs {
    private final Position position;

    public Bs(Position position) {
        this.position = position;
    }

    @Override
    public String toString() {
        return "'\\' at " + position;
    }
}
