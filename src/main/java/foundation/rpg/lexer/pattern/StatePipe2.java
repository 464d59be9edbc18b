/*
 * Parser state reached after a Pipe that follows a list of options. For each lookahead it
 * overrides, it first takes an empty reduction to a list of units and then lets the resulting
 * state handle the same symbol. The two goto methods at the bottom push the next state with this
 * one as its predecessor, so the Pipe and the options below it stay on the stack.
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

public class StatePipe2 extends StackState<Pipe, StackState<List<Option>, ? extends State>> {

	public StatePipe2(Pipe node, StackState<List<Option>, ? extends State> prev) {
		super(node, prev);
	}

	/**
	 * Nothing is popped here: PatternFactory.is() gets no arguments, so the list of units is built
	 * from zero symbols and the goto runs on this very state before the RPar is re-dispatched.
	 */
	@Override
	public State visitRPar(RPar symbol) throws UnexpectedInputException {
		return visitListOfUnit(PatternFactory.is()).visitRPar(symbol);
	}

	@Override
	public State visitPipe(Pipe symbol) throws UnexpectedInputException {
		return visitListOfUnit(PatternFactory.is()).visitPipe(symbol);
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

	/**
	 * Goto on a reduced Option: it pushes StateOption4 with this state as its predecessor, and no
	 * input symbol is consumed.
	 */
	@Override
	public State visitOption(Option symbol) {
		return new StateOption4(symbol, this);
	}

	/**
	 * Goto on a list of units, the target of every empty reduction above; it pushes
	 * StateListOfUnit3 on top of this state.
	 */
	@Override
	public State visitListOfUnit(List<Unit> symbol) {
		return new StateListOfUnit3(symbol, this);
	}

}
