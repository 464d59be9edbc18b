/*
 * Reduces a GNFA entry followed by a Plus into one node through getFactory().is. The reduction
 * runs on any handled lookahead, and that lookahead is then replayed on the resulting state. Each
 * method walks two entries down the prev chain to reach the state that was current before the GNFA
 * was pushed. That state takes the combined node via visitNodeGNFA, and its returned state
 * receives the original symbol. This class handles End but has no RPar override.
 */
package foundation.rpg.lexer.regular;

import foundation.rpg.common.symbols.Bs;
import foundation.rpg.common.symbols.Dot;
import foundation.rpg.common.symbols.LBr;
import foundation.rpg.common.symbols.LPar;
import foundation.rpg.common.symbols.Pipe;
import foundation.rpg.common.symbols.Plus;
import foundation.rpg.common.symbols.Star;
import foundation.rpg.common.symbols.Up;
import foundation.rpg.gnfa.GNFA;
import foundation.rpg.parser.End;
import foundation.rpg.parser.UnexpectedInputException;

/**
 * Stack entry holding a Plus directly above an entry holding a GNFA node, which the generic bound
 * guarantees to every visit method.
 */
public class StatePlus1 extends StackState<Plus, StackState<GNFA, ? extends State>> {
	public StatePlus1(RegularGNFAFactory factory, Plus node, StackState<GNFA, ? extends State>prev) { super(factory, node, prev); }
	/**
	 * End as lookahead still reduces first, so a trailing Plus is folded into its operand before
	 * End is replayed below it.
	 */
	public State visitEnd(End symbol) throws UnexpectedInputException {
		StackState<GNFA, ? extends State>prevStack = getPrev();
		State outerState = prevStack.getPrev();
		// For stack outer, GNFA g, Plus p with lookahead End, the result is
		// outer.visitNodeGNFA(is(g, p)).visitEnd(symbol); replaying on this object instead would
		// loop on the same entry.
		return outerState.visitNodeGNFA(getFactory().is(prevStack.getNode(), getNode())).visitEnd(symbol);		
	}
	public State visitStar(Star symbol) throws UnexpectedInputException {
		StackState<GNFA, ? extends State>prevStack = getPrev();
		State outerState = prevStack.getPrev();
		return outerState.visitNodeGNFA(getFactory().is(prevStack.getNode(), getNode())).visitStar(symbol);		
	}
	/**
	 * A second Plus reduces the first one before it is seen, so in a sequence of two Plus symbols
	 * each applies in turn to the node built so far.
	 */
	public State visitPlus(Plus symbol) throws UnexpectedInputException {
		StackState<GNFA, ? extends State>prevStack = getPrev();
		State outerState = prevStack.getPrev();
		return outerState.visitNodeGNFA(getFactory().is(prevStack.getNode(), getNode())).visitPlus(symbol);		
	}
	public State visitLPar(LPar symbol) throws UnexpectedInputException {
		StackState<GNFA, ? extends State>prevStack = getPrev();
		State outerState = prevStack.getPrev();
		return outerState.visitNodeGNFA(getFactory().is(prevStack.getNode(), getNode())).visitLPar(symbol);		
	}
	public State visitCharacter(Character symbol) throws UnexpectedInputException {
		StackState<GNFA, ? extends State>prevStack = getPrev();
		State outerState = prevStack.getPrev();
		return outerState.visitNodeGNFA(getFactory().is(prevStack.getNode(), getNode())).visitCharacter(symbol);		
	}
	public State visitDot(Dot symbol) throws UnexpectedInputException {
		StackState<GNFA, ? extends State>prevStack = getPrev();
		State outerState = prevStack.getPrev();
		return outerState.visitNodeGNFA(getFactory().is(prevStack.getNode(), getNode())).visitDot(symbol);		
	}
	public State visitBs(Bs symbol) throws UnexpectedInputException {
		StackState<GNFA, ? extends State>prevStack = getPrev();
		State outerState = prevStack.getPrev();
		return outerState.visitNodeGNFA(getFactory().is(prevStack.getNode(), getNode())).visitBs(symbol);		
	}
	public State visitUp(Up symbol) throws UnexpectedInputException {
		StackState<GNFA, ? extends State>prevStack = getPrev();
		State outerState = prevStack.getPrev();
		return outerState.visitNodeGNFA(getFactory().is(prevStack.getNode(), getNode())).visitUp(symbol);		
	}
	public State visitLBr(LBr symbol) throws UnexpectedInputException {
		StackState<GNFA, ? extends State>prevStack = getPrev();
		State outerState = prevStack.getPrev();
		return outerState.visitNodeGNFA(getFactory().is(prevStack.getNode(), getNode())).visitLBr(symbol);		
	}
	/**
	 * Pipe also reduces first, so the Plus binds to its operand before the Pipe is handled by a
	 * lower state.
	 */
	public State visitPipe(Pipe symbol) throws UnexpectedInputException {
		StackState<GNFA, ? extends State>prevStack = getPrev();
		State outerState = prevStack.getPrev();
		return outerState.visitNodeGNFA(getFactory().is(prevStack.getNode(), getNode())).visitPipe(symbol);		
	}
}
