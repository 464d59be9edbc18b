/*
 * Parser state for a node following a list of nodes, in the branch that reduces on RPar rather
 * than End. On each reducing lookahead it pops both itself and the list state below:
 * ListRules.isList4 builds the value from that list and this node, it goes as a goto to the state
 * under the list, and the symbol is replayed there. Star and Plus shift into StateStar5 and
 * StatePlus3, matching StateNode3.
 */
package foundation.rpg.lexer.regular;

import foundation.rpg.common.rules.ListRules;
import foundation.rpg.common.symbols.Bs;
import foundation.rpg.common.symbols.Dot;
import foundation.rpg.common.symbols.LBr;
import foundation.rpg.common.symbols.LPar;
import foundation.rpg.common.symbols.Pipe;
import foundation.rpg.common.symbols.Plus;
import foundation.rpg.common.symbols.RPar;
import foundation.rpg.common.symbols.Star;
import foundation.rpg.common.symbols.Up;
import foundation.rpg.lexer.regular.ast.Node;
import foundation.rpg.parser.UnexpectedInputException;

import java.util.List;

/**
 * The predecessor must be a list-holding state so prev.getNode() yields the list directly.
 */
public class StateNode5 extends StackState<Node, StackState<List<Node>, ? extends State>> {

    public StateNode5(RegularExpressionFactory factory, Node node,
                      StackState<List<Node>, ? extends State> prev) {
        super(factory, node, prev);
    }

    /**
     * With a stack ending X, L (list), N (node) and RPar ahead, X.visitList4ListOfNode(isList4(L's
     * list, N)) runs first and only its result receives visitRPar.
     */
    @Override
    public State visitRPar(RPar symbol) throws UnexpectedInputException {
        // The goto is sent to prev.getPrev(), not prev, so the list state is discarded along with
        // this one.
        final StackState<List<Node>, ? extends State> prev = getPrev();
        return prev
                .getPrev()
                .visitList4ListOfNode(ListRules.isList4(prev.getNode(), getNode()))
                .visitRPar(symbol);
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
     * Neither this node nor the list under it is reduced; both remain beneath the new star state.
     */
    @Override
    public State visitStar(Star symbol) {
        return new StateStar5(getFactory(), symbol, this);
    }

    @Override
    public State visitPlus(Plus symbol) {
        return new StatePlus3(getFactory(), symbol, this);
    }
}
