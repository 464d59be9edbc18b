/*
 * Parser state for a Unit that sits on top of an entry holding a List of Unit. Each token it
 * handles, End included, reduces the two entries into one. PatternFactory.is combines the list
 * node with this unit, and the state beneath the list entry receives the result through
 * visitListOfUnit. The token is then replayed on whatever state that returns, so a list can be
 * extended by one unit per reduction.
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
 * Unlike StateUnit2, this state also overrides visitEnd, so end of input performs the reduction
 * here. Times and Plus have no override and fall to the inherited handling.
 */
public class StateUnit1 extends StackState<Unit, StackState<List<Unit>, ? extends State>> {

    public StateUnit1(Unit node, StackState<List<Unit>, ? extends State> prev) {
        super(node, prev);
    }

    @Override
    public State visitEnd(End symbol) throws UnexpectedInputException {
        // The list entry's node is the list built so far, and its prev is the state that was
        // current before that list entry was shifted.
        var listState = getPrev();
        var prevState = listState.getPrev();
        // The order is list first, unit second. The value PatternFactory.is builds from them
        // replaces both entries, and End is replayed only afterwards, so the state below sees the
        // combined list before end of input.
        return prevState.visitListOfUnit(PatternFactory.is(listState.getNode(), getNode())).visitEnd(symbol);
    }

    @Override
    public State visitCharacter(Character symbol) throws UnexpectedInputException {
        var listState = getPrev();
        var prevState = listState.getPrev();
        return prevState.visitListOfUnit(PatternFactory.is(listState.getNode(), getNode())).visitCharacter(symbol);
    }

    @Override
    public State visitDot(Dot symbol) throws UnexpectedInputException {
        var listState = getPrev();
        var prevState = listState.getPrev();
        return prevState.visitListOfUnit(PatternFactory.is(listState.getNode(), getNode())).visitDot(symbol);
    }

    @Override
    public State visitMinus(Minus symbol) throws UnexpectedInputException {
        var listState = getPrev();
        var prevState = listState.getPrev();
        return prevState.visitListOfUnit(PatternFactory.is(listState.getNode(), getNode())).visitMinus(symbol);
    }

    @Override
    public State visitTilda(Tilda symbol) throws UnexpectedInputException {
        var listState = getPrev();
        var prevState = listState.getPrev();
        return prevState.visitListOfUnit(PatternFactory.is(listState.getNode(), getNode())).visitTilda(symbol);
    }

    @Override
    public State visitRPar(RPar symbol) throws UnexpectedInputException {
        var listState = getPrev();
        var prevState = listState.getPrev();
        // RPar also triggers the reduction, so a closing parenthesis first folds the pending unit
        // into the list before the state below handles it.
        return prevState.visitListOfUnit(PatternFactory.is(listState.getNode(), getNode())).visitRPar(symbol);
    }

    @Override
    public State visitRBr(RBr symbol) throws UnexpectedInputException {
        var listState = getPrev();
        var prevState = listState.getPrev();
        return prevState.visitListOfUnit(PatternFactory.is(listState.getNode(), getNode())).visitRBr(symbol);
    }

    @Override
    public State visitBs(Bs symbol) throws UnexpectedInputException {
        var listState = getPrev();
        var prevState = listState.getPrev();
        return prevState.visitListOfUnit(PatternFactory.is(listState.getNode(), getNode())).visitBs(symbol);
    }

    @Override
    public State visitLBr(LBr symbol) throws UnexpectedInputException {
        var listState = getPrev();
        var prevState = listState.getPrev();
        return prevState.visitListOfUnit(PatternFactory.is(listState.getNode(), getNode())).visitLBr(symbol);
    }

    @Override
    public State visitLPar(LPar symbol) throws UnexpectedInputException {
        var listState = getPrev();
        var prevState = listState.getPrev();
        return prevState.visitListOfUnit(PatternFactory.is(listState.getNode(), getNode())).visitLPar(symbol);
    }

    @Override
    public State visitPipe(Pipe symbol) throws UnexpectedInputException {
        var listState = getPrev();
        var prevState = listState.getPrev();
        return prevState.visitListOfUnit(PatternFactory.is(listState.getNode(), getNode())).visitPipe(symbol);
    }
}
