package foundation.rpg.lexer.pattern;

/**
 * A stack entry: node N on top of the state P below it. Reductions read the nodes and go back
 * down through getPrev.
 */
public class StackState<N, P extends State> extends State {
    private final N node;
    private final P prev;

    public StackState(N node, P prev) {
        this.node = node;
        this.prev = prev;
    }

    public N getNode() {
        return node;
    }

    public P getPrev() {
        return prev;
    }
}
