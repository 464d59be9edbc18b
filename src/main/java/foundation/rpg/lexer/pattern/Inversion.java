package foundation.rpg.lexer.pattern;

import java.util.List;

/**
 * A negated class, [~...]: any character but the items. Keeps the given list reference itself, as
 * Chars does.
 */
public class Inversion implements Chunk {
    private final List<Item> items;

    public Inversion(List<Item> items) {
        this.items = items;
    }
}
