/*
 * Reduces a Times that sits directly on a Bs state into a single chunk, the same kind of reduction
 * done for a Tilda there. Each of thirteen lookahead symbols, End included, triggers it. The Bs
 * entry is read, and the state under it receives a chunk built from the Bs node and this Times
 * node. The lookahead is then replayed on whatever state visitChunk returns. The result is a
 * chunk, not an occurrence as with StateTimes1 over other states.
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
 * Typing prev as a Bs-carrying state encodes the stack rule this reduction relies on: exactly one
 * Bs entry lies between this state and the state it resumes.
 */
public class StateTimes2 extends StackState<Times, StackState<Bs, ? extends State>> {

    public StateTimes2(Times node, StackState<Bs, ? extends State> prev) {
        super(node, prev);
    }

    @Override
    public State visitTimes(Times symbol) throws UnexpectedInputException {
        // Even a second Times as lookahead does not stack here. For the tokens Bs, Times, Times,
        // the first two become a chunk, and only then does the next Times reach the state after
        // that chunk.
        StackState<Bs, ? extends State> bsState = getPrev();
        State prev = bsState.getPrev();
        // Both nodes are passed in stack order. The lookahead goes to the returned state and never
        // to prev directly, because prev has not yet seen the chunk.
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
        // With End the pair is still reduced, so input that stops right after Bs and Times yields
        // a chunk before End is processed.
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
        // Pipe is the last lookahead handled. Once this chunk is formed, the state returned by
        // visitChunk alone decides what Pipe does.
        return prev.visitChunk(is(bsState.getNode(), getNode())).visitPipe(symbol);
    }

}
