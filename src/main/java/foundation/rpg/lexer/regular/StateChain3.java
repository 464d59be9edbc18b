/*
 * Top of a three-frame run on the stack: a List<Chain> frame, then a Pipe frame, then this Chain.
 * On End or Pipe it reduces all three frames at once into one chain-list value and hands it to
 * whatever State lies beneath the List<Chain> frame, then replays the token there. The nested
 * generic type of prev fixes that layout, so each visit method can walk down with getPrev() alone.
 */
package foundation.rpg.lexer.regular;

import foundation.rpg.common.symbols.Pipe;
import foundation.rpg.lexer.regular.ast.Chain;
import foundation.rpg.parser.End;
import foundation.rpg.parser.UnexpectedInputException;

import java.util.List;

public class StateChain3
    extends StackState<Chain, StackState<Pipe, StackState<List<Chain>, ? extends State>>>
{


    public StateChain3(
        RegularExpressionFactory factory,
        Chain node,
        StackState<Pipe, StackState<List<Chain>, ? extends State>> prev )
    {
        super(factory, node, prev);
    }

    @Override
    public State visitEnd(End node_)
        throws UnexpectedInputException
    {
        StackState<Pipe, StackState<List<Chain>, ? extends State>> prev_ = getPrev();
        // prev_ is the Pipe frame.
        StackState<List<Chain>, ? extends State> listState = prev_.getPrev();
        // prevState, not listState, receives the result, so the list, Pipe and Chain frames all
        // leave the stack together.
        State prevState = listState.getPrev();
        // Factory arguments follow stack order from bottom to top: the earlier list, the Pipe
        // token, then this Chain.
        State next_ = prevState.visitListOfChain(getFactory().is(listState.getNode(), prev_.getNode(), getNode()));
        return next_.visitEnd(node_);
    }

    @Override
    public State visitPipe(Pipe node_)
        throws UnexpectedInputException
    {
        StackState<Pipe, StackState<List<Chain>, ? extends State>> prev_ = getPrev();
        StackState<List<Chain>, ? extends State> listState = prev_.getPrev();
        State prevState = listState.getPrev();
        State next_ = prevState.visitListOfChain(getFactory().is(listState.getNode(), prev_.getNode(), getNode()));
        return next_.visitPipe(node_);
    }
}
