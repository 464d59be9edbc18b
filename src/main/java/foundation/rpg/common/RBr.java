package foundation.rpg.common;

import foundation.rpg.parser.Position;

/**
 * The right bracket symbol, with the position where it stands.
 */
public class RBr {
    private final Position position;

    public RBr(Position position) {
        this.position = position;
    }

    @Override
    public String toString() {
        return "']' at " + position;
    }
}
