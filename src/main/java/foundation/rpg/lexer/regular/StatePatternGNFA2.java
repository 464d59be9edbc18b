/*
 * Stack entry holding the GNFA built after a '(', with the LPar entry as its prev. A ')' lookahead
 * is shifted as StateRPar1, leaving both parentheses and the inner GNFA on the stack.
 */
package foundation.rpg.lexer.regular;

import foundation.rpg.common.symbols.LPar;
import foundation.rpg.common.symbols.RPar;
import foundation.rpg.gnfa.GNFA;

public class StatePatternGNFA2 extends StackState<GNFA, StackState<LPar, ? extends State>> {

    public StatePatternGNFA2(RegularGNFAFactory factory, GNFA node, StackState<LPar, ? extends State> prev) {
        super(factory, node, prev);
    }

    @Override
    public State visitRPar(RPar symbol) {
        return new StateRPar1(getFactory(), symbol, this);
    }
}
