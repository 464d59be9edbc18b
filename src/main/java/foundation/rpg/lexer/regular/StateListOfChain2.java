/*
 * Holds a list of chains above any State. RPar reduces it with getFactory().is into a pattern for
 * the frame below, then replays RPar on the returned state. Pipe is shifted as a StatePipe3 frame
 * above this list.
 */
package foundation.rpg.lexer.regular;

import foundation.rpg.common.symbols.Pipe;
import foundation.rpg.common.symbols.RPar;
import foundation.rpg.lexer.regular.ast.Chain;
import foundation.rpg.parser.UnexpectedInputException;

import java.util.List;

public class StateListOfChain2
    extends StackState<List<Chain>, State>
{


    public StateListOfChain2(
        RegularExpressionFactory factory,
        List<Chain> node,
        State prev )
    {
        super(factory, node, prev);
    }

    @Override
    public State visitRPar(RPar node_)
        throws UnexpectedInputException
    {
        State prev_ = getPrev();
        State next_ = prev_.visitPattern(getFactory().is(getNode()));
        return next_.visitRPar(node_);
    }

    @Override
    public State visitPipe(Pipe node_)
    {
      // Shifting leaves this list under the new Pipe frame.
      return new foundation.rpg.lexer.regular.StatePipe3(getFactory(), node_, this);
    }
}
