package foundation.rpg.parser;

/**
 * The input was rejected; the message tells where and by which token.
 */
public class ParseErrorException extends Exception {
    public ParseErrorException(String message, Throwable cause) {
        super(message, cause);
    }
}
