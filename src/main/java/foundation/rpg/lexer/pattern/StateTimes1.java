/*
 * Reduces a lone Times, above any state, into an occurrence. On each of eleven lookahead symbols
 * it wraps its node with is(getNode()) and passes the result to the lower state's visitOccurrence.
 * It then forwards the same lookahead to the state that call returns. Times and Plus are not in
 * this set.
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
import foundation.rpg.common.Times;
import foundation.rpg.parser.End;
import foundation.rpg.parser.UnexpectedInputException;

import static foundation.rpg.lexer.pattern.PatternFactory.is;

/**
 * Its result goes through visitOccurrence, not visitChunk as in the Tilda states, so the lower
 * state decides what may follow an occurrence.
 */
public class StateTimes1 extends StackState<Times, State> {

    public StateTimes1(Times node, State prev) {
        super(node, prev);
    }

    @Override
    public State visitEnd(End symbol) throws UnexpectedInputException {
        // Example: the stack is ..., Times and End comes next. Times is dropped, the occurrence is
        // handed down, and End is then read by the state returned for that occurrence.
        return getPrev().visitOccurrence(is(getNode())).visitEnd(symbol);
    }

    @Override
    public State visitCharacter(Character symbol) throws UnexpectedInputException {
        return getPrev().visitOccurrence(is(getNode())).visitCharacter(symbol);
    }

    @Override
    public State visitDot(Dot symbol) throws UnexpectedInputException {
        return getPrev().visitOccurrence(is(getNode())).visitDot(symbol);
    }

    @Override
    public State visitMinus(Minus symbol) throws UnexpectedInputException {
        return getPrev().visitOccurrence(is(getNode())).visitMinus(symbol);
    }

    @Override
    public State visitTilda(Tilda symbol) throws UnexpectedInputException {
        return getPrev().visitOccurrence(is(getNode())).visitTilda(symbol);
    }

    @Override
    public State visitRPar(RPar symbol) throws UnexpectedInputException {
        return getPrev().visitOccurrence(is(getNode())).visitRPar(symbol);
    }

    @Override
    public State visitRBr(RBr symbol) throws UnexpectedInputException {
        return getPrev().visitOccurrence(is(getNode())).visitRBr(symbol);
    }

    @Override
    public State visitBs(Bs symbol) throws UnexpectedInputException {
        return getPrev().visitOccurrence(is(getNode())).visitBs(symbol);
    }

    @Override
    public State visitLBr(LBr symbol) throws UnexpectedInputException {
        return getPrev().visitOccurrence(is(getNode())).visitLBr(symbol);
    }

    @Override
    public State visitLPar(LPar symbol) throws UnexpectedInputException {
        return getPrev().visitOccurrence(is(getNode())).visitLPar(symbol);
    }

    @Override
    public State visitPipe(Pipe symbol) throws UnexpectedInputException {
        // Pipe takes the same path: the occurrence is complete before the state that follows it
        // reads Pipe.
        return getPrev().visitOccurrence(is(getNode())).visitPipe(symbol);
    }
}
