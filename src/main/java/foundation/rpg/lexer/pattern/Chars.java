/*
 * Chunk that wraps a list of Item values kept in one field.
 */
package foundation.rpg.lexer.pattern;

import java.util.List;

public class Chars implements Chunk {
    private final List<Item> items;

    public Chars(List<Item> items) {
        this.items = items;
    }
}
