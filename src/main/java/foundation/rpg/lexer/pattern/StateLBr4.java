/*
 * Holds a left bracket that follows a backslash and reduces the two as one chunk. Each of its
 * twelve visits pops the LBr and Bs levels, passes PatternFactory.is(Bs, LBr) to the state below
 * through visitChunk, and re-sends the lookahead unconsumed. It matches StateLBr2 except that End
 * is not overridden here, so the two states differ in which lookaheads they reduce on.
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
import foundation.rpg.parser.UnexpectedInputException;

/**
 * Typing prev as a Bs state guarantees that the two-level pop in each visit lands on the state
 * that was current before the backslash.
 */
public class StateLBr4 extends StackState<LBr, StackState<Bs, ? extends State>> {

	public StateLBr4(final LBr node, final StackState<Bs, ? extends State> prev) {
		super(node, prev);
	}

	/**
	 * For an escaped bracket followed by *, the stack is prevState, Bs, LBr. The chunk replaces
	 * the top two levels on prevState, and Times is then handled by the state visitChunk returned.
	 */
	public State visitTimes(final Times symbol)
			throws UnexpectedInputException {
		final StackState<Bs, ? extends State> bsState = getPrev();
		final State prevState = bsState.getPrev();
		// The Bs node comes first and the LBr second, matching the order in which the symbols were
		// read.
		return prevState.visitChunk(PatternFactory.is(bsState.getNode(), getNode())).visitTimes(symbol);
	}

	public State visitPlus(final Plus symbol)
			throws UnexpectedInputException {
		final StackState<Bs, ? extends State> bsState = getPrev();
		final State prevState = bsState.getPrev();
		return prevState.visitChunk(PatternFactory.is(bsState.getNode(), getNode())).visitPlus(symbol);
	}

	public State visitRPar(final RPar symbol)
			throws UnexpectedInputException {
		final StackState<Bs, ? extends State> bsState = getPrev();
		final State prevState = bsState.getPrev();
		return prevState.visitChunk(PatternFactory.is(bsState.getNode(), getNode())).visitRPar(symbol);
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

	/**
	 * RBr is not paired with the escaped LBr here. It only triggers the reduction and is then
	 * re-sent.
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

	public State visitLBr(final LBr symbol)
			throws UnexpectedInputException {
		final StackState<Bs, ? extends State> bsState = getPrev();
		final State prevState = bsState.getPrev();
		return prevState.visitChunk(PatternFactory.is(bsState.getNode(), getNode())).visitLBr(symbol);
	}

	/**
	 * An LPar also reduces first, so the escaped bracket is a finished chunk before the returned
	 * state sees the LPar.
	 */
	public State visitLPar(final LPar symbol)
			throws UnexpectedInputException {
		final StackState<Bs, ? extends State> bsState = getPrev();
		final State prevState = bsState.getPrev();
		return prevState.visitChunk(PatternFactory.is(bsState.getNode(), getNode())).visitLPar(symbol);
	}

	public State visitPipe(final Pipe symbol)
			throws UnexpectedInputException {
		final StackState<Bs, ? extends State> bsState = getPrev();
		final State prevState = bsState.getPrev();
		return prevState.visitChunk(PatternFactory.is(bsState.getNode(), getNode())).visitPipe(symbol);
	}
}
