/*
 * Parser state for a node that follows an already built list of nodes on the stack. For the
 * lookaheads it reduces on, it pops two entries at once: ListRules.isList4 combines the list held
 * by the state below with its own node, the result goes as a goto to the state beneath the list,
 * and the symbol is replayed on the state returned. Star and Plus shift onto the same StateStar1
 * and StatePlus1 used by StateNode1.
 */
package foundation.rpg.lexer.regular;

import foundation.rpg.common.rules.ListRules;
import foundation.rpg.common.symbols.Bs;
import foundation.rpg.common.symbols.Dot;
import foundation.rpg.common.symbols.LBr;
import foundation.rpg.common.symbols.LPar;
import foundation.rpg.common.symbols.Pipe;
import foundation.rpg.common.symbols.Plus;
import foundation.rpg.common.symbols.Star;
import foundation.rpg.common.symbols.Up;
import foundation.rpg.lexer.regular.ast.Node;
import foundation.rpg.parser.End;
import foundation.rpg.parser.UnexpectedInputException;

import java.util.List;

/**
 * The predecessor type is fixed to a list-holding state so the reduction can read the list without
 * a cast; building this state on any other predecessor fails to compile.
 */
public class StateNode2 extends StackState<Node, StackState<List<Node>, ? extends State>> {

    public StateNode2(RegularExpressionFactory factory, Node node, StackState<List<Node>, ? extends State> prev) {
        super(factory, node, prev);
    }

    /**
     * For a stack ending X, L (list), N (node) with End ahead, the call is
     * X.visitList4ListOfNode(isList4(L's list, N)), and the state it returns then receives
     * visitEnd.
     */
    @Override
    public State visitEnd(End symbol) throws UnexpectedInputException {
        // prev is read once because both its list and its own predecessor are needed; the goto
        // skips over prev, so the list state is popped together with this one.
        final StackState<List<Node>, ? extends State> prev = getPrev();
        return prev
                .getPrev()
                .visitList4ListOfNode(ListRules.isList4(prev.getNode(), getNode()))
                .visitEnd(symbol);
    }

    @Override
    public State visitLPar(LPar symbol) throws UnexpectedInputException {
        final StackState<List<Node>, ? extends State> prev = getPrev();
        return prev
                .getPrev()
                .visitList4ListOfNode(ListRules.isList4(prev.getNode(), getNode()))
                .visitLPar(symbol);
    }

    @Override
    public State visitCharacter(Character symbol) throws UnexpectedInputException {
        final StackState<List<Node>, ? extends State> prev = getPrev();
        return prev
                .getPrev()
                .visitList4ListOfNode(ListRules.isList4(prev.getNode(), getNode()))
                .visitCharacter(symbol);
    }

    @Override
    public State visitBs(Bs symbol) throws UnexpectedInputException {
        final StackState<List<Node>, ? extends State> prev = getPrev();
        return prev
                .getPrev()
                .visitList4ListOfNode(ListRules.isList4(prev.getNode(), getNode()))
                .visitBs(symbol);
    }

    @Override
    public State visitDot(Dot symbol) throws UnexpectedInputException {
        final StackState<List<Node>, ? extends State> prev = getPrev();
        return prev
                .getPrev()
                .visitList4ListOfNode(ListRules.isList4(prev.getNode(), getNode()))
                .visitDot(symbol);
    }

    @Override
    public State visitUp(Up symbol) throws UnexpectedInputException {
        final StackState<List<Node>, ? extends State> prev = getPrev();
        return prev
                .getPrev()
                .visitList4ListOfNode(ListRules.isList4(prev.getNode(), getNode()))
                .visitUp(symbol);
    }

    @Override
    public State visitLBr(LBr symbol) throws UnexpectedInputException {
        final StackState<List<Node>, ? extends State> prev = getPrev();
        return prev
                .getPrev()
                .visitList4ListOfNode(ListRules.isList4(prev.getNode(), getNode()))
                .visitLBr(symbol);
    }

    @Override
    public State visitPipe(Pipe symbol) throws UnexpectedInputException {
        final StackState<List<Node>, ? extends State> prev = getPrev();
        return prev
                .getPrev()
                .visitList4ListOfNode(ListRules.isList4(prev.getNode(), getNode()))
                .visitPipe(symbol);
    }


    /**
     * The list below is not reduced yet; both it and this node stay on the stack under the new
     * star state.
     */
    @Override
    public State visitStar(Star symbol) {
        return new StateStar1(getFactory(), symbol, this);
    }

    @Override
    public State visitPlus(Plus symbol) {
        return new StatePlus1(getFactory(), symbol, this);
    }
}
