/*
 * Parser state reached once a Minus has been shifted where it can stand alone as a chunk of the
 * pattern. On each lookahead it overrides, it reduces the Minus into a Chunk with
 * PatternFactory.is, gives that Chunk to the state beneath through visitChunk, and then hands the
 * same lookahead to whatever state that goto returns. Lookaheads without an override here fall
 * through to the behaviour inherited from StackState.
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
 * The node is the shifted Minus and prev is the state that was on top when it was shifted; both
 * are read back only during the reduction.
 */
public class StateMinus1 extends StackState<Minus, State> {

    public StateMinus1(Minus node, State prev) {
        super(node, prev);
    }

    @Override
    public State visitTimes(Times symbol) throws UnexpectedInputException {
        // The reduction pops one entry, so parsing resumes from prev, not from this state.
        // The lookahead must go to the state returned by visitChunk, not to prev, because
        // visitChunk may push a new state that owns the next step.
        return getPrev().visitChunk(
                PatternFactory.is(getNode()))
                .visitTimes(symbol);
    }

    @Override
    public State visitPlus(Plus symbol) throws UnexpectedInputException {
        return getPrev().visitChunk(
                PatternFactory.is(getNode()))
                .visitPlus(symbol);
    }

    /**
     * End is accepted here, so a pattern may finish right after the Minus: for input ending in
     * "-", the Minus becomes a Chunk, prev takes that Chunk, and End is replayed on the state that
     * results.
     */
    @Override
    public State visitEnd(End symbol) throws UnexpectedInputException {
        return getPrev().visitChunk(
                PatternFactory.is(getNode()))
                .visitEnd(symbol);
    }

    @Override
    public State visitCharacter(Character symbol) throws UnexpectedInputException {
        return getPrev().visitChunk(
                PatternFactory.is(getNode()))
                .visitCharacter(symbol);
    }

    @Override
    public State visitDot(Dot symbol) throws UnexpectedInputException {
        return getPrev().visitChunk(
                PatternFactory.is(getNode()))
                .visitDot(symbol);
    }

    /**
     * A second Minus also triggers the reduction, so in "--" the first Minus is already a Chunk
     * before the state above that Chunk decides what to do with the second one.
     */
    @Override
    public State visitMinus(Minus symbol) throws UnexpectedInputException {
        return getPrev().visitChunk(
                PatternFactory.is(getNode()))
                .visitMinus(symbol);
    }

    @Override
    public State visitTilda(Tilda symbol) throws UnexpectedInputException {
        return getPrev().visitChunk(
                PatternFactory.is(getNode()))
                .visitTilda(symbol);
    }

    @Override
    public State visitRPar(RPar symbol) throws UnexpectedInputException {
        return getPrev().visitChunk(
                PatternFactory.is(getNode()))
                .visitRPar(symbol);
    }

    @Override
    public State visitRBr(RBr symbol) throws UnexpectedInputException {
        return getPrev().visitChunk(
                PatternFactory.is(getNode()))
                .visitRBr(symbol);
    }

    @Override
    public State visitBs(Bs symbol) throws UnexpectedInputException {
        return getPrev().visitChunk(
                PatternFactory.is(getNode()))
                .visitBs(symbol);
    }

    @Override
    public State visitLBr(LBr symbol) throws UnexpectedInputException {
        return getPrev().visitChunk(
                PatternFactory.is(getNode()))
                .visitLBr(symbol);
    }

    @Override
    public State visitLPar(LPar symbol) throws UnexpectedInputException {
        return getPrev().visitChunk(
                PatternFactory.is(getNode()))
                .visitLPar(symbol);
    }

    /**
     * Every override in this class has the same three steps and differs only in the final visit
     * call; a lookahead added here must replay the symbol it received, or that token would be
     * dropped from the parse.
     */
    @Override
    public State visitPipe(Pipe symbol) throws UnexpectedInputException {
        return getPrev().visitChunk(
                PatternFactory.is(getNode()))
                .visitPipe(symbol);
    }
}
