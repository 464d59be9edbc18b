/*
 * After an opening parenthesis, ten lookahead symbols each push a starting unit list. The list is
 * built by PatternFactory.is() and placed through this state's own visitListOfUnit, and the symbol
 * is then re-sent to the StateListOfUnit3 that call returns. Three goto methods place option
 * lists, options and unit lists on top of this state, keeping it as their prev. Times, Plus and
 * End have no override here.
 */
package foundation.rpg.lexer.pattern;

import foundation.rpg.common.Bs;
import foundation.rpg.common.Dot;
import foundation.rpg.common.LBr;
import foundation.rpg.common.LPar;
import foundation.rpg.common.Minus;
import foundation.rpg.common.Pipe;
import foundation.rpg.common.RBr;
import foundation.rpg.common.RPar;
import foundation.rpg.common.Tilda;
import foundation.rpg.parser.UnexpectedInputException;

import java.util.List;

public class StateLPar1 extends StackState<LPar, State> {

	public StateLPar1(final LPar node, final State prev) {
		super(node, prev);
	}

	public State visitRPar(final RPar symbol)
			throws UnexpectedInputException {
		// An immediate RPar, as in "()", still gets the starting unit list first, so the RPar is
		// seen by StateListOfUnit3 rather than by this state.
		return visitListOfUnit(PatternFactory.is()).visitRPar(symbol);
	}

	public State visitCharacter(final Character symbol)
			throws UnexpectedInputException {
		return visitListOfUnit(PatternFactory.is()).visitCharacter(symbol);
	}

	public State visitDot(final Dot symbol)
			throws UnexpectedInputException {
		return visitListOfUnit(PatternFactory.is()).visitDot(symbol);
	}

	public State visitMinus(final Minus symbol)
			throws UnexpectedInputException {
		return visitListOfUnit(PatternFactory.is()).visitMinus(symbol);
	}

	public State visitTilda(final Tilda symbol)
			throws UnexpectedInputException {
		return visitListOfUnit(PatternFactory.is()).visitTilda(symbol);
	}

	public State visitRBr(final RBr symbol)
			throws UnexpectedInputException {
		return visitListOfUnit(PatternFactory.is()).visitRBr(symbol);
	}

	@Override
	public State visitBs(final Bs symbol)
			throws UnexpectedInputException {
		return visitListOfUnit(PatternFactory.is()).visitBs(symbol);
	}

	public State visitLBr(final LBr symbol)
			throws UnexpectedInputException {
		return visitListOfUnit(PatternFactory.is()).visitLBr(symbol);
	}

	public State visitLPar(final LPar symbol)
			throws UnexpectedInputException {
		return visitListOfUnit(PatternFactory.is()).visitLPar(symbol);
	}

	public State visitPipe(final Pipe symbol)
			throws UnexpectedInputException {
		return visitListOfUnit(PatternFactory.is()).visitPipe(symbol);
	}

	/**
	 * Each goto returns a new state with this as its prev, so popping that state leads back to
	 * this LPar.
	 */
	@Override
	public State visitListOfOption(final List<Option> symbol) {
		return new StateListOfOption2(symbol, this);
	}

	@Override
	public State visitOption(final Option symbol) {
		return new StateOption3(symbol, this);
	}

	@Override
	public State visitListOfUnit(final List<Unit> symbol) {
		return new StateListOfUnit3(symbol, this);
	}
}
