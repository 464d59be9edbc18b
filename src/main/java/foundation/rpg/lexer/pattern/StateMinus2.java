/*
 * Parser state for a Minus that is reduced on its own to a Chunk where the pattern cannot end yet.
 * Each override pops the Minus, passes PatternFactory.is(minus) to the lower state's visitChunk,
 * and replays the current lookahead on the state that goto yields. It reduces on the same
 * lookaheads as StateMinus1 except End, which is left to the inherited StackState behaviour.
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
 * Prev is typed only as State, so the reduction needs nothing from the states below except their
 * visitChunk goto.
 */
public class StateMinus2 extends StackState<Minus, State> {

    public StateMinus2(Minus node, State prev) {
        super(node, prev);
    }

    @Override
    public State visitTimes(Times symbol) throws UnexpectedInputException {
        // Exactly one entry is popped, the Minus itself.
        // The replay target is the value of visitChunk, because the Chunk may have pushed a fresh
        // state onto prev.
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
     * RPar is among the reducing lookaheads, so a Minus just before a closing parenthesis becomes
     * a Chunk first, and the parenthesis is then handled by the state holding that Chunk.
     */
    @Override
    public State visitRPar(RPar symbol) throws UnexpectedInputException {
        return getPrev().visitChunk(
                PatternFactory.is(getNode()))
                .visitRPar(symbol);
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
     * In "--" the first Minus is reduced here before the second one reaches the state that sits
     * above the new Chunk.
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
     * Pipe also reduces, so the Chunk is complete before the separator is replayed.
     */
    @Override
    public State visitPipe(Pipe symbol) throws UnexpectedInputException {
        return getPrev().visitChunk(
                PatternFactory.is(getNode()))
                .visitPipe(symbol);
    }
}
