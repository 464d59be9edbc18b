/*
 * Holds a finished Chain on the parse stack above any State, and reduces it when End or Pipe is
 * the lookahead.
 */
package foundation.rpg.lexer.regular;

import foundation.rpg.common.symbols.Pipe;
import foundation.rpg.lexer.regular.ast.Chain;
import foundation.rpg.parser.End;
import foundation.rpg.parser.UnexpectedInputException;

public class StateChain1 extends StackState<Chain, State> {


    public StateChain1(
            RegularExpressionFactory factory,
            Chain node,
            State prev
    ) {
        super(factory, node, prev);
    }

    @Override
    public State visitEnd(End node_) throws UnexpectedInputException {
        State prev_ = getPrev();
        // Only this frame is popped: the frame below receives getFactory().is(chain) through
        // visitListOfChain. The End is not consumed here but replayed on the state that call
        // returns.
        State next_ = prev_.visitListOfChain(getFactory().is(getNode()));
        return next_.visitEnd(node_);
    }

    @Override
    public State visitPipe(Pipe node_) throws UnexpectedInputException {
        State prev_ = getPrev();
        State next_ = prev_.visitListOfChain(getFactory().is(getNode()));
        return next_.visitPipe(node_);
    }
}
