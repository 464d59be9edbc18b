/*
 * Handles a Tilda that has been shifted directly on top of a Bs state, once the next symbol shows
 * that the pair is complete. For each of thirteen lookahead symbols it does the same reduction. It
 * reads the Bs state beneath it and reaches the state under that. It builds one chunk from the Bs
 * node and its own Tilda node and passes it to that lower state's visitChunk. The state returned
 * by that call then receives the same lookahead, so the symbol is never consumed here.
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

import static foundation.rpg.lexer.pattern.PatternFactory.is;

/**
 * The second type parameter fixes the shape of the stack: the previous state must carry a Bs node,
 * which lets every method read both nodes without casts.
 */
public class StateTilda2 extends StackState<Tilda, StackState<Bs, ? extends State>> {

    public StateTilda2(Tilda node, StackState<Bs, ? extends State> prev) {
        super(node, prev);
    }

    @Override
    public State visitTimes(Times symbol) throws UnexpectedInputException {
        // Worked case: the stack holds ..., Bs, Tilda and the lookahead is Times. bsState is the
        // Bs entry and prev is whatever sat below it, so both entries are dropped simply by
        // continuing from prev.
        StackState<Bs, ? extends State> bsState = getPrev();
        State prev = bsState.getPrev();
        // The chunk is pushed first, and only then is Times offered, to the state visitChunk
        // returns rather than to prev. This way the lookahead is read in the context that follows
        // the reduced chunk.
        return prev.visitChunk(is(bsState.getNode(), getNode())).visitTimes(symbol);
    }

    @Override
    public State visitPlus(Plus symbol) throws UnexpectedInputException {
        StackState<Bs, ? extends State> bsState = getPrev();
        State prev = bsState.getPrev();
        return prev.visitChunk(is(bsState.getNode(), getNode())).visitPlus(symbol);
    }

    @Override
    public State visitEnd(End symbol) throws UnexpectedInputException {
        StackState<Bs, ? extends State> bsState = getPrev();
        State prev = bsState.getPrev();
        // End also triggers the reduction, so a Bs, Tilda pair at the very end of the input is
        // still turned into a chunk before End reaches the lower states.
        return prev.visitChunk(is(bsState.getNode(), getNode())).visitEnd(symbol);
    }

    @Override
    public State visitCharacter(Character symbol) throws UnexpectedInputException {
        StackState<Bs, ? extends State> bsState = getPrev();
        State prev = bsState.getPrev();
        return prev.visitChunk(is(bsState.getNode(), getNode())).visitCharacter(symbol);
    }

    @Override
    public State visitDot(Dot symbol) throws UnexpectedInputException {
        StackState<Bs, ? extends State> bsState = getPrev();
        State prev = bsState.getPrev();
        return prev.visitChunk(is(bsState.getNode(), getNode())).visitDot(symbol);
    }

    @Override
    public State visitMinus(Minus symbol) throws UnexpectedInputException {
        StackState<Bs, ? extends State> bsState = getPrev();
        State prev = bsState.getPrev();
        return prev.visitChunk(is(bsState.getNode(), getNode())).visitMinus(symbol);
    }

    @Override
    public State visitTilda(Tilda symbol) throws UnexpectedInputException {
        StackState<Bs, ? extends State> bsState = getPrev();
        State prev = bsState.getPrev();
        return prev.visitChunk(is(bsState.getNode(), getNode())).visitTilda(symbol);
    }

    @Override
    public State visitRPar(RPar symbol) throws UnexpectedInputException {
        StackState<Bs, ? extends State> bsState = getPrev();
        State prev = bsState.getPrev();
        return prev.visitChunk(is(bsState.getNode(), getNode())).visitRPar(symbol);
    }

    @Override
    public State visitRBr(RBr symbol) throws UnexpectedInputException {
        StackState<Bs, ? extends State> bsState = getPrev();
        State prev = bsState.getPrev();
        return prev.visitChunk(is(bsState.getNode(), getNode())).visitRBr(symbol);
    }

    @Override
    public State visitBs(Bs symbol) throws UnexpectedInputException {
        StackState<Bs, ? extends State> bsState = getPrev();
        State prev = bsState.getPrev();
        return prev.visitChunk(is(bsState.getNode(), getNode())).visitBs(symbol);
    }

    @Override
    public State visitLBr(LBr symbol) throws UnexpectedInputException {
        StackState<Bs, ? extends State> bsState = getPrev();
        State prev = bsState.getPrev();
        return prev.visitChunk(is(bsState.getNode(), getNode())).visitLBr(symbol);
    }

    @Override
    public State visitLPar(LPar symbol) throws UnexpectedInputException {
        StackState<Bs, ? extends State> bsState = getPrev();
        State prev = bsState.getPrev();
        return prev.visitChunk(is(bsState.getNode(), getNode())).visitLPar(symbol);
    }

    @Override
    public State visitPipe(Pipe symbol) throws UnexpectedInputException {
        StackState<Bs, ? extends State> bsState = getPrev();
        State prev = bsState.getPrev();
        return prev.visitChunk(is(bsState.getNode(), getNode())).visitPipe(symbol);
    }

}
