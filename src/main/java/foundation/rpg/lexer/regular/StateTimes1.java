/*
 * Reduces a node followed by a Times symbol while parsing a regular expression outside
 * parentheses. Each handler unwinds two stack levels: this Times entry and the Node entry below
 * it. It combines their values with RegularExpressionFactory.is, hands the combined node to the
 * state beneath both entries through visitNode, and replays the same lookahead on the state that
 * call returns. The lookahead itself is never consumed here.
 */
package foundation.rpg.lexer.regular;

import foundation.rpg.common.Bs;
import foundation.rpg.common.Dot;
import foundation.rpg.common.LBr;
import foundation.rpg.common.LPar;
import foundation.rpg.common.Pipe;
import foundation.rpg.common.Plus;
import foundation.rpg.common.Times;
import foundation.rpg.lexer.regular.ast.Node;
import foundation.rpg.parser.End;
import foundation.rpg.parser.UnexpectedInputException;

/**
 * State after a node followed by '*'.
 * Any following symbol reduces the node and '*' via RegularExpressionFactory.is.
 */
public class StateTimes1 extends StackState<Times, StackState<Node, ? extends State>> {
    /**
     * The prev entry must hold the operand node; the handlers read its value and step one level
     * further down through its own prev.
     */
    public StateTimes1(Times node, StackState<Node, ? extends State> prev) {
        super(node, prev);
    }

    @Override
    public State visitEnd(End symbol) throws UnexpectedInputException {
        // prevStack holds the operand node and outerState is whatever preceded it, so both entries
        // are replaced by the single reduced node.
        StackState<Node, ?extends State> prevStack = getPrev();
        State outerState = prevStack.getPrev();
        // visitNode acts as the goto after the reduction; calling visitEnd on its result rather
        // than on this state lets the outer context finish with the reduced node in place.
        return outerState.visitNode(
                RegularExpressionFactory.is(prevStack.getNode(), getNode())
        ).visitEnd(symbol);
    }

    @Override
    public State visitTimes(Times symbol) throws UnexpectedInputException {
        // For input a** the first Times is reduced with a here. The second Times is then replayed
        // on the outer state, which can shift it over the reduced node, so the repetitions nest.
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
        StackState<Node, ?extends State> prevStack = getPrev();
        State outerState = prevStack.getPrev();
        return outerState.visitNode(
                RegularExpressionFactory.is(prevStack.getNode(), getNode())
        ).visitLPar(symbol);
    }

    @Override
    public State visitCharacter(Character symbol) throws UnexpectedInputException {
        // A following character is not combined here; the repeated node is completed first so the
        // outer state receives a finished node before the character.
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
        // Pipe follows the same pattern: the reduction happens before the outer state ever sees
        // the Pipe, so the repetition binds tighter than it.
        StackState<Node, ?extends State> prevStack = getPrev();
        State outerState = prevStack.getPrev();
        return outerState.visitNode(
                RegularExpressionFactory.is(prevStack.getNode(), getNode())
        ).visitPipe(symbol);
    }
}
