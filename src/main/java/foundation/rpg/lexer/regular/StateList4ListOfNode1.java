/*
 * Holds a list of Nodes above any State, and both shifts and reduces. On End or Pipe it reduces:
 * getFactory().is1 turns the list into a Chain, which the frame below receives through visitChain,
 * and then the token is replayed on the state that returns. On Node, LPar, Character, Bs, Dot, Up
 * or LBr it shifts, pushing a new frame with this state as prev. The Node transition goes to
 * StateNode2.
 */
package foundation.rpg.lexer.regular;

import foundation.rpg.common.symbols.Bs;
import foundation.rpg.common.symbols.Dot;
import foundation.rpg.common.symbols.LBr;
import foundation.rpg.common.symbols.LPar;
import foundation.rpg.common.symbols.Pipe;
import foundation.rpg.common.symbols.Up;
import foundation.rpg.lexer.regular.ast.Node;
import foundation.rpg.parser.End;
import foundation.rpg.parser.UnexpectedInputException;

import java.util.List;

public class StateList4ListOfNode1 extends StackState<List<Node>, State> {


    public StateList4ListOfNode1(
            RegularExpressionFactory factory,
            List<Node> node,
            State prev
    ) {
        super(factory, node, prev);
    }

    @Override
    public State visitEnd(End node_) throws UnexpectedInputException {
        State prev_ = getPrev();
        // Only End and Pipe trigger this reduction, and only this frame is popped; the seven shift
        // methods below consume their tokens instead.
        State next_ = prev_.visitChain(getFactory().is1(getNode()));
        return next_.visitEnd(node_);
    }

    @Override
    public State visitPipe(Pipe node_) throws UnexpectedInputException {
        State prev_ = getPrev();
        State next_ = prev_.visitChain(getFactory().is1(getNode()));
        return next_.visitPipe(node_);
    }

    @Override
    public State visitNode(Node node_) {
        // StateNode2 stacks the next Node above this list without building anything yet.
        return new StateNode2(getFactory(), node_, this);
    }

    @Override
    public State visitLPar(LPar node_) {
        return new StateLPar1(getFactory(), node_, this);
    }

    @Override
    public State visitCharacter(Character node_) {
        return new StateCharacter1(getFactory(), node_, this);
    }

    @Override
    public State visitBs(Bs node_) {
        return new StateBs1(getFactory(), node_, this);
    }

    @Override
    public State visitDot(Dot node_) {
        return new StateDot1(getFactory(), node_, this);
    }

    @Override
    public State visitUp(Up node_) {
        return new StateUp1(getFactory(), node_, this);
    }

    @Override
    public State visitLBr(LBr node_) {
        return new StateLBr1(getFactory(), node_, this);
    }
}
