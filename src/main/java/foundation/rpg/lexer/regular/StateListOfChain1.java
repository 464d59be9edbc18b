/*
 * Holds a list of chains above any State. End reduces it with getFactory().is into a pattern,
 * gives that to the frame below through visitPattern and then replays End. Pipe is shifted as a
 * StatePipe1 frame above this list.
 */
package foundation.rpg.lexer.regular;

import foundation.rpg.common.symbols.Pipe;
import foundation.rpg.lexer.regular.ast.Chain;
import foundation.rpg.parser.End;
import foundation.rpg.parser.UnexpectedInputException;

import java.util.List;

public class StateListOfChain1
    extends StackState<List<Chain>, State>
{


    public StateListOfChain1(
        RegularExpressionFactory factory,
        List<Chain> node,
        State prev )
    {
        super(factory, node, prev);
    }

    @Override
    public State visitEnd(End node_)
        throws UnexpectedInputException
    {
        State prev_ = getPrev();
        State next_ = prev_.visitPattern(getFactory().is(getNode()));
        return next_.visitEnd(node_);
    }

    @Override
    public State visitPipe(Pipe node_)
    {
      // Shifting keeps this list on the stack beneath the Pipe frame.
      return new foundation.rpg.lexer.regular.StatePipe1(getFactory(), node_, this);
    }
}
