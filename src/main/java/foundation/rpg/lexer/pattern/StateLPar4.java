/*
 * Reduces a backslash and left parenthesis inside a group to one chunk when the next token
 * arrives, as StateLPar2 does at top level. Each override pops this state and the backslash state
 * beneath it, combines their nodes with PatternFactory.is, passes the chunk to the lower state's
 * visitChunk and replays the token on the state returned. There is no visitEnd override, so the
 * end of input right after the escape goes to the inherited handler instead of causing a
 * reduction.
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
 * State after an escaped left parenthesis inside a group; on any following token the escape is reduced to a chunk.
 */
public class StateLPar4 extends StackState<LPar, StackState<Bs, ? extends State>> {
	/**
	 * prev is the state that shifted the backslash; its node is read back as the first half of the
	 * chunk in each visit method.
	 */
	public StateLPar4(LPar node, StackState<Bs, ? extends State> prev) {
		super(node, prev);
	}

	@Override
	public State visitTimes(Times symbol) throws UnexpectedInputException {
		// The two getPrev calls step down past both escape tokens, to the state that existed
		// before the backslash was read.
		StackState<Bs, ? extends State> bsState = getPrev();
		State prevState = bsState.getPrev();
		// The reduction does not consume the star. The chunk is pushed first, and Times is then
		// offered to the state visitChunk returned, so any repetition applies to the complete
		// escape.
		return prevState.visitChunk(PatternFactory.is(bsState.getNode(), getNode())).visitTimes(symbol);
	}

	@Override
	public State visitPlus(Plus symbol) throws UnexpectedInputException {
		StackState<Bs, ? extends State> bsState = getPrev();
		State prevState = bsState.getPrev();
		return prevState.visitChunk(PatternFactory.is(bsState.getNode(), getNode())).visitPlus(symbol);
	}

	@Override
	public State visitRPar(RPar symbol) throws UnexpectedInputException {
		StackState<Bs, ? extends State> bsState = getPrev();
		State prevState = bsState.getPrev();
		// A right parenthesis straight after \( is not shifted onto the escape. The escape is
		// first made into a chunk, and RPar is replayed on the state that received it.
		return prevState.visitChunk(PatternFactory.is(bsState.getNode(), getNode())).visitRPar(symbol);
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
		// As in StateLPar2, a further left parenthesis is replayed only after the chunk is in
		// place.
		return prevState.visitChunk(PatternFactory.is(bsState.getNode(), getNode())).visitLPar(symbol);
	}

	@Override
	public State visitPipe(Pipe symbol) throws UnexpectedInputException {
		StackState<Bs, ? extends State> bsState = getPrev();
		State prevState = bsState.getPrev();
		return prevState.visitChunk(PatternFactory.is(bsState.getNode(), getNode())).visitPipe(symbol);
	}
}
