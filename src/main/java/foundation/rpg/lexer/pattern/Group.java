/*
 * Chunk that stores one char given at construction.
 */
package foundation.rpg.lexer.pattern;

public class Group implements Chunk {
    private final char g;

    public Group(char g) {
        this.g = g;
    }
}
