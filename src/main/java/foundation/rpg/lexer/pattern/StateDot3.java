/*
 * Holds a lone Dot on the parse stack and reduces it on each of twelve lookahead symbols.
 * PatternFactory.is wraps the Dot into a chunk, the state below receives that chunk through
 * visitChunk, and the same lookahead is then passed to whatever state that call returns. No visit
 * consumes its lookahead here; each one only forwards it. End has no override in this class.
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
import foundation.rpg.common.Times;
import foundation.rpg.parser.UnexpectedInputException;

/**
 * The prev type is plain State, so this Dot can sit over any state, and each reduction pops only
 * this one level.
 */
public class StateDot3 extends StackState<Dot, State> {

	public StateDot3(final Dot node, final State prev) {
		super(node, prev);
	}

	/**
	 * For input such as ".*", the Dot is on top when Times arrives. The chunk goes to getPrev(),
	 * and Times is then processed by the returned state. The reduction must come before the
	 * re-send, or Times would be seen beside a raw Dot.
	 */
	public State visitTimes(final Times symbol)
			throws UnexpectedInputException {
		return getPrev().visitChunk(PatternFactory.is(getNode())).visitTimes(symbol);
	}

	public State visitPlus(final Plus symbol)
			throws UnexpectedInputException {
		return getPrev().visitChunk(PatternFactory.is(getNode())).visitPlus(symbol);
	}

	public State visitRPar(final RPar symbol)
			throws UnexpectedInputException {
		return getPrev().visitChunk(PatternFactory.is(getNode())).visitRPar(symbol);
	}

	public State visitCharacter(final Character symbol)
			throws UnexpectedInputException {
		return getPrev().visitChunk(PatternFactory.is(getNode())).visitCharacter(symbol);
	}

	public State visitDot(final Dot symbol)
			throws UnexpectedInputException {
		// A second Dot reduces this one first. The incoming Dot is then handled by whichever state
		// visitChunk returned, not by this state.
		return getPrev().visitChunk(PatternFactory.is(getNode())).visitDot(symbol);
	}

	public State visitMinus(final Minus symbol)
			throws UnexpectedInputException {
		return getPrev().visitChunk(PatternFactory.is(getNode())).visitMinus(symbol);
	}

	public State visitTilda(final Tilda symbol)
			throws UnexpectedInputException {
		return getPrev().visitChunk(PatternFactory.is(getNode())).visitTilda(symbol);
	}

	public State visitRBr(final RBr symbol)
			throws UnexpectedInputException {
		return getPrev().visitChunk(PatternFactory.is(getNode())).visitRBr(symbol);
	}

	public State visitBs(final Bs symbol)
			throws UnexpectedInputException {
		return getPrev().visitChunk(PatternFactory.is(getNode())).visitBs(symbol);
	}

	public State visitLBr(final LBr symbol)
			throws UnexpectedInputException {
		return getPrev().visitChunk(PatternFactory.is(getNode())).visitLBr(symbol);
	}

	public State visitLPar(final LPar symbol)
			throws UnexpectedInputException {
		return getPrev().visitChunk(PatternFactory.is(getNode())).visitLPar(symbol);
	}

	public State visitPipe(final Pipe symbol)
			throws UnexpectedInputException {
		return getPrev().visitChunk(PatternFactory.is(getNode())).visitPipe(symbol);
	}
}
