/*
 * Holds an item list above an Up frame that itself sits on an LBr frame, and only shifts: each
 * visit method consumes its token and pushes a new frame whose prev is this state. Item goes to
 * StateItem3, which later combines it with this list. The Character, Dot, Star, LBr, Pipe and Bs
 * targets match the other StateList4ListOfItem states. RBr pushes StateRBr4, which is the one
 * transition specific to this state.
 */
package foundation.rpg.lexer.regular;

import foundation.rpg.common.symbols.Bs;
import foundation.rpg.common.symbols.Dot;
import foundation.rpg.common.symbols.LBr;
import foundation.rpg.common.symbols.Pipe;
import foundation.rpg.common.symbols.RBr;
import foundation.rpg.common.symbols.Star;
import foundation.rpg.common.symbols.Up;
import foundation.rpg.lexer.regular.ast.Item;

import java.util.List;

public class StateList4ListOfItem3
    extends StackState<List<Item>, StackState<Up, StackState<LBr, ? extends State>>>
{


    public StateList4ListOfItem3(
        RegularExpressionFactory factory,
        List<Item> node,
        StackState<Up, StackState<LBr, ? extends State>> prev )
    {
        super(factory, node, prev);
    }

    @Override
    public State visitRBr(RBr node_) {
      // The RBr frame keeps this list, and through its prev the Up and LBr frames beneath it,
      // reachable for whatever reduces next.
      return new foundation.rpg.lexer.regular.StateRBr4(getFactory(), node_, this);
    }

    @Override
    public State visitItem(Item node_) {
      return new foundation.rpg.lexer.regular.StateItem3(getFactory(), node_, this);
    }

    @Override
    public State visitCharacter(Character node_) {
      return new foundation.rpg.lexer.regular.StateCharacter5(getFactory(), node_, this);
    }

    @Override
    public State visitDot(Dot node_) {
      return new foundation.rpg.lexer.regular.StateDot5(getFactory(), node_, this);
    }

    @Override
    public State visitStar(Star node_) {
      return new foundation.rpg.lexer.regular.StateStar3(getFactory(), node_, this);
    }

    @Override
    public State visitLBr(LBr node_) {
      return new foundation.rpg.lexer.regular.StateLBr5(getFactory(), node_, this);
    }

    @Override
    public State visitPipe(Pipe node_) {
      return new foundation.rpg.lexer.regular.StatePipe2(getFactory(), node_, this);
    }

    @Override
    public State visitBs(Bs node_) {
      return new foundation.rpg.lexer.regular.StateBs5(getFactory(), node_, this);
    }
}
