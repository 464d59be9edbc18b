/*
 * Same shape as StatePatternGNFA2: it holds the GNFA inside parentheses above the LPar entry. The
 * difference is that ')' is shifted as StateRPar2, so the state reached after the group differs
 * between the two.
 */
package foundation.rpg.lexer.regular;

import foundation.rpg.common.symbols.LPar;
import foundation.rpg.common.symbols.RPar;
import foundation.rpg.gnfa.GNFA;

public class StatePatternGNFA3 extends StackState<GNFA, StackState<LPar, ? extends State>> {

    public StatePatternGNFA3(RegularGNFAFactory factory, GNFA node, StackState<LPar, ? extends State> prev) {
        super(factory, node, prev);
    }

    @Override
    public State visitRPar(RPar symbol) {
        return new StateRPar2(getFactory(), symbol, this);
    }
}
