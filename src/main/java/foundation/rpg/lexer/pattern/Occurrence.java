/*
 * Three constants handed to parser states through visitOccurrence.
 */
package foundation.rpg.lexer.pattern;

public enum Occurrence {
    ONE, ANY, AT_LEAST_ONE
}
