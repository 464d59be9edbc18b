/*
 * Holds a list of Nodes above any State, and both shifts and reduces. On RPar or Pipe it reduces:
 * getFactory().is1 turns the list into a Chain passed to the frame below through visitChain, and
 * then the token is replayed on the resulting state. On Node, LPar, Character, Bs, Dot, Up or LBr
 * it shifts, pushing a new frame with this state as prev. Those targets are StateNode5 and the
 * numbered-3 states, not the ones StateList4ListOfNode1 uses.
 */
package foundation.rpg.lexer.regular;

import foundation.rpg.common.symbols.Bs;
import foundation.rpg.common.symbols.Dot;
import foundation.rpg.common.symbols.LBr;
import foundation.rpg.common.symbols.LPar;
import foundation.rpg.common.symbols.Pipe;
import foundation.rpg.common.symbols.RPar;
import foundation.rpg.common.symbols.Up;
import foundation.rpg.lexer.regular.ast.Node;
import foundation.rpg.parser.UnexpectedInputException;

import java.util.List;

public class StateList4ListOfNode2
    extends StackState<List<Node>, State>
{


    public StateList4ListOfNode2(
        RegularExpressionFactory factory,
        List<Node> node,
        State prev )
    {
        super(factory, node, prev);
    }

    @Override
    public State visitRPar(RPar node_)
        throws UnexpectedInputException
    {
        State prev_ = getPrev();
        // Here RPar ends the node sequence where End does in StateList4ListOfNode1; the RPar
        // itself is replayed, not consumed.
        State next_ = prev_.visitChain(getFactory().is1(getNode()));
        return next_.visitRPar(node_);
    }

    @Override
    public State visitPipe(Pipe node_)
        throws UnexpectedInputException
    {
        State prev_ = getPrev();
        State next_ = prev_.visitChain(getFactory().is1(getNode()));
        return next_.visitPipe(node_);
    }

    @Override
    public State visitNode(Node node_) {
      // StateNode5 stacks the next Node above this list without reducing anything.
      return new StateNode5(getFactory(), node_, this);
    }

    @Override
    public State visitLPar(LPar node_) {
      return new StateLPar3(getFactory(), node_, this);
    }

    @Override
    public State visitCharacter(Character node_) {
      return new StateCharacter3(getFactory(), node_, this);
    }

    @Override
    public State visitBs(Bs node_) {
      return new StateBs3(getFactory(), node_, this);
    }

    @Override
    public State visitDot(Dot node_) {
      return new StateDot3(getFactory(), node_, this);
    }

    @Override
    public State visitUp(Up node_) {
      return new StateUp3(getFactory(), node_, this);
    }

    @Override
    public State visitLBr(LBr node_) {
      return new StateLBr3(getFactory(), node_, this);
    }
}
