package foundation.rpg.parser;

/**
 * A lexed symbol; accept hands it to the given state and returns the state that follows.
 */
public interface Token<S> {
    S accept(S state) throws UnexpectedInputException;
}
