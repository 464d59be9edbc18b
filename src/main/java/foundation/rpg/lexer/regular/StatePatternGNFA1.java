/*
 * Stack entry holding a completed GNFA for the whole pattern. Its only handled lookahead, End, is
 * shifted as StateEnd1 with this entry beneath it.
 */
package foundation.rpg.lexer.regular;

import foundation.rpg.gnfa.GNFA;
import foundation.rpg.parser.End;

public class StatePatternGNFA1 extends StackState<GNFA, State> {

    public StatePatternGNFA1(RegularGNFAFactory factory, GNFA node, State prev) {
        super(factory, node, prev);
    }

    @Override
    public State visitEnd(End symbol) {
        return new StateEnd1(getFactory(), symbol, this);
    }
}
