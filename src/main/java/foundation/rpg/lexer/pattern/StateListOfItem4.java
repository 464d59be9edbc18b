package foundation.rpg.lexer.pattern;

import foundation.rpg.common.LBr;
import foundation.rpg.common.RBr;
import foundation.rpg.common.Tilda;

import java.util.List;

/**
 * State holding the items of a negated character class inside a group after its left bracket and tilde.
 */
public class StateListOfItem4 extends StackState<List<Item>, StackState<Tilda, StackState<LBr, ? extends State>>> {
	public StateListOfItem4(List<Item> node, StackState<Tilda, StackState<LBr, ? extends State>> prev) {
		super(node, prev);
	}

	@Override
	public State visitRBr(RBr symbol) {
		// The negated class inside a group closes through StateRBr6, with the Tilda still on the
		// stack beneath the list.
		return new StateRBr6(symbol, this);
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
