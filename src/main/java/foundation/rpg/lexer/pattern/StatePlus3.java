/*
 * Parser state for a Plus over an arbitrary predecessor: it reduces the Plus to an occurrence,
 * gives it to the predecessor's occurrence goto, and re-dispatches the lookahead to the state
 * returned. It mirrors StatePlus1 except that End is not overridden here, so at end of input this
 * state leaves End to the inherited handler.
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
import foundation.rpg.parser.UnexpectedInputException;

public class StatePlus3 extends StackState<Plus, State> {

	public StatePlus3(Plus node, State prev) {
		super(node, prev);
	}

	/**
	 * One entry is popped: the goto runs on getPrev(), not on this state, and the resulting state
	 * gets the RPar unchanged.
	 */
	@Override
	public State visitRPar(RPar symbol) throws UnexpectedInputException {
		return getPrev().visitOccurrence(PatternFactory.is(getNode())).visitRPar(symbol);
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
	 * A Pipe also forces the reduction, so the occurrence is finished before the Pipe is seen by
	 * the states below.
	 */
	@Override
	public State visitPipe(Pipe symbol) throws UnexpectedInputException {
		return getPrev().visitOccurrence(PatternFactory.is(getNode())).visitPipe(symbol);
	}

}
