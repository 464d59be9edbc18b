/*
 * Reduces a backslash followed by a left parenthesis to one chunk as soon as the next token
 * arrives. It does this for each token kind it overrides, including the end of input. The state
 * holds the LPar node, and its predecessor holds the Bs node. Every override pops both, builds the
 * chunk with PatternFactory.is, hands the chunk to the state beneath them and then replays the
 * same token there. As a result, the token that triggers the reduction is never consumed here.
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
 * State after an escaped left parenthesis; on any following token the escape is reduced to a chunk.
 */
public class StateLPar2 extends StackState<LPar, StackState<Bs, ? extends State>> {
	/**
	 * The predecessor must be the state that shifted the backslash, since every visit method pops
	 * that state and reads its node as the first half of the chunk.
	 */
	public StateLPar2(LPar node, StackState<Bs, ? extends State> prev) {
		super(node, prev);
	}

	@Override
	public State visitTimes(Times symbol) throws UnexpectedInputException {
		// The reduction spans two stack entries. This state supplies the parenthesis, the
		// backslash state supplies the backslash, and the state below the backslash state receives
		// the result.
		StackState<Bs, ? extends State> bsState = getPrev();
		State prevState = bsState.getPrev();
		// visitChunk on the lower state pushes whatever state follows a chunk there, and the star
		// is then replayed on that new state. For example, with the input \(* on top of
		// StateListOfUnit1, the chunk becomes StateChunk1 and StateChunk1 then sees Times.
		return prevState.visitChunk(PatternFactory.is(bsState.getNode(), getNode())).visitTimes(symbol);
	}

	@Override
	public State visitPlus(Plus symbol) throws UnexpectedInputException {
		StackState<Bs, ? extends State> bsState = getPrev();
		State prevState = bsState.getPrev();
		return prevState.visitChunk(PatternFactory.is(bsState.getNode(), getNode())).visitPlus(symbol);
	}

	@Override
	public State visitEnd(End symbol) throws UnexpectedInputException {
		StackState<Bs, ? extends State> bsState = getPrev();
		State prevState = bsState.getPrev();
		// End of input follows the same order: the chunk is built and pushed first, so the end
		// marker reaches a stack where the escape is already complete.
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
		// A second left parenthesis is not shifted onto this state. In \(( the escape becomes a
		// chunk first, and only then is the new LPar handled by the state that took the chunk.
		return prevState.visitChunk(PatternFactory.is(bsState.getNode(), getNode())).visitLPar(symbol);
	}

	@Override
	public State visitPipe(Pipe symbol) throws UnexpectedInputException {
		StackState<Bs, ? extends State> bsState = getPrev();
		State prevState = bsState.getPrev();
		return prevState.visitChunk(PatternFactory.is(bsState.getNode(), getNode())).visitPipe(symbol);
	}
}
