package foundation.rpg.common;

import foundation.rpg.parser.Position;

/**
 * The left bracket symbol, with the position where it stands.
 */
public class LBr {
    private final Position position;

    public LBr(Position position) {
        this.position = position;
    }

    @Override
    public String toString() {
        return "'[' at " + position;
    }
}
