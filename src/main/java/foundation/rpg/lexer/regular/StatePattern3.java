/*
 * Holds a Pattern above an LPar state and shifts RPar into StateRPar2. It differs from
 * StatePattern2 only in that target, so the two paths close through separate states.
 */
package foundation.rpg.lexer.regular;

import foundation.rpg.common.symbols.LPar;
import foundation.rpg.common.symbols.RPar;
import foundation.rpg.lexer.regular.ast.Pattern;

public class StatePattern3 extends StackState<Pattern, StackState<LPar, ? extends State>> {

    public StatePattern3(RegularExpressionFactory factory, Pattern node,
                         StackState<LPar, ? extends State> prev) {
        super(factory, node, prev);
    }

    @Override
    public State visitRPar(RPar symbol) {
        return new StateRPar2(getFactory(), symbol, this);
    }
}
