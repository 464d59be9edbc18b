/*
 * Parser state for an Occurrence lying directly on top of a Chunk. On each overridden lookahead it
 * pops both entries, combines them with PatternFactory.is(chunk, occurrence) into a Unit, passes
 * that Unit to the state below the Chunk through visitUnit, and replays the lookahead on the state
 * returned. End is one of the handled lookaheads, so the pattern may finish right after an
 * Occurrence.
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

/**
 * The prev type requires the entry beneath to be a Chunk state, which lets each method read
 * chunkState.getNode() without a cast. Times and Plus have no override, so another such symbol
 * right after an Occurrence is not reduced here and goes to the inherited handling.
 */
public class StateOccurrence1 extends StackState<Occurrence, StackState<Chunk, ? extends State>> {

    public StateOccurrence1(Occurrence node, StackState<Chunk, ? extends State> prev) {
        super(node, prev);
    }

    /**
     * Two stack entries are removed: chunkState comes from this state and prev from chunkState;
     * calling visitUnit on chunkState instead would leave the Chunk beneath the new Unit.
     */
    @Override
    public State visitEnd(End symbol) throws UnexpectedInputException {
        StackState<Chunk, ? extends State> chunkState = getPrev();
        State prev = chunkState.getPrev();
        // Chunk is passed first and Occurrence second, the same left-to-right order they have on
        // the stack.
        return prev.visitUnit(
                PatternFactory.is(chunkState.getNode(), getNode()))
                .visitEnd(symbol);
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
    public State visitRPar(RPar symbol) throws UnexpectedInputException {
        StackState<Chunk, ? extends State> chunkState = getPrev();
        State prev = chunkState.getPrev();
        return prev.visitUnit(
                PatternFactory.is(chunkState.getNode(), getNode()))
                .visitRPar(symbol);
    }

    @Override
    public State visitRBr(RBr symbol) throws UnexpectedInputException {
        StackState<Chunk, ? extends State> chunkState = getPrev();
        State prev = chunkState.getPrev();
        return prev.visitUnit(
                PatternFactory.is(chunkState.getNode(), getNode()))
                .visitRBr(symbol);
    }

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

    /**
     * LParen reduces too, so the Unit is finished before a group that follows it is opened by the
     * state returned from visitUnit.
     */
    @Override
    public State visitLPar(LPar symbol) throws UnexpectedInputException {
        StackState<Chunk, ? extends State> chunkState = getPrev();
        State prev = chunkState.getPrev();
        return prev.visitUnit(
                PatternFactory.is(chunkState.getNode(), getNode()))
                .visitLPar(symbol);
    }

    /**
     * Pipe closes the Unit before the separator is replayed, so the Unit is complete when the
     * alternative ends.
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
