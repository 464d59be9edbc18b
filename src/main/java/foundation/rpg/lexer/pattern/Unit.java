/*
 * Holds one Chunk together with its Occurrence as a pair set once in the constructor and read back
 * through getC and getR.
 */
package foundation.rpg.lexer.pattern;

public class Unit {
    private final Chunk chunk;
    private final Occurrence occurrence;

    public Unit(Chunk chunk, Occurrence occurrence) {
        this.chunk = chunk;
        this.occurrence = occurrence;
    }

    public Chunk getC() {
        return chunk;
    }

    public Occurrence getR() {
        return occurrence;
    }
}
