/*
 * Holds a Pattern pushed above an opening-parenthesis state. An RPar is shifted into StateRPar1
 * with this as predecessor, so the parenthesis, pattern and closing symbol sit on the stack
 * together.
 */
package foundation.rpg.lexer.regular;

import foundation.rpg.common.symbols.LPar;
import foundation.rpg.common.symbols.RPar;
import foundation.rpg.lexer.regular.ast.Pattern;

public class StatePattern2 extends StackState<Pattern, StackState<LPar, ? extends State>> {

    public StatePattern2(RegularExpressionFactory factory, Pattern node,
                         StackState<LPar, ? extends State> prev) {
        super(factory, node, prev);
    }

    @Override
    public State visitRPar(RPar symbol) {
        return new StateRPar1(getFactory(), symbol, this);
    }
}
