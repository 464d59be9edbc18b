/*
 * Frame for a Minus that follows a Character frame; its only move is to shift a second Character
 * as StateCharacter17, with this frame as parent.
 */
package foundation.rpg.lexer.regular;

import foundation.rpg.common.symbols.Minus;

public class StateMinus1 extends StackState<Minus, StackState<Character, ? extends State>> {

    public StateMinus1(RegularGNFAFactory factory, Minus node, StackState<Character, ? extends State> prev) {
        super(factory, node, prev);
    }

    @Override
    public State visitCharacter(Character symbol) {
        return new StateCharacter17(getFactory(), symbol, this);
    }
}
