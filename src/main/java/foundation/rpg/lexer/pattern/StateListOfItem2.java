package foundation.rpg.lexer.pattern;

import foundation.rpg.common.LBr;
import foundation.rpg.common.RBr;
import foundation.rpg.common.Tilda;

import java.util.List;

/**
 * State holding the items of a negated character class after its left bracket and tilde.
 */
public class StateListOfItem2 extends StackState<List<Item>, StackState<Tilda, StackState<LBr, ? extends State>>> {
	public StateListOfItem2(List<Item> node, StackState<Tilda, StackState<LBr, ? extends State>> prev) {
		super(node, prev);
	}

	@Override
	public State visitRBr(RBr symbol) {
		// The closing state is StateRBr4, with the Tilda still beneath the list, so the negation
		// survives until the class is reduced.
		return new StateRBr4(symbol, this);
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
