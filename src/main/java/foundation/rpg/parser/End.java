package foundation.rpg.parser;

/**
 * The end-of-input symbol, at the position just after the last character.
 */
public class End {
    private final Position position;

    public End(Position position) {
        this.position = position;
    }

    @Override
    public String toString() {
        return "end of input at " + position;
    }
}
