/*
 * Parser state for a Plus that directly follows a backslash; its predecessor is typed as the Bs
 * state, so both entries can be read without casts. Every override reduces the pair to one chunk
 * built from the Bs node and the Plus node. It pops both entries by running the goto on the state
 * under the Bs, then replays the lookahead there. Times and Plus are accepted as lookaheads, so
 * the chunk formed here can be followed by another repetition sign. End is accepted too, unlike in
 * StatePlus4.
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

public class StatePlus2 extends StackState<Plus, StackState<Bs, ? extends State>> {

	public StatePlus2(Plus node, StackState<Bs, ? extends State> prev) {
		super(node, prev);
	}

	/**
	 * Example: with the stack [S, Bs state, this] and lookahead Times, bsState is the Bs state and
	 * prevState is S. S.visitChunk receives the chunk made of the backslash and the plus, and the
	 * state it returns gets visitTimes.
	 */
	@Override
	public State visitTimes(Times symbol) throws UnexpectedInputException {
		// Two-level walk: getPrev() yields the Bs entry, and its getPrev() yields the state below
		// it, which is where the chunk goto must run, not on the Bs state.
		StackState<Bs, ? extends State> bsState = getPrev();
		State prevState = bsState.getPrev();
		// Argument order follows the input: the Bs node comes first, then this Plus node.
		return prevState.visitChunk(PatternFactory.is(bsState.getNode(), getNode())).visitTimes(symbol);
	}

	@Override
	public State visitPlus(Plus symbol) throws UnexpectedInputException {
		StackState<Bs, ? extends State> bsState = getPrev();
		State prevState = bsState.getPrev();
		return prevState.visitChunk(PatternFactory.is(bsState.getNode(), getNode())).visitPlus(symbol);
	}

	/**
	 * End after the escaped plus still reduces first, so the chunk is built before end of input
	 * reaches any lower state.
	 */
	@Override
	public State visitEnd(End symbol) throws UnexpectedInputException {
		StackState<Bs, ? extends State> bsState = getPrev();
		State prevState = bsState.getPrev();
		return prevState.visitChunk(PatternFactory.is(bsState.getNode(), getNode())).visitEnd(symbol);
	}

	@Override
	public State visitCharacter(Character symbol) throws UnexpectedInputException {
		StackState<Bs, ? extends State> bsState = getPrev();
		State prevState = bsState.getPrev();
		return prevState.visitChunk(PatternFactory.is(bsState.getNode(), getNode())).visitCharacter(symbol);
	}

	@Override
	public State visitDot(Dot symbol) throws UnexpectedInputException {
		StackState<Bs, ? extends State> bsState = getPrev();
		State prevState = bsState.getPrev();
		return prevState.visitChunk(PatternFactory.is(bsState.getNode(), getNode())).visitDot(symbol);
	}

	@Override
	public State visitMinus(Minus symbol) throws UnexpectedInputException {
		StackState<Bs, ? extends State> bsState = getPrev();
		State prevState = bsState.getPrev();
		return prevState.visitChunk(PatternFactory.is(bsState.getNode(), getNode())).visitMinus(symbol);
	}

	@Override
	public State visitTilda(Tilda symbol) throws UnexpectedInputException {
		StackState<Bs, ? extends State> bsState = getPrev();
		State prevState = bsState.getPrev();
		return prevState.visitChunk(PatternFactory.is(bsState.getNode(), getNode())).visitTilda(symbol);
	}

	@Override
	public State visitRPar(RPar symbol) throws UnexpectedInputException {
		StackState<Bs, ? extends State> bsState = getPrev();
		State prevState = bsState.getPrev();
		return prevState.visitChunk(PatternFactory.is(bsState.getNode(), getNode())).visitRPar(symbol);
	}

	@Override
	public State visitRBr(RBr symbol) throws UnexpectedInputException {
		StackState<Bs, ? extends State> bsState = getPrev();
		State prevState = bsState.getPrev();
		return prevState.visitChunk(PatternFactory.is(bsState.getNode(), getNode())).visitRBr(symbol);
	}

	@Override
	public State visitBs(Bs symbol) throws UnexpectedInputException {
		StackState<Bs, ? extends State> bsState = getPrev();
		State prevState = bsState.getPrev();
		return prevState.visitChunk(PatternFactory.is(bsState.getNode(), getNode())).visitBs(symbol);
	}

	@Override
	public State visitLBr(LBr symbol) throws UnexpectedInputException {
		StackState<Bs, ? extends State> bsState = getPrev();
		State prevState = bsState.getPrev();
		return prevState.visitChunk(PatternFactory.is(bsState.getNode(), getNode())).visitLBr(symbol);
	}

	@Override
	public State visitLPar(LPar symbol) throws UnexpectedInputException {
		StackState<Bs, ? extends State> bsState = getPrev();
		State prevState = bsState.getPrev();
		return prevState.visitChunk(PatternFactory.is(bsState.getNode(), getNode())).visitLPar(symbol);
	}

	@Override
	public State visitPipe(Pipe symbol) throws UnexpectedInputException {
		StackState<Bs, ? extends State> bsState = getPrev();
		State prevState = bsState.getPrev();
		return prevState.visitChunk(PatternFactory.is(bsState.getNode(), getNode())).visitPipe(symbol);
	}

}
