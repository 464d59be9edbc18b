package foundation.rpg.parser;

/**
 * Base of every parser state. A state is not accepting unless a subclass says so, and only an
 * accepting state has a result.
 */
public class StateBase<R> {
    /**
     * Rejects the symbol. It always throws; the return type only lets callers return its value.
     */
    protected StateBase<R> error(Object symbol) throws UnexpectedInputException {
        throw new UnexpectedInputException(symbol);
    }

    public boolean accepted() {
        return false;
    }

    public R result() {
        return null;
    }
}
