/*
 * Opens a parenthesised group in which the first token of the group triggers the reduction of an
 * empty unit list before the token itself is handled. The empty list, PatternFactory.is() with no
 * arguments, is fed to this state's own visitListOfUnit, which pushes StateListOfUnit3 on top of
 * it. The token is then replayed on StateListOfUnit3, so this state stays on the stack below the
 * group's contents. Later reductions come back here through the three goto methods.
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

/**
 * State after the left parenthesis opening a group; an empty unit list is reduced before the next token.
 */
public class StateLPar3 extends StackState<LPar, State> {
	public StateLPar3(LPar node, State prev) {
		super(node, prev);
	}

	@Override
	public State visitRPar(RPar symbol) throws UnexpectedInputException {
		// For (), the empty list becomes StateListOfUnit3, which on RPar reduces it with is1 to an
		// option and returns that option to this state through visitOption.
		return visitListOfUnit(PatternFactory.is()).visitRPar(symbol);
	}

	@Override
	public State visitCharacter(Character symbol) throws UnexpectedInputException {
		return visitListOfUnit(PatternFactory.is()).visitCharacter(symbol);
	}

	@Override
	public State visitDot(Dot symbol) throws UnexpectedInputException {
		return visitListOfUnit(PatternFactory.is()).visitDot(symbol);
	}

	@Override
	public State visitMinus(Minus symbol) throws UnexpectedInputException {
		return visitListOfUnit(PatternFactory.is()).visitMinus(symbol);
	}

	@Override
	public State visitTilda(Tilda symbol) throws UnexpectedInputException {
		return visitListOfUnit(PatternFactory.is()).visitTilda(symbol);
	}

	@Override
	public State visitRBr(RBr symbol) throws UnexpectedInputException {
		return visitListOfUnit(PatternFactory.is()).visitRBr(symbol);
	}

	@Override
	public State visitBs(Bs symbol) throws UnexpectedInputException {
		return visitListOfUnit(PatternFactory.is()).visitBs(symbol);
	}

	@Override
	public State visitLBr(LBr symbol) throws UnexpectedInputException {
		return visitListOfUnit(PatternFactory.is()).visitLBr(symbol);
	}

	@Override
	public State visitLPar(LPar symbol) throws UnexpectedInputException {
		return visitListOfUnit(PatternFactory.is()).visitLPar(symbol);
	}

	@Override
	public State visitPipe(Pipe symbol) throws UnexpectedInputException {
		return visitListOfUnit(PatternFactory.is()).visitPipe(symbol);
	}

	/**
	 * visitListOfOption, visitOption and visitListOfUnit are the targets reached when a reduction
	 * returns to this state. Each pushes a new state with this one as predecessor, so the opening
	 * parenthesis stays on the stack.
	 */
	@Override
	public State visitListOfOption(List<Option> symbol) {
		return new StateListOfOption3(symbol, this);
	}

	@Override
	public State visitOption(Option symbol) {
		return new StateOption3(symbol, this);
	}

	@Override
	public State visitListOfUnit(List<Unit> symbol) {
		return new StateListOfUnit3(symbol, this);
	}
}
