package foundation.rpg.lexer.pattern;

/**
 * Marker type, implemented by Char, Chars, Inversion, Group and Pattern.
 */
public interface Chunk {
}
