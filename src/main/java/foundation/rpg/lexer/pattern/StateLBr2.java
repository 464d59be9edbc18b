/*
 * Holds a left bracket that directly follows a backslash, so the pair is reduced as one chunk
 * instead of opening an item list. Each of its thirteen visits, End included, pops the LBr and the
 * Bs under it. It passes PatternFactory.is(Bs, LBr) to the state below the backslash through
 * visitChunk and re-sends the same lookahead to the returned state. Unlike StateLBr4, this class
 * also reduces on End.
 */
package foundation.rpg.lexer.pattern;

import foundation.rpg.common.Bs;
import foundation.rpg.common.Dot;
import foundation.rpg.common.LBr;
import foundation.rpg.common.LPar;
import foundation.rpg.common.Minus;
import foundation.rpg.common.Pipe;
import foundation.rpg.common.Plus;
import foundation.rpg.common.RBr;
import foundation.rpg.common.RPar;
import foundation.rpg.common.Tilda;
import foundation.rpg.common.Times;
import foundation.rpg.parser.End;
import foundation.rpg.parser.UnexpectedInputException;

/**
 * The prev type pins the state below to a Bs state. Both getNode() values used in each visit come
 * from these two levels.
 */
public class StateLBr2 extends StackState<LBr, StackState<Bs, ? extends State>> {

	public StateLBr2(final LBr node, final StackState<Bs, ? extends State> prev) {
		super(node, prev);
	}

	public State visitTimes(final Times symbol)
			throws UnexpectedInputException {
		// Pops two levels: bsState is the Bs state and prevState the state from before the
		// backslash.
		final StackState<Bs, ? extends State> bsState = getPrev();
		final State prevState = bsState.getPrev();
		// Worked case: for a backslash and a bracket followed by *, the stack is prevState, Bs,
		// LBr. Times triggers the reduction, prevState.visitChunk returns the chunk state, and
		// Times is handled there.
		return prevState.visitChunk(PatternFactory.is(bsState.getNode(), getNode())).visitTimes(symbol);
	}

	public State visitPlus(final Plus symbol)
			throws UnexpectedInputException {
		final StackState<Bs, ? extends State> bsState = getPrev();
		final State prevState = bsState.getPrev();
		return prevState.visitChunk(PatternFactory.is(bsState.getNode(), getNode())).visitPlus(symbol);
	}

	/**
	 * On End the escaped bracket is reduced the same way. End is re-sent rather than consumed,
	 * which leaves the decision to the returned state.
	 */
	public State visitEnd(final End symbol)
			throws UnexpectedInputException {
		final StackState<Bs, ? extends State> bsState = getPrev();
		final State prevState = bsState.getPrev();
		return prevState.visitChunk(PatternFactory.is(bsState.getNode(), getNode())).visitEnd(symbol);
	}

	public State visitCharacter(final Character symbol)
			throws UnexpectedInputException {
		final StackState<Bs, ? extends State> bsState = getPrev();
		final State prevState = bsState.getPrev();
		return prevState.visitChunk(PatternFactory.is(bsState.getNode(), getNode())).visitCharacter(symbol);
	}

	public State visitDot(final Dot symbol)
			throws UnexpectedInputException {
		final StackState<Bs, ? extends State> bsState = getPrev();
		final State prevState = bsState.getPrev();
		return prevState.visitChunk(PatternFactory.is(bsState.getNode(), getNode())).visitDot(symbol);
	}

	public State visitMinus(final Minus symbol)
			throws UnexpectedInputException {
		final StackState<Bs, ? extends State> bsState = getPrev();
		final State prevState = bsState.getPrev();
		return prevState.visitChunk(PatternFactory.is(bsState.getNode(), getNode())).visitMinus(symbol);
	}

	public State visitTilda(final Tilda symbol)
			throws UnexpectedInputException {
		final StackState<Bs, ? extends State> bsState = getPrev();
		final State prevState = bsState.getPrev();
		return prevState.visitChunk(PatternFactory.is(bsState.getNode(), getNode())).visitTilda(symbol);
	}

	public State visitRPar(final RPar symbol)
			throws UnexpectedInputException {
		final StackState<Bs, ? extends State> bsState = getPrev();
		final State prevState = bsState.getPrev();
		return prevState.visitChunk(PatternFactory.is(bsState.getNode(), getNode())).visitRPar(symbol);
	}

	/**
	 * An RBr right after an escaped bracket is not paired with it here. The escaped pair becomes a
	 * chunk first, and the RBr is left to the returned state.
	 */
	public State visitRBr(final RBr symbol)
			throws UnexpectedInputException {
		final StackState<Bs, ? extends State> bsState = getPrev();
		final State prevState = bsState.getPrev();
		return prevState.visitChunk(PatternFactory.is(bsState.getNode(), getNode())).visitRBr(symbol);
	}

	public State visitBs(final Bs symbol)
			throws UnexpectedInputException {
		final StackState<Bs, ? extends State> bsState = getPrev();
		final State prevState = bsState.getPrev();
		return prevState.visitChunk(PatternFactory.is(bsState.getNode(), getNode())).visitBs(symbol);
	}

	/**
	 * A second LBr likewise closes off the escaped one as a chunk before the new LBr is processed.
	 */
	public State visitLBr(final LBr symbol)
			throws UnexpectedInputException {
		final StackState<Bs, ? extends State> bsState = getPrev();
		final State prevState = bsState.getPrev();
		return prevState.visitChunk(PatternFactory.is(bsState.getNode(), getNode())).visitLBr(symbol);
	}

	public State visitLPar(final LPar symbol)
			throws UnexpectedInputException {
		final StackState<Bs, ? extends State> bsState = getPrev();
		final State prevState = bsState.getPrev();
		return prevState.visitChunk(PatternFactory.is(bsState.getNode(), getNode())).visitLPar(symbol);
	}

	/**
	 * Pipe follows the same path. No visit in this class leaves this state on top of the stack.
	 */
	public State visitPipe(final Pipe symbol)
			throws UnexpectedInputException {
		final StackState<Bs, ? extends State> bsState = getPrev();
		final State prevState = bsState.getPrev();
		return prevState.visitChunk(PatternFactory.is(bsState.getNode(), getNode())).visitPipe(symbol);
	}
}
