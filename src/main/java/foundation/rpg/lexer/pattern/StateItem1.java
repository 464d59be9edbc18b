package foundation.rpg.lexer.pattern;

import foundation.rpg.common.RBr;
import foundation.rpg.parser.UnexpectedInputException;

import java.util.List;

/**
 * An Item directly above an item list, as inside brackets.
 */
public class StateItem1 extends StackState<Item, StackState<List<Item>, ? extends State>> {

	public StateItem1(final Item node, final StackState<List<Item>, ? extends State> prev) {
		super(node, prev);
	}

	public State visitRBr(final RBr symbol)
			throws UnexpectedInputException {
		final StackState<List<Item>, ? extends State> prev = getPrev();
		final State prev2 = prev.getPrev();
		// Joining happens only on RBr or another Character. PatternFactory.is(list, item) merges
		// the pair, prev2 receives the longer list, and the symbol is re-sent.
		return prev2.visitListOfItem(PatternFactory.is(prev.getNode(), getNode())).visitRBr(symbol);
	}

	public State visitCharacter(final Character symbol)
			throws UnexpectedInputException {
		final StackState<List<Item>, ? extends State> prev = getPrev();
		final State prev2 = prev.getPrev();
		return prev2.visitListOfItem(PatternFactory.is(prev.getNode(), getNode())).visitCharacter(symbol);
	}
}
