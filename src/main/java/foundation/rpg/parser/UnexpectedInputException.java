package foundation.rpg.parser;

/**
 * Thrown by a state for a symbol it does not accept.
 */
public class UnexpectedInputException extends Exception {
    public UnexpectedInputException(Object symbol) {
        super("Unexpected " + symbol);
    }
}
