/*
 * Parser state with a ")" on top of the stack and any state below it: for every overridden
 * lookahead, End included, it turns that lone ")" into a chunk with the one-argument
 * PatternFactory.is, passes the chunk to the state below, and replays the lookahead on the state
 * returned.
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
import foundation.rpg.parser.End;
import foundation.rpg.parser.UnexpectedInputException;

/**
 * The stack type records only the ")" itself over an untyped State, so the reduction pops just
 * this one entry.
 */
public class StateRPar1 extends StackState<RPar, State> {
    /**
     * prev can be any State, since no particular entry has to lie under the ")" for this
     * reduction.
     */
    public StateRPar1(RPar node, State prev) {
        super(node, prev);
    }

    @Override
    public State visitTimes(Times symbol) throws UnexpectedInputException {
        // getPrev is the state that was current before the ")" was read, and it receives the
        // chunk.
        return getPrev().visitChunk(PatternFactory.is(getNode())).visitTimes(symbol);
    }

    @Override
    public State visitPlus(Plus symbol) throws UnexpectedInputException {
        return getPrev().visitChunk(PatternFactory.is(getNode())).visitPlus(symbol);
    }

    /**
     * Unlike the bracket states, this state also overrides End, so a ")" at the very end of the
     * input is still reduced into a chunk before End is handed on.
     */
    @Override
    public State visitEnd(End symbol) throws UnexpectedInputException {
        return getPrev().visitChunk(PatternFactory.is(getNode())).visitEnd(symbol);
    }

    @Override
    public State visitCharacter(Character symbol) throws UnexpectedInputException {
        return getPrev().visitChunk(PatternFactory.is(getNode())).visitCharacter(symbol);
    }

    @Override
    public State visitDot(Dot symbol) throws UnexpectedInputException {
        return getPrev().visitChunk(PatternFactory.is(getNode())).visitDot(symbol);
    }

    @Override
    public State visitMinus(Minus symbol) throws UnexpectedInputException {
        return getPrev().visitChunk(PatternFactory.is(getNode())).visitMinus(symbol);
    }

    @Override
    public State visitTilda(Tilda symbol) throws UnexpectedInputException {
        return getPrev().visitChunk(PatternFactory.is(getNode())).visitTilda(symbol);
    }

    /**
     * For input "))" the first ")" becomes a chunk here, and the second is then replayed on the
     * state that received that chunk.
     */
    @Override
    public State visitRPar(RPar symbol) throws UnexpectedInputException {
        return getPrev().visitChunk(PatternFactory.is(getNode())).visitRPar(symbol);
    }

    @Override
    public State visitRBr(RBr symbol) throws UnexpectedInputException {
        return getPrev().visitChunk(PatternFactory.is(getNode())).visitRBr(symbol);
    }

    @Override
    public State visitBs(Bs symbol) throws UnexpectedInputException {
        return getPrev().visitChunk(PatternFactory.is(getNode())).visitBs(symbol);
    }

    @Override
    public State visitLBr(LBr symbol) throws UnexpectedInputException {
        return getPrev().visitChunk(PatternFactory.is(getNode())).visitLBr(symbol);
    }

    @Override
    public State visitLPar(LPar symbol) throws UnexpectedInputException {
        return getPrev().visitChunk(PatternFactory.is(getNode())).visitLPar(symbol);
    }

    @Override
    public State visitPipe(Pipe symbol) throws UnexpectedInputException {
        // Every method in this class follows the same pattern; the replayed call must match the
        // method's own symbol, or the lookahead would be handled as a different token.
        return getPrev().visitChunk(PatternFactory.is(getNode())).visitPipe(symbol);
    }
}
