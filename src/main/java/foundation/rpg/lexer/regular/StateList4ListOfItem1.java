/*
 * Holds an item list sitting directly on an LBr frame, and only shifts: every visit method
 * consumes its token and pushes a new frame with this state as prev. An Item goes to StateItem3,
 * which later folds it back into this list. Character, Dot, Star, LBr, Pipe and Bs each get their
 * own follow-up state. RBr pushes StateRBr1, which is the only target that differs among
 * StateList4ListOfItem1 to 4.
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

public class StateList4ListOfItem1
    extends StackState<List<Item>, StackState<LBr, ? extends State>>
{


    public StateList4ListOfItem1(
        RegularExpressionFactory factory,
        List<Item> node,
        StackState<LBr, ? extends State> prev )
    {
        super(factory, node, prev);
    }

    @Override
    public State visitRBr(RBr node_) {
      // No reduction happens here; the new RBr frame keeps this list reachable through its prev.
      return new foundation.rpg.lexer.regular.StateRBr1(getFactory(), node_, this);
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
