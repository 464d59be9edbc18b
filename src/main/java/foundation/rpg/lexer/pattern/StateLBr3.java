/*
 * Same shape as StateLBr1, but its item list goes to StateListOfItem3 and a Tilda goes to
 * StateTilda6. Later reductions therefore build on a different state chain.
 */
package foundation.rpg.lexer.pattern;

import foundation.rpg.common.LBr;
import foundation.rpg.common.RBr;
import foundation.rpg.common.Tilda;
import foundation.rpg.parser.UnexpectedInputException;

import java.util.List;

public class StateLBr3 extends StackState<LBr, State> {

	public StateLBr3(final LBr node, final State prev) {
		super(node, prev);
	}

	public State visitRBr(final RBr symbol)
			throws UnexpectedInputException {
		// No stack level is popped here. The seeded list is pushed on top of this LBr, and RBr is
		// then re-sent to the new state.
		return visitListOfItem(PatternFactory.is1()).visitRBr(symbol);
	}

	public State visitCharacter(final Character symbol)
			throws UnexpectedInputException {
		return visitListOfItem(PatternFactory.is1()).visitCharacter(symbol);
	}

	public State visitListOfItem(final List<Item> symbol) {
		return new StateListOfItem3(symbol, this);
	}

	@Override
	public State visitTilda(final Tilda symbol) {
		return new StateTilda6(symbol, this);
	}
}
