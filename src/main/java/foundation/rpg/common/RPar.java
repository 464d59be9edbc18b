package foundation.rpg.common;

import foundation.rpg.parser.Position;

/**
 * The right parenthesis symbol, with the position where it stands.
 */
public class RPar {
    private final Position position;

    public RPar(Position position) {
        this.position = position;
    }

    @Override
    public String toString() {
        return "')' at " + position;
    }
}
