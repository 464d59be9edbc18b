/*
 * One entry of a Pattern's option list; getUnits returns the stored list itself.
 */
package foundation.rpg.lexer.pattern;

import java.util.List;

public class Option {
    private final List<Unit> units;

    public Option(List<Unit> units) {
        this.units = units;
    }

    public List<Unit> getUnits() {
        return units;
    }
}
