/*
 * Holds one shifted character and reduces it as soon as the next terminal arrives, whichever of
 * the thirteen terminals that is. Each visit builds a chunk from the character with
 * PatternFactory.is and hands it to the state below through visitChunk. It then re-sends the
 * terminal to the state that call returns. The lookahead is never consumed here, so whether it is
 * accepted is decided only after the reduction. Reduced values sent straight to this state are
 * rejected by State.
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

public class StateCharacter1 extends StackState<Character, State> {
    public StateCharacter1(Character node, State prev) {
        super(node, prev);
    }

    @Override
    public State visitTimes(Times symbol) throws UnexpectedInputException {
        // The reduction goes back to the state below this one, not to this one. That keeps the
        // stack consistent with the popped character.
        // The order matters: re-sending the symbol before building the chunk would leave the
        // character on the stack.
        return getPrev().visitChunk(PatternFactory.is(getNode())).visitTimes(symbol);
    }

    @Override
    public State visitPlus(Plus symbol) throws UnexpectedInputException {
        // Example "a+": 'a' sits here, '+' arrives, the state below receives the chunk for 'a',
        // and the state it returns then receives '+'.
        return getPrev().visitChunk(PatternFactory.is(getNode())).visitPlus(symbol);
    }

    @Override
    public State visitEnd(End symbol) throws UnexpectedInputException {
        // At end of input the last character becomes a chunk before End is passed on to the state
        // after the reduction.
        return getPrev().visitChunk(PatternFactory.is(getNode())).visitEnd(symbol);
    }

    @Override
    public State visitCharacter(Character symbol) throws UnexpectedInputException {
        // Two plain characters in a row form two separate chunks: the first is reduced when the
        // second arrives, and the second is then shifted on top of the result.
        return getPrev().visitChunk(PatternFactory.is(getNode())).visitCharacter(symbol);
    }

    @Override
    public State visitDot(Dot symbol) throws UnexpectedInputException {
        return getPrev().visitChunk(PatternFactory.is(getNode())).visitDot(symbol);
    }

    @Override
    public State visitMinus(Minus symbol) throws UnexpectedInputException {
        return getPrev().visitChunk(PatternFactory.is(getNode())).visitMinus(symbol);
    }

    @Override
    public State visitTilda(Tilda symbol) throws UnexpectedInputException {
        return getPrev().visitChunk(PatternFactory.is(getNode())).visitTilda(symbol);
    }

    @Override
    public State visitRPar(RPar symbol) throws UnexpectedInputException {
        return getPrev().visitChunk(PatternFactory.is(getNode())).visitRPar(symbol);
    }

    @Override
    public State visitRBr(RBr symbol) throws UnexpectedInputException {
        return getPrev().visitChunk(PatternFactory.is(getNode())).visitRBr(symbol);
    }

    @Override
    public State visitBs(Bs symbol) throws UnexpectedInputException {
        return getPrev().visitChunk(PatternFactory.is(getNode())).visitBs(symbol);
    }

    @Override
    public State visitLBr(LBr symbol) throws UnexpectedInputException {
        return getPrev().visitChunk(PatternFactory.is(getNode())).visitLBr(symbol);
    }

    @Override
    public State visitLPar(LPar symbol) throws UnexpectedInputException {
        return getPrev().visitChunk(PatternFactory.is(getNode())).visitLPar(symbol);
    }

    @Override
    public State visitPipe(Pipe symbol) throws UnexpectedInputException {
        // A pipe closes the character's chunk first; only the state reached after that reduction
        // decides what the pipe does.
        return getPrev().visitChunk(PatternFactory.is(getNode())).visitPipe(symbol);
    }
}
