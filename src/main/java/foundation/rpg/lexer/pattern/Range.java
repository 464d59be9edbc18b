/*
 * Item holding two chars, l and h, both set in the constructor.
 */
package foundation.rpg.lexer.pattern;

public class Range implements Item {
    private final char l;
    private final char h;

    public Range(char l, char h) {
        this.l = l;
        this.h = h;
    }
}
