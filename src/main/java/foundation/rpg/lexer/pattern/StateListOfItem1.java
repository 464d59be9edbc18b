/*
 * Collects the items of a bracketed character class. A right bracket shifts StateRBr2 to close the
 * class, while an item or a character shifts a new state with this list as its predecessor.
 */
package foundation.rpg.lexer.pattern;

import foundation.rpg.common.LBr;
import foundation.rpg.common.RBr;

import java.util.List;

/**
 * State holding the items of a character class after its left bracket.
 */
public class StateListOfItem1 extends StackState<List<Item>, StackState<LBr, ? extends State>> {
	public StateListOfItem1(List<Item> node, StackState<LBr, ? extends State> prev) {
		super(node, prev);
	}

	@Override
	public State visitRBr(RBr symbol) {
		return new StateRBr2(symbol, this);
	}

	@Override
	public State visitItem(Item symbol) {
		return new StateItem1(symbol, this);
	}

	@Override
	public State visitCharacter(Character symbol) {
		return new StateCharacter3(symbol, this);
	}
}
