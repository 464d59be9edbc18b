/*
 * Parser state right after a Pipe that follows a List<Option>. An Option shifts to StateOption2;
 * on each other overridden lookahead it reduces nothing into an empty List<Unit> via
 * PatternFactory.is() and replays that lookahead, so the input after the Pipe is parsed on top of
 * that empty list.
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

public class StatePipe1 extends StackState<Pipe, StackState<List<Option>, ? extends State>> {
    public StatePipe1(Pipe node, StackState<List<Option>, ? extends State> prev) {
        super(node, prev);
    }

    @Override
    public State visitEnd(End symbol) throws UnexpectedInputException {
        // The goto is this state's own visitListOfUnit, not prev's, because an empty reduction
        // pops no entries; with input "a|", End arrives here, an empty List<Unit> is pushed as
        // StateListOfUnit1, and End is replayed on it.
        return visitListOfUnit(PatternFactory.is()).visitEnd(symbol);
    }

    @Override
    public State visitPipe(Pipe symbol) throws UnexpectedInputException {
        // A second Pipe right after this one also gets an empty List<Unit> first, so the gap
        // between the two Pipes is parsed as an empty unit list.
        return visitListOfUnit(PatternFactory.is()).visitPipe(symbol);
    }

    @Override
    public State visitCharacter(Character symbol) throws UnexpectedInputException {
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

    /**
     * Option is shifted straight from here; StateOption2 gets this state as prev, which gives it
     * the List<Option>, Pipe, Option stack that it reduces.
     */
    @Override
    public State visitOption(Option symbol) {
        return new StateOption2(symbol, this);
    }

    @Override
    public State visitListOfUnit(List<Unit> symbol) {
        return new StateListOfUnit1(symbol, this);
    }
}
