/*
 * Initial state of the pattern parser. On each terminal it accepts, it first reduces an empty list
 * of units obtained from PatternFactory.is(). It then moves to the state for that list and
 * re-sends the same terminal there. End is handled the same way, so even an empty pattern gets its
 * empty unit list. Values built by later reductions come back through the four goto visits, and
 * each of them pushes a new stack state over this one.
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

import java.util.List;

/**
 * Times and Plus are not overridden, so a pattern starting with '*' or '+' is rejected by State.
 */
public class State1 extends State {
    @Override
    public State visitEnd(End symbol) throws UnexpectedInputException {
        // For empty input, the empty unit list is pushed before End is re-sent, so End is
        // processed with that list already on the stack.
        return visitListOfUnit(PatternFactory.is()).visitEnd(symbol);
    }

    @Override
    public State visitCharacter(Character symbol) throws UnexpectedInputException {
        // Example "ab": 'a' arrives here, the empty list becomes StateListOfUnit1(empty list,
        // this), and that new state receives 'a'.
        return visitListOfUnit(PatternFactory.is()).visitCharacter(symbol);
    }

    @Override
    public State visitDot(Dot symbol) throws UnexpectedInputException {
        return visitListOfUnit(PatternFactory.is()).visitDot(symbol);
    }

    @Override
    public State visitMinus(Minus symbol) throws UnexpectedInputException {
        return visitListOfUnit(PatternFactory.is()).visitMinus(symbol);
    }

    @Override
    public State visitTilda(Tilda symbol) throws UnexpectedInputException {
        return visitListOfUnit(PatternFactory.is()).visitTilda(symbol);
    }

    @Override
    public State visitRPar(RPar symbol) throws UnexpectedInputException {
        return visitListOfUnit(PatternFactory.is()).visitRPar(symbol);
    }

    @Override
    public State visitRBr(RBr symbol) throws UnexpectedInputException {
        return visitListOfUnit(PatternFactory.is()).visitRBr(symbol);
    }

    @Override
    public State visitBs(Bs symbol) throws UnexpectedInputException {
        return visitListOfUnit(PatternFactory.is()).visitBs(symbol);
    }

    @Override
    public State visitLBr(LBr symbol) throws UnexpectedInputException {
        return visitListOfUnit(PatternFactory.is()).visitLBr(symbol);
    }

    @Override
    public State visitLPar(LPar symbol) throws UnexpectedInputException {
        return visitListOfUnit(PatternFactory.is()).visitLPar(symbol);
    }

    @Override
    public State visitPipe(Pipe symbol) throws UnexpectedInputException {
        // A leading pipe is treated like any other leading symbol: the empty unit list is pushed
        // first, then the pipe is re-sent.
        return visitListOfUnit(PatternFactory.is()).visitPipe(symbol);
    }

    @Override
    public State visitPattern(Pattern symbol) {
        // Each goto keeps this state as prev, so a later reduction that pops back down to the
        // bottom can continue from it.
        return new StatePattern1(symbol, this);
    }

    @Override
    public State visitListOfOption(List<Option> symbol) {
        return new StateListOfOption1(symbol, this);
    }

    @Override
    public State visitOption(Option symbol) {
        return new StateOption1(symbol, this);
    }

    @Override
    public State visitListOfUnit(List<Unit> symbol) {
        return new StateListOfUnit1(symbol, this);
    }
}
