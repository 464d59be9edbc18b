/*
 * Final parser frame, pushed once End follows a GNFA frame: accepted reports success and result
 * returns the GNFA held by the frame beneath End.
 */
package foundation.rpg.lexer.regular;

import foundation.rpg.gnfa.GNFA;
import foundation.rpg.parser.End;

public class StateEnd1 extends StackState<End, StackState<GNFA, ? extends State>> {

    public StateEnd1(RegularGNFAFactory factory, End node, StackState<GNFA, ? extends State> prev) {
        super(factory, node, prev);
    }

    public boolean accepted(){
        return true;
    }

    @Override
    public GNFA result(){
        return getPrev().getNode();
    }
}
