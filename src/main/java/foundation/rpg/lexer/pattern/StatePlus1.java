/*
 * Parser state holding a Plus on top of an arbitrary predecessor. For each lookahead it accepts,
 * it reduces the Plus alone to an occurrence, hands that to the predecessor's occurrence goto, and
 * re-dispatches the lookahead to whatever state that goto returns. Times and Plus have no override
 * here. Unlike StatePlus3, End is among the lookaheads, so the reduction also runs when the input
 * ends.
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
import foundation.rpg.parser.End;
import foundation.rpg.parser.UnexpectedInputException;

public class StatePlus1 extends StackState<Plus, State> {

	public StatePlus1(Plus node, State prev) {
		super(node, prev);
	}

	/**
	 * One entry is popped: getPrev() is the state under the Plus, so the occurrence goto runs
	 * there rather than on this state, and End is then handed unchanged to the state it returns.
	 */
	@Override
	public State visitEnd(End symbol) throws UnexpectedInputException {
		return getPrev().visitOccurrence(PatternFactory.is(getNode())).visitEnd(symbol);
	}

	@Override
	public State visitCharacter(Character symbol) throws UnexpectedInputException {
		return getPrev().visitOccurrence(PatternFactory.is(getNode())).visitCharacter(symbol);
	}

	@Override
	public State visitDot(Dot symbol) throws UnexpectedInputException {
		return getPrev().visitOccurrence(PatternFactory.is(getNode())).visitDot(symbol);
	}

	@Override
	public State visitMinus(Minus symbol) throws UnexpectedInputException {
		return getPrev().visitOccurrence(PatternFactory.is(getNode())).visitMinus(symbol);
	}

	@Override
	public State visitTilda(Tilda symbol) throws UnexpectedInputException {
		return getPrev().visitOccurrence(PatternFactory.is(getNode())).visitTilda(symbol);
	}

	@Override
	public State visitRPar(RPar symbol) throws UnexpectedInputException {
		return getPrev().visitOccurrence(PatternFactory.is(getNode())).visitRPar(symbol);
	}

	@Override
	public State visitRBr(RBr symbol) throws UnexpectedInputException {
		return getPrev().visitOccurrence(PatternFactory.is(getNode())).visitRBr(symbol);
	}

	@Override
	public State visitBs(Bs symbol) throws UnexpectedInputException {
		return getPrev().visitOccurrence(PatternFactory.is(getNode())).visitBs(symbol);
	}

	@Override
	public State visitLBr(LBr symbol) throws UnexpectedInputException {
		return getPrev().visitOccurrence(PatternFactory.is(getNode())).visitLBr(symbol);
	}

	@Override
	public State visitLPar(LPar symbol) throws UnexpectedInputException {
		return getPrev().visitOccurrence(PatternFactory.is(getNode())).visitLPar(symbol);
	}

	/**
	 * A Pipe triggers the same reduction, so the occurrence is completed before the Pipe reaches
	 * any state below.
	 */
	@Override
	public State visitPipe(Pipe symbol) throws UnexpectedInputException {
		return getPrev().visitOccurrence(PatternFactory.is(getNode())).visitPipe(symbol);
	}

}
