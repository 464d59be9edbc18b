/*
 * Top of a List<Chain>, Pipe, Chain run on the stack that reduces all three frames into one
 * chain-list value when RPar or Pipe is the lookahead. Each visit method walks two frames down
 * through the typed getPrev() chain and passes the combined value to the state under the list
 * frame. It then replays the same token on the state returned, so the RPar or Pipe itself is never
 * consumed here.
 */
package foundation.rpg.lexer.regular;

import foundation.rpg.common.symbols.Pipe;
import foundation.rpg.common.symbols.RPar;
import foundation.rpg.lexer.regular.ast.Chain;
import foundation.rpg.parser.UnexpectedInputException;

import java.util.List;

public class StateChain5
        extends StackState<Chain, StackState<Pipe, StackState<List<Chain>, ? extends State>>> {


    public StateChain5(
            RegularExpressionFactory factory,
            Chain node,
            StackState<Pipe, StackState<List<Chain>, ? extends State>> prev
    ) {
        super(factory, node, prev);
    }

    @Override
    public State visitRPar(RPar node_) throws UnexpectedInputException {
        StackState<Pipe, StackState<List<Chain>, ? extends State>> prev_ = getPrev();
        // The state beneath the List<Chain> frame receives the result.
        StackState<List<Chain>, ? extends State> listState = prev_.getPrev();
        State prevState = listState.getPrev();
        // Arguments go bottom to top, earlier list, Pipe, this Chain, the same order StateChain3
        // uses for End.
        State next_ = prevState.visitListOfChain(getFactory().is(listState.getNode(), prev_.getNode(), getNode()));
        return next_.visitRPar(node_);
    }

    @Override
    public State visitPipe(Pipe node_) throws UnexpectedInputException {
        StackState<Pipe, StackState<List<Chain>, ? extends State>> prev_ = getPrev();
        StackState<List<Chain>, ? extends State> listState = prev_.getPrev();
        State prevState = listState.getPrev();
        State next_ = prevState.visitListOfChain(getFactory().is(listState.getNode(), prev_.getNode(), getNode()));
        return next_.visitPipe(node_);
    }
}
