/*
 * Handles every lookahead when the stack top is a Star frame whose prev frame holds a Bs, and all
 * ten visit methods do the same reduction. Each one steps back two frames with getPrev and passes
 * the Bs node and the Star node to the factory's is method. It gives that result to the state
 * below the Bs through visitNodeGNFA, so the pair becomes a single GNFA node. The same lookahead
 * is then replayed on the state that call returns, and nothing is shifted here.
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
import foundation.rpg.parser.UnexpectedInputException;

// On any lookahead, reduces the backslash and the star to a GNFA, then passes the lookahead on.
public class StateStar6 extends StackState<Star, StackState<Bs, ? extends State>> {
	/**
	 * The generic type of prev allows only a Bs frame. The factory receives a Bs and a Star here,
	 * not a GNFA and a Star as in StateStar5.
	 */
	public StateStar6(RegularGNFAFactory factory,
	                  Star node,
	                  StackState<Bs, ? extends State> prev) {
		super(factory, node, prev);
	}

	@Override
	public State visitRPar(RPar symbol) throws UnexpectedInputException {
		// prevState is the Bs frame, and parentState is the state that was current before the Bs
		// was pushed; parentState takes the resulting GNFA.
		final StackState<Bs, ? extends State> prevState = getPrev();
		final State parentState = prevState.getPrev();
		// Reducing before replaying means that, after a Bs, a Star and then ')', the state below
		// the Bs sees one GNFA node first, and only the state it returns handles ')'.
		return parentState.visitNodeGNFA(getFactory().is(prevState.getNode(), getNode())).visitRPar(symbol);
	}

	@Override
	public State visitStar(Star symbol) throws UnexpectedInputException {
		final StackState<Bs, ? extends State> prevState = getPrev();
		final State parentState = prevState.getPrev();
		// A following Star does not join this frame; it is replayed after the Bs and Star pair is
		// already a GNFA.
		return parentState.visitNodeGNFA(getFactory().is(prevState.getNode(), getNode())).visitStar(symbol);
	}

	@Override
	public State visitPlus(Plus symbol) throws UnexpectedInputException {
		final StackState<Bs, ? extends State> prevState = getPrev();
		final State parentState = prevState.getPrev();
		return parentState.visitNodeGNFA(getFactory().is(prevState.getNode(), getNode())).visitPlus(symbol);
	}

	@Override
	public State visitLPar(LPar symbol) throws UnexpectedInputException {
		final StackState<Bs, ? extends State> prevState = getPrev();
		final State parentState = prevState.getPrev();
		return parentState.visitNodeGNFA(getFactory().is(prevState.getNode(), getNode())).visitLPar(symbol);
	}

	@Override
	public State visitCharacter(Character symbol) throws UnexpectedInputException {
		final StackState<Bs, ? extends State> prevState = getPrev();
		final State parentState = prevState.getPrev();
		return parentState.visitNodeGNFA(getFactory().is(prevState.getNode(), getNode())).visitCharacter(symbol);
	}

	@Override
	public State visitDot(Dot symbol) throws UnexpectedInputException {
		final StackState<Bs, ? extends State> prevState = getPrev();
		final State parentState = prevState.getPrev();
		return parentState.visitNodeGNFA(getFactory().is(prevState.getNode(), getNode())).visitDot(symbol);
	}

	@Override
	public State visitBs(Bs symbol) throws UnexpectedInputException {
		final StackState<Bs, ? extends State> prevState = getPrev();
		final State parentState = prevState.getPrev();
		return parentState.visitNodeGNFA(getFactory().is(prevState.getNode(), getNode())).visitBs(symbol);
	}

	@Override
	public State visitUp(Up symbol) throws UnexpectedInputException {
		final StackState<Bs, ? extends State> prevState = getPrev();
		final State parentState = prevState.getPrev();
		return parentState.visitNodeGNFA(getFactory().is(prevState.getNode(), getNode())).visitUp(symbol);
	}

	@Override
	public State visitLBr(LBr symbol) throws UnexpectedInputException {
		final StackState<Bs, ? extends State> prevState = getPrev();
		final State parentState = prevState.getPrev();
		return parentState.visitNodeGNFA(getFactory().is(prevState.getNode(), getNode())).visitLBr(symbol);
	}

	@Override
	public State visitPipe(Pipe symbol) throws UnexpectedInputException {
		final StackState<Bs, ? extends State> prevState = getPrev();
		final State parentState = prevState.getPrev();
		// Pipe is handled the same way, so the pair is reduced before any alternative is started.
		return parentState.visitNodeGNFA(getFactory().is(prevState.getNode(), getNode())).visitPipe(symbol);
	}
}
