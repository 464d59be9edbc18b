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
		final StackState<List<Item>, ? extends State> listState = getPrev();
		final State prevState = listState.getPrev();
		// Joining happens only on RBr or another Character. PatternFactory.is(list, item) merges
		// the pair, prevState receives the longer list, and the symbol is re-sent.
		return prevState.visitListOfItem(PatternFactory.is(listState.getNode(), getNode())).visitRBr(symbol);
	}

	public State visitCharacter(final Character symbol)
			throws UnexpectedInputException {
		final StackState<List<Item>, ? extends State> listState = getPrev();
		final State prevState = listState.getPrev();
		return prevState.visitListOfItem(PatternFactory.is(listState.getNode(), getNode())).visitCharacter(symbol);
	}
}
