/*
 * Holds a Dot that directly follows a backslash and reduces the pair as one chunk. Each of the
 * twelve overridden visits pops two stack levels, the Dot and the Bs beneath it. It builds the
 * chunk with PatternFactory.is(Bs, Dot), hands it to the state below the backslash through
 * visitChunk, and re-sends the lookahead to the returned state. No lookahead is consumed in this
 * state. End has no override here.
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
 * The second type argument forces the previous state to be a Bs state. That is what lets every
 * visit call getPrev().getPrev() without a cast.
 */
public class StateDot4 extends StackState<Dot, StackState<Bs, ? extends State>> {

	public StateDot4(final Dot node, final StackState<Bs, ? extends State> prev) {
		super(node, prev);
	}

	/**
	 * Example: for input starting with a backslash, a dot and then *, the stack is prevState, Bs,
	 * Dot when Times arrives. The Bs and Dot nodes are passed together, so one chunk covers both
	 * symbols instead of one chunk per symbol.
	 */
	public State visitTimes(final Times symbol)
			throws UnexpectedInputException {
		// The reduction reaches two levels down: bsState holds the Bs and prevState is the state
		// from before it. That is where the new chunk is pushed.
		final StackState<Bs, ? extends State> bsState = getPrev();
		final State prevState = bsState.getPrev();
		// The argument order, Bs node first and Dot node second, selects the two-argument
		// PatternFactory.is. The re-sent Times is processed by the state visitChunk returned, not
		// by prevState.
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
		// A following Dot still reduces the escaped pair first. The new Dot is then handled by the
		// state that visitChunk returned.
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
		// A further backslash cannot join this pair. The pair is closed into a chunk, and the new
		// Bs goes to the returned state.
		return prevState.visitChunk(PatternFactory.is(bsState.getNode(), getNode())).visitBs(symbol);
	}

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

	public State visitPipe(final Pipe symbol)
			throws UnexpectedInputException {
		final StackState<Bs, ? extends State> bsState = getPrev();
		final State prevState = bsState.getPrev();
		return prevState.visitChunk(PatternFactory.is(bsState.getNode(), getNode())).visitPipe(symbol);
	}
}
