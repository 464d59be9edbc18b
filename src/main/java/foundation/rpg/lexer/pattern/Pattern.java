/*
 * Parser result holding its options in a list; as a Chunk it can also stand where chunks go.
 */
package foundation.rpg.lexer.pattern;

import java.util.List;

public class Pattern implements Chunk {
    private final List<Option> options;

    public Pattern(List<Option> options) {
        this.options = options;
    }

    public List<Option> getOptions() {
        return options;
    }
}
