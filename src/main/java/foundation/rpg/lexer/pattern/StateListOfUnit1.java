/*
 * Accumulates the units of one top-level option. End and Pipe reduce the list with
 * PatternFactory.is1 into an option for the state below, then replay the token there. Every other
 * override is a shift that pushes a new state for the token or the nonterminal, with this list as
 * predecessor. Shifts grow the current option; the two reducing tokens close it.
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
import foundation.rpg.parser.End;
import foundation.rpg.parser.UnexpectedInputException;

import java.util.List;

/**
 * State holding the units of a top-level option; end of input or a pipe reduces them to an option.
 */
public class StateListOfUnit1 extends StackState<List<Unit>, State> {
	public StateListOfUnit1(List<Unit> node, State prev) {
		super(node, prev);
	}

	@Override
	public State visitEnd(End symbol) throws UnexpectedInputException {
		// The option is handed to the state below before End is replayed, so the last option is
		// finished before the end marker is processed any further.
		return getPrev().visitOption(PatternFactory.is1(getNode())).visitEnd(symbol);
	}

	@Override
	public State visitPipe(Pipe symbol) throws UnexpectedInputException {
		// In a|b, the pipe first turns the units of a into an option, and the Pipe token is then
		// replayed on the state visitOption returned.
		return getPrev().visitOption(PatternFactory.is1(getNode())).visitPipe(symbol);
	}

	/**
	 * From here on, each method only shifts: it wraps its symbol in a new state on top of this
	 * list without reducing anything.
	 */
	@Override
	public State visitUnit(Unit symbol) {
		return new StateUnit1(symbol, this);
	}

	@Override
	public State visitChunk(Chunk symbol) {
		return new StateChunk1(symbol, this);
	}

	@Override
	public State visitCharacter(Character symbol) {
		return new StateCharacter1(symbol, this);
	}

	@Override
	public State visitDot(Dot symbol) {
		return new StateDot1(symbol, this);
	}

	@Override
	public State visitMinus(Minus symbol) {
		return new StateMinus1(symbol, this);
	}

	@Override
	public State visitTilda(Tilda symbol) {
		return new StateTilda1(symbol, this);
	}

	@Override
	public State visitRPar(RPar symbol) {
		return new StateRPar1(symbol, this);
	}

	@Override
	public State visitRBr(RBr symbol) {
		return new StateRBr1(symbol, this);
	}

	@Override
	public State visitBs(Bs symbol) {
		return new StateBs1(symbol, this);
	}

	@Override
	public State visitLBr(LBr symbol) {
		return new StateLBr1(symbol, this);
	}

	@Override
	public State visitLPar(LPar symbol) {
		return new StateLPar1(symbol, this);
	}
}
