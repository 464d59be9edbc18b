/*
 * Holds an item list sitting directly on an LBr frame, and only shifts: each visit method consumes
 * its token and pushes a new frame whose prev is this state. Item goes to StateItem3, which folds
 * the Item back into this list on the next matching lookahead. The Character, Dot, Star, LBr, Pipe
 * and Bs targets are the same as in StateList4ListOfItem1. RBr pushes StateRBr3 instead of
 * StateRBr1, and that is the only way the two states differ.
 */
package foundation.rpg.lexer.regular;

import foundation.rpg.common.symbols.Bs;
import foundation.rpg.common.symbols.Dot;
import foundation.rpg.common.symbols.LBr;
import foundation.rpg.common.symbols.Pipe;
import foundation.rpg.common.symbols.RBr;
import foundation.rpg.common.symbols.Star;
import foundation.rpg.lexer.regular.ast.Item;

import java.util.List;

public class StateList4ListOfItem2
    extends StackState<List<Item>, StackState<LBr, ? extends State>>
{


    public StateList4ListOfItem2(
        RegularExpressionFactory factory,
        List<Item> node,
        StackState<LBr, ? extends State> prev )
    {
        super(factory, node, prev);
    }

    @Override
    public State visitRBr(RBr node_) {
      // The RBr frame records that this list came through StateList4ListOfItem2, since only its
      // RBr target differs.
      return new foundation.rpg.lexer.regular.StateRBr3(getFactory(), node_, this);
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
