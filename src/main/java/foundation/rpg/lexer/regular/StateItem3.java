/*
 * Holds an Item pushed on top of an existing List<Item> frame and folds both frames into one list
 * value when the lookahead is RBr, Character, Dot, Star, LBr, Pipe or Bs. Each visit method walks
 * two frames down and calls ListRules.isList4 with the earlier list and this Item. It feeds the
 * result to the state under the list frame through visitList4ListOfItem and replays the lookahead
 * there. The StackState<List<Item>, ...> type of prev guarantees that the second frame holds a
 * list, so no cast is needed.
 */
package foundation.rpg.lexer.regular;

import foundation.rpg.common.rules.ListRules;
import foundation.rpg.common.symbols.Bs;
import foundation.rpg.common.symbols.Dot;
import foundation.rpg.common.symbols.LBr;
import foundation.rpg.common.symbols.Pipe;
import foundation.rpg.common.symbols.RBr;
import foundation.rpg.common.symbols.Star;
import foundation.rpg.lexer.regular.ast.Item;
import foundation.rpg.parser.UnexpectedInputException;

import java.util.List;

public class StateItem3
    extends StackState<Item, StackState<List<Item>, ? extends State>>
{


    public StateItem3(
        RegularExpressionFactory factory,
        Item node,
        StackState<List<Item>, ? extends State> prev )
    {
        super(factory, node, prev);
    }

    @Override
    public State visitRBr(RBr node_)
        throws UnexpectedInputException
    {
        StackState<List<Item>, ? extends State> prev_ = getPrev();
        // prevState is the frame that was current before the list frame was pushed. It receives
        // the reduced value instead of the list frame, so both frames drop off the stack.
        State prevState = prev_.getPrev();
        // The two-argument isList4 takes the list first and the Item second, matching
        // bottom-to-top stack order.
        State next_ = prevState.visitList4ListOfItem(ListRules.isList4(prev_.getNode(), getNode()));
        return next_.visitRBr(node_);
    }

    @Override
    public State visitCharacter(Character node_)
        throws UnexpectedInputException
    {
        StackState<List<Item>, ? extends State> prev_ = getPrev();
        State prevState = prev_.getPrev();
        State next_ = prevState.visitList4ListOfItem(ListRules.isList4(prev_.getNode(), getNode()));
        return next_.visitCharacter(node_);
    }

    @Override
    public State visitDot(Dot node_)
        throws UnexpectedInputException
    {
        StackState<List<Item>, ? extends State> prev_ = getPrev();
        State prevState = prev_.getPrev();
        State next_ = prevState.visitList4ListOfItem(ListRules.isList4(prev_.getNode(), getNode()));
        return next_.visitDot(node_);
    }

    @Override
    public State visitStar(Star node_)
        throws UnexpectedInputException
    {
        StackState<List<Item>, ? extends State> prev_ = getPrev();
        State prevState = prev_.getPrev();
        State next_ = prevState.visitList4ListOfItem(ListRules.isList4(prev_.getNode(), getNode()));
        return next_.visitStar(node_);
    }

    @Override
    public State visitLBr(LBr node_)
        throws UnexpectedInputException
    {
        StackState<List<Item>, ? extends State> prev_ = getPrev();
        State prevState = prev_.getPrev();
        State next_ = prevState.visitList4ListOfItem(ListRules.isList4(prev_.getNode(), getNode()));
        return next_.visitLBr(node_);
    }

    @Override
    public State visitPipe(Pipe node_)
        throws UnexpectedInputException
    {
        StackState<List<Item>, ? extends State> prev_ = getPrev();
        State prevState = prev_.getPrev();
        State next_ = prevState.visitList4ListOfItem(ListRules.isList4(prev_.getNode(), getNode()));
        return next_.visitPipe(node_);
    }

    @Override
    public State visitBs(Bs node_)
        throws UnexpectedInputException
    {
        StackState<List<Item>, ? extends State> prev_ = getPrev();
        State prevState = prev_.getPrev();
        State next_ = prevState.visitList4ListOfItem(ListRules.isList4(prev_.getNode(), getNode()));
        // Like the other six methods, this one consumes no input, and the Bs is replayed unchanged
        // on the state after the reduction.
        return next_.visitBs(node_);
    }
}
