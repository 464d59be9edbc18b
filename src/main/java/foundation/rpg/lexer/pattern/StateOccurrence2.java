/*
 * Parser state for an Occurrence on top of a Chunk where the pattern cannot end yet. Each override
 * pops both entries, builds a Unit with PatternFactory.is(chunk, occurrence), passes it to the
 * state beneath the Chunk through visitUnit, and replays the lookahead on the state that returns.
 * Unlike StateOccurrence1 it has no End override, while RPar is handled, so End here goes to the
 * inherited StackState behaviour.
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

/**
 * The nested prev type guarantees a Chunk state directly below, so each method can step down twice
 * without casting.
 */
public class StateOccurrence2 extends StackState<Occurrence, StackState<Chunk, ? extends State>> {

    public StateOccurrence2(Occurrence node, StackState<Chunk, ? extends State> prev) {
        super(node, prev);
    }

    /**
     * RPar makes the Unit complete before the closing parenthesis is replayed, so the group it
     * closes sees the finished Unit rather than the bare Chunk and Occurrence.
     */
    @Override
    public State visitRPar(RPar symbol) throws UnexpectedInputException {
        // The reduction replaces two entries, so the goto target is two steps down: chunkState's
        // prev, not chunkState.
        StackState<Chunk, ? extends State> chunkState = getPrev();
        State prev = chunkState.getPrev();
        return prev.visitUnit(
                PatternFactory.is(chunkState.getNode(), getNode()))
                .visitRPar(symbol);
    }

    @Override
    public State visitCharacter(Character symbol) throws UnexpectedInputException {
        StackState<Chunk, ? extends State> chunkState = getPrev();
        State prev = chunkState.getPrev();
        return prev.visitUnit(
                PatternFactory.is(chunkState.getNode(), getNode()))
                .visitCharacter(symbol);
    }

    @Override
    public State visitDot(Dot symbol) throws UnexpectedInputException {
        StackState<Chunk, ? extends State> chunkState = getPrev();
        State prev = chunkState.getPrev();
        return prev.visitUnit(
                PatternFactory.is(chunkState.getNode(), getNode()))
                .visitDot(symbol);
    }

    @Override
    public State visitMinus(Minus symbol) throws UnexpectedInputException {
        StackState<Chunk, ? extends State> chunkState = getPrev();
        State prev = chunkState.getPrev();
        return prev.visitUnit(
                PatternFactory.is(chunkState.getNode(), getNode()))
                .visitMinus(symbol);
    }

    @Override
    public State visitTilda(Tilda symbol) throws UnexpectedInputException {
        StackState<Chunk, ? extends State> chunkState = getPrev();
        State prev = chunkState.getPrev();
        return prev.visitUnit(
                PatternFactory.is(chunkState.getNode(), getNode()))
                .visitTilda(symbol);
    }

    @Override
    public State visitRBr(RBr symbol) throws UnexpectedInputException {
        StackState<Chunk, ? extends State> chunkState = getPrev();
        State prev = chunkState.getPrev();
        return prev.visitUnit(
                PatternFactory.is(chunkState.getNode(), getNode()))
                .visitRBr(symbol);
    }

    /**
     * Bs also reduces, so the Unit ends before a backslash sequence starts on the state returned
     * from visitUnit.
     */
    @Override
    public State visitBs(Bs symbol) throws UnexpectedInputException {
        StackState<Chunk, ? extends State> chunkState = getPrev();
        State prev = chunkState.getPrev();
        return prev.visitUnit(
                PatternFactory.is(chunkState.getNode(), getNode()))
                .visitBs(symbol);
    }

    @Override
    public State visitLBr(LBr symbol) throws UnexpectedInputException {
        StackState<Chunk, ? extends State> chunkState = getPrev();
        State prev = chunkState.getPrev();
        return prev.visitUnit(
                PatternFactory.is(chunkState.getNode(), getNode()))
                .visitLBr(symbol);
    }

    @Override
    public State visitLPar(LPar symbol) throws UnexpectedInputException {
        StackState<Chunk, ? extends State> chunkState = getPrev();
        State prev = chunkState.getPrev();
        return prev.visitUnit(
                PatternFactory.is(chunkState.getNode(), getNode()))
                .visitLPar(symbol);
    }

    /**
     * Pipe finishes the Unit ahead of the separator, so the alternative is complete when the Pipe
     * is replayed.
     */
    @Override
    public State visitPipe(Pipe symbol) throws UnexpectedInputException {
        StackState<Chunk, ? extends State> chunkState = getPrev();
        State prev = chunkState.getPrev();
        return prev.visitUnit(
                PatternFactory.is(chunkState.getNode(), getNode()))
                .visitPipe(symbol);
    }
}
