package foundation.rpg.lexer.pattern;

/**
 * Marker type, implemented by Char, Chars, Group and Pattern.
 */
public interface Chunk {
}
