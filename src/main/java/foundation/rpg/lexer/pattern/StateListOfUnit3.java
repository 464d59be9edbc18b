/*
 * Accumulates the units of an option inside a group. Pipe and RPar reduce the list with
 * PatternFactory.is1 to an option, pass it to the state below through visitOption and replay the
 * token on the result. The other overrides shift new states that use this list as predecessor,
 * often different state classes from those of the top-level StateListOfUnit1.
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
 * State holding the units of an option inside a group; a pipe or a closing parenthesis reduces them
 * to an option.
 */
public class StateListOfUnit3 extends StackState<List<Unit>, State> {
	public StateListOfUnit3(List<Unit> node, State prev) {
		super(node, prev);
	}

	@Override
	public State visitPipe(Pipe symbol) throws UnexpectedInputException {
		// Pipe and RPar reduce the units to an option here, and End has no override.
		return getPrev().visitOption(PatternFactory.is1(getNode())).visitPipe(symbol);
	}

	@Override
	public State visitRPar(RPar symbol) throws UnexpectedInputException {
		// For (a) when the state below is StateLPar3, the units of a become an option,
		// StateLPar3.visitOption pushes StateOption3, and RPar is then replayed on that state.
		return getPrev().visitOption(PatternFactory.is1(getNode())).visitRPar(symbol);
	}

	@Override
	public State visitUnit(Unit symbol) {
		return new StateUnit2(symbol, this);
	}

	@Override
	public State visitChunk(Chunk symbol) {
		return new StateChunk2(symbol, this);
	}

	@Override
	public State visitCharacter(Character symbol) {
		return new StateCharacter4(symbol, this);
	}

	@Override
	public State visitDot(Dot symbol) {
		return new StateDot3(symbol, this);
	}

	@Override
	public State visitMinus(Minus symbol) {
		return new StateMinus2(symbol, this);
	}

	@Override
	public State visitTilda(Tilda symbol) {
		return new StateTilda4(symbol, this);
	}

	@Override
	public State visitRBr(RBr symbol) {
		return new StateRBr3(symbol, this);
	}

	@Override
	public State visitBs(Bs symbol) {
		return new StateBs2(symbol, this);
	}

	@Override
	public State visitLBr(LBr symbol) {
		return new StateLBr3(symbol, this);
	}

	@Override
	public State visitLPar(LPar symbol) {
		// A nested left parenthesis shifts StateLPar3, which begins the inner group by reducing an
		// empty unit list before its first token.
		return new StateLPar3(symbol, this);
	}
}
