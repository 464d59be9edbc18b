/*
 * Marker type for list members, implemented by Char and Range.
 */
package foundation.rpg.lexer.pattern;

public interface Item {
}
