package foundation.rpg.common;

import foundation.rpg.parser.Position;

/**
 * The left parenthesis symbol, with the position where it stands.
 */
public class LPar {
    private final Position position;

    public LPar(Position position) {
        this.position = position;
    }

    @Override
    public String toString() {
        return "'(' at " + position;
    }
}
