/*
 * Parser state for a Times node that sits directly on top of a Bs entry, as the generic type of
 * the previous state requires. On every token it handles, including another Times or a Plus, it
 * reduces both entries at once. PatternFactory.is builds a value from the Bs node and this Times
 * node, and the state beneath the Bs entry takes that value through visitChunk. The token is then
 * replayed on the state that call returns. Unlike StateTimes3, the result goes to visitChunk
 * rather than visitOccurrence.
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
 * The prev type fixes the stack shape: a previous state that does not hold a Bs node does not
 * compile here, so the two-level walk in each method needs no checks. End has no override and
 * falls to the inherited handling.
 */
public class StateTimes4 extends StackState<Times, StackState<Bs, ? extends State>> {

    public StateTimes4(Times node, StackState<Bs, ? extends State> prev) {
        super(node, prev);
    }

    @Override
    public State visitTimes(Times symbol) throws UnexpectedInputException {
        // getPrev is the Bs entry whose node is the first half of the pair, and its own prev is
        // the state that existed before the Bs was shifted.
        var bsState = getPrev();
        var prevState = bsState.getPrev();
        // Argument order is Bs node first, this Times node second. The incoming Times is not part
        // of the pair; it is replayed afterwards on the state returned by visitChunk.
        return prevState.visitChunk(PatternFactory.is(bsState.getNode(), getNode())).visitTimes(symbol);
    }

    @Override
    public State visitPlus(Plus symbol) throws UnexpectedInputException {
        var bsState = getPrev();
        var prevState = bsState.getPrev();
        // Plus is handled the same way as Times, so a Plus after the pair also reduces first and
        // is only examined afterwards.
        return prevState.visitChunk(PatternFactory.is(bsState.getNode(), getNode())).visitPlus(symbol);
    }

    @Override
    public State visitRPar(RPar symbol) throws UnexpectedInputException {
        var bsState = getPrev();
        var prevState = bsState.getPrev();
        return prevState.visitChunk(PatternFactory.is(bsState.getNode(), getNode())).visitRPar(symbol);
    }

    @Override
    public State visitCharacter(Character symbol) throws UnexpectedInputException {
        var bsState = getPrev();
        var prevState = bsState.getPrev();
        return prevState.visitChunk(PatternFactory.is(bsState.getNode(), getNode())).visitCharacter(symbol);
    }

    @Override
    public State visitDot(Dot symbol) throws UnexpectedInputException {
        var bsState = getPrev();
        var prevState = bsState.getPrev();
        return prevState.visitChunk(PatternFactory.is(bsState.getNode(), getNode())).visitDot(symbol);
    }

    @Override
    public State visitMinus(Minus symbol) throws UnexpectedInputException {
        var bsState = getPrev();
        var prevState = bsState.getPrev();
        return prevState.visitChunk(PatternFactory.is(bsState.getNode(), getNode())).visitMinus(symbol);
    }

    @Override
    public State visitTilda(Tilda symbol) throws UnexpectedInputException {
        var bsState = getPrev();
        var prevState = bsState.getPrev();
        return prevState.visitChunk(PatternFactory.is(bsState.getNode(), getNode())).visitTilda(symbol);
    }

    @Override
    public State visitRBr(RBr symbol) throws UnexpectedInputException {
        var bsState = getPrev();
        var prevState = bsState.getPrev();
        return prevState.visitChunk(PatternFactory.is(bsState.getNode(), getNode())).visitRBr(symbol);
    }

    @Override
    public State visitBs(Bs symbol) throws UnexpectedInputException {
        var bsState = getPrev();
        var prevState = bsState.getPrev();
        return prevState.visitChunk(PatternFactory.is(bsState.getNode(), getNode())).visitBs(symbol);
    }

    @Override
    public State visitLBr(LBr symbol) throws UnexpectedInputException {
        var bsState = getPrev();
        var prevState = bsState.getPrev();
        return prevState.visitChunk(PatternFactory.is(bsState.getNode(), getNode())).visitLBr(symbol);
    }

    @Override
    public State visitLPar(LPar symbol) throws UnexpectedInputException {
        var bsState = getPrev();
        var prevState = bsState.getPrev();
        return prevState.visitChunk(PatternFactory.is(bsState.getNode(), getNode())).visitLPar(symbol);
    }

    @Override
    public State visitPipe(Pipe symbol) throws UnexpectedInputException {
        var bsState = getPrev();
        var prevState = bsState.getPrev();
        return prevState.visitChunk(PatternFactory.is(bsState.getNode(), getNode())).visitPipe(symbol);
    }
}
