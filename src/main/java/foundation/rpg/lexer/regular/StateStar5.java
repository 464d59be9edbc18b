/*
 * Handles every lookahead when the stack top is a Star frame whose prev frame holds a GNFA, and
 * all ten visit methods do the same reduction. Each one steps back two frames with getPrev and
 * passes the GNFA node and the Star node to the factory's is method. It hands that result to the
 * state below the GNFA through visitNodeGNFA, then replays the same lookahead on the state that
 * call returns. This state never shifts a symbol itself; the parent state makes the next decision.
 */
package foundation.rpg.lexer.regular;

import foundation.rpg.common.symbols.Bs;
import foundation.rpg.common.symbols.Dot;
import foundation.rpg.common.symbols.LBr;
import foundation.rpg.common.symbols.LPar;
import foundation.rpg.common.symbols.Pipe;
import foundation.rpg.common.symbols.Plus;
import foundation.rpg.common.symbols.RPar;
import foundation.rpg.common.symbols.Star;
import foundation.rpg.common.symbols.Up;
import foundation.rpg.gnfa.GNFA;
import foundation.rpg.parser.UnexpectedInputException;

// On any lookahead, reduces the GNFA and the star to a new GNFA, then passes the lookahead on.
public class StateStar5 extends StackState<Star, StackState<GNFA, ? extends State>> {
	/**
	 * The generic type of prev allows only a frame holding a GNFA, because every visit method
	 * reads that frame's node and its own prev.
	 */
	public StateStar5(RegularGNFAFactory factory,
	                  Star node,
	                  StackState<GNFA, ? extends State> prev) {
		super(factory, node, prev);
	}

	@Override
	public State visitRPar(RPar symbol) throws UnexpectedInputException {
		// prevState is the GNFA frame, and parentState is the state that was current before that
		// GNFA was pushed; parentState receives the reduced value.
		final StackState<GNFA, ? extends State> prevState = getPrev();
		final State parentState = prevState.getPrev();
		// The reduction must come first because visitNodeGNFA returns the state that decides what
		// ')' means. With a GNFA, a star and then ')', the parent takes the combined node, and
		// only the state it returns sees ')'.
		return parentState.visitNodeGNFA(getFactory().is(prevState.getNode(), getNode())).visitRPar(symbol);
	}

	@Override
	public State visitStar(Star symbol) throws UnexpectedInputException {
		final StackState<GNFA, ? extends State> prevState = getPrev();
		final State parentState = prevState.getPrev();
		// The pending star is reduced with its GNFA before the new Star is replayed, so the new
		// Star meets one combined node instead of this frame.
		return parentState.visitNodeGNFA(getFactory().is(prevState.getNode(), getNode())).visitStar(symbol);
	}

	@Override
	public State visitPlus(Plus symbol) throws UnexpectedInputException {
		final StackState<GNFA, ? extends State> prevState = getPrev();
		final State parentState = prevState.getPrev();
		return parentState.visitNodeGNFA(getFactory().is(prevState.getNode(), getNode())).visitPlus(symbol);
	}

	@Override
	public State visitLPar(LPar symbol) throws UnexpectedInputException {
		final StackState<GNFA, ? extends State> prevState = getPrev();
		final State parentState = prevState.getPrev();
		return parentState.visitNodeGNFA(getFactory().is(prevState.getNode(), getNode())).visitLPar(symbol);
	}

	@Override
	public State visitCharacter(Character symbol) throws UnexpectedInputException {
		final StackState<GNFA, ? extends State> prevState = getPrev();
		final State parentState = prevState.getPrev();
		return parentState.visitNodeGNFA(getFactory().is(prevState.getNode(), getNode())).visitCharacter(symbol);
	}

	@Override
	public State visitDot(Dot symbol) throws UnexpectedInputException {
		final StackState<GNFA, ? extends State> prevState = getPrev();
		final State parentState = prevState.getPrev();
		return parentState.visitNodeGNFA(getFactory().is(prevState.getNode(), getNode())).visitDot(symbol);
	}

	@Override
	public State visitBs(Bs symbol) throws UnexpectedInputException {
		final StackState<GNFA, ? extends State> prevState = getPrev();
		final State parentState = prevState.getPrev();
		return parentState.visitNodeGNFA(getFactory().is(prevState.getNode(), getNode())).visitBs(symbol);
	}

	@Override
	public State visitUp(Up symbol) throws UnexpectedInputException {
		final StackState<GNFA, ? extends State> prevState = getPrev();
		final State parentState = prevState.getPrev();
		return parentState.visitNodeGNFA(getFactory().is(prevState.getNode(), getNode())).visitUp(symbol);
	}

	@Override
	public State visitLBr(LBr symbol) throws UnexpectedInputException {
		final StackState<GNFA, ? extends State> prevState = getPrev();
		final State parentState = prevState.getPrev();
		return parentState.visitNodeGNFA(getFactory().is(prevState.getNode(), getNode())).visitLBr(symbol);
	}

	@Override
	public State visitPipe(Pipe symbol) throws UnexpectedInputException {
		final StackState<GNFA, ? extends State> prevState = getPrev();
		final State parentState = prevState.getPrev();
		// Pipe has no special case either: the state returned for the reduced node decides how the
		// alternative continues.
		return parentState.visitNodeGNFA(getFactory().is(prevState.getNode(), getNode())).visitPipe(symbol);
	}
}
