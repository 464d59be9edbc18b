/*
 * Performs the same reduction of a node and its following Times symbol as the top-level variant,
 * but for the context inside parentheses. Here RPar is among the lookaheads that trigger the
 * reduction, and End is not overridden. Each handler unwinds this Times entry and the Node entry
 * beneath it and builds the combined node through RegularExpressionFactory.is. It passes that node
 * to the outer state's visitNode and replays the lookahead on the returned state.
 */
package foundation.rpg.lexer.regular;

import foundation.rpg.common.Bs;
import foundation.rpg.common.Dot;
import foundation.rpg.common.LBr;
import foundation.rpg.common.LPar;
import foundation.rpg.common.Pipe;
import foundation.rpg.common.Plus;
import foundation.rpg.common.RPar;
import foundation.rpg.common.Times;
import foundation.rpg.lexer.regular.ast.Node;
import foundation.rpg.parser.UnexpectedInputException;

/**
 * State after a node followed by '*' inside parentheses.
 * Any following symbol reduces the node and '*' via RegularExpressionFactory.is.
 */
public class StateTimes3 extends StackState<Times, StackState<Node, ? extends State>> {
    /**
     * prev must be the entry holding the operand node; the state below it is where the reduced
     * node is delivered.
     */
    public StateTimes3(Times node, StackState<Node, ? extends State> prev) {
        super(node, prev);
    }

    @Override
    public State visitRPar(RPar symbol) throws UnexpectedInputException {
        // A closing parenthesis must see the completed repetition. Reducing first means RPar is
        // offered to the state reached through visitNode, which holds the reduced node, instead of
        // to this Times entry.
        StackState<Node, ?extends State> prevStack = getPrev();
        State outerState = prevStack.getPrev();
        return outerState.visitNode(
                RegularExpressionFactory.is(prevStack.getNode(), getNode())
        ).visitRPar(symbol);
    }

    @Override
    public State visitTimes(Times symbol) throws UnexpectedInputException {
        // Replaying Times on the post-reduction state lets a second Times apply to the already
        // reduced node, as in (a**), building one repetition over another.
        StackState<Node, ?extends State> prevStack = getPrev();
        State outerState = prevStack.getPrev();
        return outerState.visitNode(
                RegularExpressionFactory.is(prevStack.getNode(), getNode())
        ).visitTimes(symbol);
    }

    @Override
    public State visitPlus(Plus symbol) throws UnexpectedInputException {
        StackState<Node, ?extends State> prevStack = getPrev();
        State outerState = prevStack.getPrev();
        return outerState.visitNode(
                RegularExpressionFactory.is(prevStack.getNode(), getNode())
        ).visitPlus(symbol);
    }

    @Override
    public State visitLPar(LPar symbol) throws UnexpectedInputException {
        // The opening parenthesis is not shifted here; the repetition is reduced first so the
        // outer state shifts LPar over a completed node.
        StackState<Node, ?extends State> prevStack = getPrev();
        State outerState = prevStack.getPrev();
        return outerState.visitNode(
                RegularExpressionFactory.is(prevStack.getNode(), getNode())
        ).visitLPar(symbol);
    }

    @Override
    public State visitCharacter(Character symbol) throws UnexpectedInputException {
        StackState<Node, ?extends State> prevStack = getPrev();
        State outerState = prevStack.getPrev();
        return outerState.visitNode(
                RegularExpressionFactory.is(prevStack.getNode(), getNode())
        ).visitCharacter(symbol);
    }

    @Override
    public State visitBs(Bs symbol) throws UnexpectedInputException {
        StackState<Node, ?extends State> prevStack = getPrev();
        State outerState = prevStack.getPrev();
        return outerState.visitNode(
                RegularExpressionFactory.is(prevStack.getNode(), getNode())
        ).visitBs(symbol);
    }

    @Override
    public State visitDot(Dot symbol) throws UnexpectedInputException {
        StackState<Node, ?extends State> prevStack = getPrev();
        State outerState = prevStack.getPrev();
        return outerState.visitNode(
                RegularExpressionFactory.is(prevStack.getNode(), getNode())
        ).visitDot(symbol);
    }

    @Override
    public State visitLBr(LBr symbol) throws UnexpectedInputException {
        StackState<Node, ?extends State> prevStack = getPrev();
        State outerState = prevStack.getPrev();
        return outerState.visitNode(
                RegularExpressionFactory.is(prevStack.getNode(), getNode())
        ).visitLBr(symbol);
    }

    @Override
    public State visitPipe(Pipe symbol) throws UnexpectedInputException {
        // Pipe is replayed only after the reduction, so the outer state receives the finished
        // repeated node before the Pipe.
        StackState<Node, ?extends State> prevStack = getPrev();
        State outerState = prevStack.getPrev();
        return outerState.visitNode(
                RegularExpressionFactory.is(prevStack.getNode(), getNode())
        ).visitPipe(symbol);
    } 
}
