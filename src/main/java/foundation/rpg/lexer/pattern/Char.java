/*
 * Stores one char and can stand both as an Item and as a Chunk.
 */
package foundation.rpg.lexer.pattern;

public class Char implements Item, Chunk {
    private final char c;

    public Char(char c) {
        this.c = c;
    }
}
