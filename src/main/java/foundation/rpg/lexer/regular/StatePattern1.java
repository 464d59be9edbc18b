/*
 * Holds a complete Pattern above an earlier state; its only transition shifts end of input into
 * StateEnd1, keeping this pattern beneath it.
 */
package foundation.rpg.lexer.regular;

import foundation.rpg.lexer.regular.ast.Pattern;
import foundation.rpg.parser.End;

public class StatePattern1 extends StackState<Pattern, State> {

    public StatePattern1(RegularExpressionFactory factory, Pattern node, State prev) {
        super(factory, node, prev);
    }

    @Override
    public State visitEnd(End symbol) {
        return new StateEnd1(getFactory(), symbol, this);
    }
}
