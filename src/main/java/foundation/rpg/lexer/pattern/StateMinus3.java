/*
 * Holds a Minus stacked on a Character state; its only move is to shift a following Character as
 * StateCharacter7.
 */
package foundation.rpg.lexer.pattern;

import foundation.rpg.common.Minus;

public class StateMinus3 extends StackState<Minus, StackState<Character, ? extends State>> {

    public StateMinus3(Minus node, StackState<Character, ? extends State> prev) {
        super(node, prev);
    }

    /**
     * This state is passed as prev, so the Character, Minus, Character entries stay chained for a
     * later reduction.
     */
    @Override
    public State visitCharacter(Character symbol) {
        return new StateCharacter7(symbol, this);
    }
}
