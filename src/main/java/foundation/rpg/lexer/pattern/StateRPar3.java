/*
 * Reduces a lone closing parenthesis on top of the stack into a chunk. Each visit method wraps the
 * RPar node with the one-argument PatternFactory.is and passes the chunk to the state below
 * through visitChunk. It then replays the same lookahead on the state that call returns.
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
 * Only the RPar frame is read, and the frame beneath it may be any State. StateRPar2 and
 * StateRPar4 instead require an option list and an LPar underneath.
 */
public class StateRPar3 extends StackState<RPar, State> {

    public StateRPar3(RPar node, State prev) {
        super(node, prev);
    }

    public State visitTimes(Times symbol)
        throws UnexpectedInputException
    {
        // Example: on stack [S, RPar] with lookahead Times, S.visitChunk(is(rpar)) runs, and the
        // state it returns handles the Times. The RPar frame is dropped because the chain
        // continues from S.
        return getPrev().visitChunk(PatternFactory.is(getNode())).visitTimes(symbol);
    }

    public State visitPlus(Plus symbol)
        throws UnexpectedInputException
    {
        return getPrev().visitChunk(PatternFactory.is(getNode())).visitPlus(symbol);
    }

    public State visitRPar(RPar symbol)
        throws UnexpectedInputException
    {
        return getPrev().visitChunk(PatternFactory.is(getNode())).visitRPar(symbol);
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
        return getPrev().visitChunk(PatternFactory.is(getNode())).visitTilda(symbol);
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
        // The lookaheads that trigger this reduction are the twelve overridden here, and End is
        // not among them.
        return getPrev().visitChunk(PatternFactory.is(getNode())).visitPipe(symbol);
    }
}
