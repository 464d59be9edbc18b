/*
 * Reduces a single Tilda on top of the stack to a chunk whenever any of the thirteen overridden
 * lookaheads arrives, End included. Each method builds the chunk with PatternFactory.is(tilda) and
 * gives it to the state below through visitChunk. It then replays the lookahead on the returned
 * state, so this state never combines the Tilda with what follows.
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
 * Only the Tilda node is read, and the frame below it may be any State.
 */
public class StateTilda1 extends StackState<Tilda, State> {

    public StateTilda1(Tilda node, State prev) {
        super(node, prev);
    }

    public State visitTimes(Times symbol)
        throws UnexpectedInputException
    {
        return getPrev().visitChunk(PatternFactory.is(getNode())).visitTimes(symbol);
    }

    public State visitPlus(Plus symbol)
        throws UnexpectedInputException
    {
        return getPrev().visitChunk(PatternFactory.is(getNode())).visitPlus(symbol);
    }

    public State visitEnd(End symbol)
        throws UnexpectedInputException
    {
        // With End as the lookahead, the Tilda is reduced before the end of input is passed on, so
        // a trailing Tilda still becomes a chunk.
        return getPrev().visitChunk(PatternFactory.is(getNode())).visitEnd(symbol);
    }

    public State visitCharacter(Character symbol)
        throws UnexpectedInputException
    {
        return getPrev().visitChunk(PatternFactory.is(getNode())).visitCharacter(symbol);
    }

    public State visitDot(Dot symbol)
        throws UnexpectedInputException
    {
        return getPrev().visitChunk(PatternFactory.is(getNode())).visitDot(symbol);
    }

    public State visitMinus(Minus symbol)
        throws UnexpectedInputException
    {
        return getPrev().visitChunk(PatternFactory.is(getNode())).visitMinus(symbol);
    }

    public State visitTilda(Tilda symbol)
        throws UnexpectedInputException
    {
        // A second Tilda is not stacked on this one. The first is reduced, and then the returned
        // state handles the new Tilda.
        return getPrev().visitChunk(PatternFactory.is(getNode())).visitTilda(symbol);
    }

    public State visitRPar(RPar symbol)
        throws UnexpectedInputException
    {
        return getPrev().visitChunk(PatternFactory.is(getNode())).visitRPar(symbol);
    }

    public State visitRBr(RBr symbol)
        throws UnexpectedInputException
    {
        return getPrev().visitChunk(PatternFactory.is(getNode())).visitRBr(symbol);
    }

    public State visitBs(Bs symbol)
        throws UnexpectedInputException
    {
        return getPrev().visitChunk(PatternFactory.is(getNode())).visitBs(symbol);
    }

    public State visitLBr(LBr symbol)
        throws UnexpectedInputException
    {
        return getPrev().visitChunk(PatternFactory.is(getNode())).visitLBr(symbol);
    }

    public State visitLPar(LPar symbol)
        throws UnexpectedInputException
    {
        return getPrev().visitChunk(PatternFactory.is(getNode())).visitLPar(symbol);
    }

    public State visitPipe(Pipe symbol)
        throws UnexpectedInputException
    {
        return getPrev().visitChunk(PatternFactory.is(getNode())).visitPipe(symbol);
    }
}
