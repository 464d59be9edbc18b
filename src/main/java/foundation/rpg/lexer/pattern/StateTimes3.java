/*
 * Parser state reached after a Times symbol has been shifted onto the stack above some earlier
 * state. Every token handled here first reduces that Times. PatternFactory.is turns the node into
 * an occurrence, and the state below takes it through visitOccurrence. The same token is then
 * replayed on the state that call returns. The Times entry is therefore replaced by an occurrence
 * before the token is looked at again.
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
import foundation.rpg.parser.UnexpectedInputException;

/**
 * Times, Plus and End have no override here, so they do not trigger this reduction and are left to
 * the inherited handling instead.
 */
public class StateTimes3 extends StackState<Times, State> {

    public StateTimes3(Times node, State prev) {
        super(node, prev);
    }

    @Override
    public State visitRPar(RPar symbol) throws UnexpectedInputException {
        // Reduce, then replay: the RPar goes to the state returned by visitOccurrence, not to this
        // one. The closing parenthesis is therefore seen only after the occurrence belongs to the
        // state below.
        return getPrev().visitOccurrence(PatternFactory.is(getNode())).visitRPar(symbol);
    }

    @Override
    public State visitCharacter(Character symbol) throws UnexpectedInputException {
        return getPrev().visitOccurrence(PatternFactory.is(getNode())).visitCharacter(symbol);
    }

    @Override
    public State visitDot(Dot symbol) throws UnexpectedInputException {
        return getPrev().visitOccurrence(PatternFactory.is(getNode())).visitDot(symbol);
    }

    @Override
    public State visitMinus(Minus symbol) throws UnexpectedInputException {
        return getPrev().visitOccurrence(PatternFactory.is(getNode())).visitMinus(symbol);
    }

    @Override
    public State visitTilda(Tilda symbol) throws UnexpectedInputException {
        return getPrev().visitOccurrence(PatternFactory.is(getNode())).visitTilda(symbol);
    }

    @Override
    public State visitRBr(RBr symbol) throws UnexpectedInputException {
        return getPrev().visitOccurrence(PatternFactory.is(getNode())).visitRBr(symbol);
    }

    @Override
    public State visitBs(Bs symbol) throws UnexpectedInputException {
        return getPrev().visitOccurrence(PatternFactory.is(getNode())).visitBs(symbol);
    }

    @Override
    public State visitLBr(LBr symbol) throws UnexpectedInputException {
        return getPrev().visitOccurrence(PatternFactory.is(getNode())).visitLBr(symbol);
    }

    @Override
    public State visitLPar(LPar symbol) throws UnexpectedInputException {
        return getPrev().visitOccurrence(PatternFactory.is(getNode())).visitLPar(symbol);
    }

    @Override
    public State visitPipe(Pipe symbol) throws UnexpectedInputException {
        return getPrev().visitOccurrence(PatternFactory.is(getNode())).visitPipe(symbol);
    }
}
