/*
 * Parser state for a Unit on top of an entry holding a List of Unit, doing the same reduction as
 * StateUnit1 but without a handler for End. On each handled token, the list node and this unit go
 * through PatternFactory.is. The state under the list entry takes the result through
 * visitListOfUnit, and the token is then replayed on the state returned. Both classes share the
 * RPar handler; only End differs.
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
import foundation.rpg.parser.UnexpectedInputException;

import java.util.List;

/**
 * End is not overridden, so reaching end of input in this state does not perform the reduction
 * here. Times and Plus are likewise left to the inherited handling.
 */
public class StateUnit2 extends StackState<Unit, StackState<List<Unit>, ? extends State>> {

    public StateUnit2(Unit node, StackState<List<Unit>, ? extends State> prev) {
        super(node, prev);
    }

    @Override
    public State visitRPar(RPar symbol) throws UnexpectedInputException {
        // getPrev is the list entry, and that entry's prev is the state the combined list is
        // handed back to.
        var listState = getPrev();
        var prevState = listState.getPrev();
        // The RPar is replayed only after visitListOfUnit returns, so the state below has the
        // finished list before it sees the closing parenthesis.
        return prevState.visitListOfUnit(PatternFactory.is(listState.getNode(), getNode())).visitRPar(symbol);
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
