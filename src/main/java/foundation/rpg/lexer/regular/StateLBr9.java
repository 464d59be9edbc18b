/*
 * Reduces a Bs followed by an LBr into one node built by the factory whenever this state sees one
 * of the lookaheads it handles. Each visit method reads the Bs entry under this one, and the state
 * under that entry, through getPrev. It combines the two nodes with getFactory().is, gives the
 * result to that lower state through visitNodeGNFA, and replays the same lookahead on the state
 * that call returns. The reduction itself does not consume the lookahead.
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

/**
 * Stack entry holding an LBr directly above an entry holding a Bs; the generic bound lets each
 * visit method read the Bs node without a cast.
 */
public class StateLBr9 extends StackState<LBr, StackState<Bs, ? extends State>> {
	public StateLBr9(RegularGNFAFactory factory, LBr node, StackState<Bs, ? extends State>prev) { super(factory, node, prev); }
	public State visitRPar(RPar symbol) throws UnexpectedInputException {
		StackState<Bs, ? extends State>prevStack = getPrev();
		State outerState = prevStack.getPrev();
		// Order matters: the lower state must receive the combined node first, because the state
		// it returns, not this one, decides what RPar does next. With stack outer, Bs, LBr and
		// lookahead RPar, this becomes outer.visitNodeGNFA(is(bs, lbr)).visitRPar(symbol).
		return outerState.visitNodeGNFA(getFactory().is(prevStack.getNode(), getNode())).visitRPar(symbol);		
	}
	public State visitStar(Star symbol) throws UnexpectedInputException {
		StackState<Bs, ? extends State>prevStack = getPrev();
		State outerState = prevStack.getPrev();
		return outerState.visitNodeGNFA(getFactory().is(prevStack.getNode(), getNode())).visitStar(symbol);		
	}
	public State visitPlus(Plus symbol) throws UnexpectedInputException {
		StackState<Bs, ? extends State>prevStack = getPrev();
		State outerState = prevStack.getPrev();
		return outerState.visitNodeGNFA(getFactory().is(prevStack.getNode(), getNode())).visitPlus(symbol);		
	}
	public State visitLPar(LPar symbol) throws UnexpectedInputException {
		StackState<Bs, ? extends State>prevStack = getPrev();
		State outerState = prevStack.getPrev();
		return outerState.visitNodeGNFA(getFactory().is(prevStack.getNode(), getNode())).visitLPar(symbol);		
	}
	public State visitCharacter(Character symbol) throws UnexpectedInputException {
		StackState<Bs, ? extends State>prevStack = getPrev();
		State outerState = prevStack.getPrev();
		return outerState.visitNodeGNFA(getFactory().is(prevStack.getNode(), getNode())).visitCharacter(symbol);		
	}
	public State visitDot(Dot symbol) throws UnexpectedInputException {
		StackState<Bs, ? extends State>prevStack = getPrev();
		State outerState = prevStack.getPrev();
		return outerState.visitNodeGNFA(getFactory().is(prevStack.getNode(), getNode())).visitDot(symbol);		
	}
	/**
	 * A Bs lookahead is not shifted on top of this entry; it is replayed only after the reduction.
	 */
	public State visitBs(Bs symbol) throws UnexpectedInputException {
		StackState<Bs, ? extends State>prevStack = getPrev();
		State outerState = prevStack.getPrev();
		return outerState.visitNodeGNFA(getFactory().is(prevStack.getNode(), getNode())).visitBs(symbol);		
	}
	public State visitUp(Up symbol) throws UnexpectedInputException {
		StackState<Bs, ? extends State>prevStack = getPrev();
		State outerState = prevStack.getPrev();
		return outerState.visitNodeGNFA(getFactory().is(prevStack.getNode(), getNode())).visitUp(symbol);		
	}
	public State visitLBr(LBr symbol) throws UnexpectedInputException {
		StackState<Bs, ? extends State>prevStack = getPrev();
		State outerState = prevStack.getPrev();
		return outerState.visitNodeGNFA(getFactory().is(prevStack.getNode(), getNode())).visitLBr(symbol);		
	}
	/**
	 * Ten lookaheads run this same reduction and differ only in the final replay call. End has no
	 * override in this class.
	 */
	public State visitPipe(Pipe symbol) throws UnexpectedInputException {
		StackState<Bs, ? extends State>prevStack = getPrev();
		State outerState = prevStack.getPrev();
		return outerState.visitNodeGNFA(getFactory().is(prevStack.getNode(), getNode())).visitPipe(symbol);		
	}
}
