package foundation.rpg.lexer.pattern;

import foundation.rpg.common.LBr;
import foundation.rpg.common.RBr;

import java.util.List;

/**
 * State holding the items of a character class inside a group after its left bracket.
 */
public class StateListOfItem3 extends StackState<List<Item>, StackState<LBr, ? extends State>> {
	public StateListOfItem3(List<Item> node, StackState<LBr, ? extends State> prev) {
		super(node, prev);
	}

	@Override
	public State visitRBr(RBr symbol) {
		// Items and characters share StateItem1 and StateCharacter3 with the other classes; only
		// the closing state differs by context.
		return new StateRBr5(symbol, this);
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
