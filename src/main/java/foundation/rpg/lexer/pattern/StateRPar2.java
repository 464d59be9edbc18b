/*
 * Performs one LR-style reduction when a closing parenthesis is on top of a parse stack whose next
 * two entries are a list of Option values and an opening parenthesis. Every visit method does the
 * same work for a different lookahead symbol. It walks down the three typed stack frames and
 * passes the LPar, the option list and the RPar to PatternFactory.is to build a chunk. It hands
 * that chunk to the state beneath the LPar through visitChunk, then replays the lookahead on
 * whatever state visitChunk returns. The reduction never consumes the lookahead, so the returned
 * state decides how it is shifted or reduced next.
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

import java.util.List;

/**
 * The nested generic type records the exact stack shape this state needs: RPar on top, then
 * List<Option>, then LPar, then any State. The getPrev chains in the methods rely on this shape to
 * reach each entry without casts.
 */
public class StateRPar2 extends StackState<RPar, StackState<List<Option>, StackState<LPar, ? extends State>>> {

    /**
     * prev is the frame holding the option list, and it must itself rest on an LPar frame, as the
     * type requires.
     */
    public StateRPar2(RPar node, StackState<List<Option>, StackState<LPar, ? extends State>> prev) {
        super(node, prev);
    }

    public State visitTimes(Times symbol)
        throws UnexpectedInputException
    {
        // The entries are read in place by walking down from this frame. Continuing from prevState
        // rather than from this frame is what drops the three top entries from the stack.
        StackState<List<Option>, StackState<LPar, ? extends State>> optionStack = getPrev();
        StackState<LPar, ? extends State> lParStack = optionStack.getPrev();
        State prevState = lParStack.getPrev();
        // Trace for lookahead Times on stack [S, LPar, options, RPar]: optionStack is the options
        // frame, lParStack is the LPar frame and prevState is S. S.visitChunk receives the chunk
        // built from the three nodes, and the state it returns gets visitTimes, because the Times
        // is still unprocessed after the goto.
        return prevState.visitChunk(PatternFactory.is(lParStack.getNode(), optionStack.getNode(), getNode())).visitTimes(symbol);
    }

    public State visitPlus(Plus symbol)
        throws UnexpectedInputException
    {
        StackState<List<Option>, StackState<LPar, ? extends State>> optionStack = getPrev();
        StackState<LPar, ? extends State> lParStack = optionStack.getPrev();
        State prevState = lParStack.getPrev();
        return prevState.visitChunk(PatternFactory.is(lParStack.getNode(), optionStack.getNode(), getNode())).visitPlus(symbol);
    }

    public State visitEnd(End symbol)
        throws UnexpectedInputException
    {
        StackState<List<Option>, StackState<LPar, ? extends State>> optionStack = getPrev();
        StackState<LPar, ? extends State> lParStack = optionStack.getPrev();
        State prevState = lParStack.getPrev();
        // End also triggers the reduction, so a group that closes the input is still turned into a
        // chunk before the end of input is passed on.
        return prevState.visitChunk(PatternFactory.is(lParStack.getNode(), optionStack.getNode(), getNode())).visitEnd(symbol);
    }

    public State visitCharacter(Character symbol)
        throws UnexpectedInputException
    {
        StackState<List<Option>, StackState<LPar, ? extends State>> optionStack = getPrev();
        StackState<LPar, ? extends State> lParStack = optionStack.getPrev();
        State prevState = lParStack.getPrev();
        return prevState.visitChunk(PatternFactory.is(lParStack.getNode(), optionStack.getNode(), getNode())).visitCharacter(symbol);
    }

    public State visitDot(Dot symbol)
        throws UnexpectedInputException
    {
        StackState<List<Option>, StackState<LPar, ? extends State>> optionStack = getPrev();
        StackState<LPar, ? extends State> lParStack = optionStack.getPrev();
        State prevState = lParStack.getPrev();
        return prevState.visitChunk(PatternFactory.is(lParStack.getNode(), optionStack.getNode(), getNode())).visitDot(symbol);
    }

    public State visitMinus(Minus symbol)
        throws UnexpectedInputException
    {
        StackState<List<Option>, StackState<LPar, ? extends State>> optionStack = getPrev();
        StackState<LPar, ? extends State> lParStack = optionStack.getPrev();
        State prevState = lParStack.getPrev();
        return prevState.visitChunk(PatternFactory.is(lParStack.getNode(), optionStack.getNode(), getNode())).visitMinus(symbol);
    }

    public State visitTilda(Tilda symbol)
        throws UnexpectedInputException
    {
        StackState<List<Option>, StackState<LPar, ? extends State>> optionStack = getPrev();
        StackState<LPar, ? extends State> lParStack = optionStack.getPrev();
        State prevState = lParStack.getPrev();
        return prevState.visitChunk(PatternFactory.is(lParStack.getNode(), optionStack.getNode(), getNode())).visitTilda(symbol);
    }

    public State visitRPar(RPar symbol)
        throws UnexpectedInputException
    {
        StackState<List<Option>, StackState<LPar, ? extends State>> optionStack = getPrev();
        StackState<LPar, ? extends State> lParStack = optionStack.getPrev();
        State prevState = lParStack.getPrev();
        // A further RPar first reduces this group, and then the returned state handles the new
        // RPar, so this group is complete before the next closing parenthesis is considered.
        return prevState.visitChunk(PatternFactory.is(lParStack.getNode(), optionStack.getNode(), getNode())).visitRPar(symbol);
    }

    public State visitRBr(RBr symbol)
        throws UnexpectedInputException
    {
        StackState<List<Option>, StackState<LPar, ? extends State>> optionStack = getPrev();
        StackState<LPar, ? extends State> lParStack = optionStack.getPrev();
        State prevState = lParStack.getPrev();
        return prevState.visitChunk(PatternFactory.is(lParStack.getNode(), optionStack.getNode(), getNode())).visitRBr(symbol);
    }

    public State visitBs(Bs symbol)
        throws UnexpectedInputException
    {
        StackState<List<Option>, StackState<LPar, ? extends State>> optionStack = getPrev();
        StackState<LPar, ? extends State> lParStack = optionStack.getPrev();
        State prevState = lParStack.getPrev();
        return prevState.visitChunk(PatternFactory.is(lParStack.getNode(), optionStack.getNode(), getNode())).visitBs(symbol);
    }

    public State visitLBr(LBr symbol)
        throws UnexpectedInputException
    {
        StackState<List<Option>, StackState<LPar, ? extends State>> optionStack = getPrev();
        StackState<LPar, ? extends State> lParStack = optionStack.getPrev();
        State prevState = lParStack.getPrev();
        return prevState.visitChunk(PatternFactory.is(lParStack.getNode(), optionStack.getNode(), getNode())).visitLBr(symbol);
    }

    public State visitLPar(LPar symbol)
        throws UnexpectedInputException
    {
        StackState<List<Option>, StackState<LPar, ? extends State>> optionStack = getPrev();
        StackState<LPar, ? extends State> lParStack = optionStack.getPrev();
        State prevState = lParStack.getPrev();
        return prevState.visitChunk(PatternFactory.is(lParStack.getNode(), optionStack.getNode(), getNode())).visitLPar(symbol);
    }

    public State visitPipe(Pipe symbol)
        throws UnexpectedInputException
    {
        StackState<List<Option>, StackState<LPar, ? extends State>> optionStack = getPrev();
        StackState<LPar, ? extends State> lParStack = optionStack.getPrev();
        State prevState = lParStack.getPrev();
        // Pipe triggers the same reduction, so the finished group is a chunk by the time the
        // returned state receives the Pipe.
        return prevState.visitChunk(PatternFactory.is(lParStack.getNode(), optionStack.getNode(), getNode())).visitPipe(symbol);
    }
}
