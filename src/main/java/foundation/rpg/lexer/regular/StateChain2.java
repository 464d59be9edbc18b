/*
 * Holds a finished Chain above any State and reduces it when RPar or Pipe is the lookahead. The
 * steps are those of StateChain1, with RPar taking the place of End.
 */
package foundation.rpg.lexer.regular;

import foundation.rpg.common.symbols.Pipe;
import foundation.rpg.common.symbols.RPar;
import foundation.rpg.lexer.regular.ast.Chain;
import foundation.rpg.parser.UnexpectedInputException;

public class StateChain2
    extends StackState<Chain, State>
{


    public StateChain2(
        RegularExpressionFactory factory,
        Chain node,
        State prev )
    {
        super(factory, node, prev);
    }

    @Override
    public State visitRPar(RPar node_)
        throws UnexpectedInputException
    {
        State prev_ = getPrev();
        // The RPar is left for the state returned by visitListOfChain, which either shifts it or
        // reduces further.
        State next_ = prev_.visitListOfChain(getFactory().is(getNode()));
        return next_.visitRPar(node_);
    }

    @Override
    public State visitPipe(Pipe node_)
        throws UnexpectedInputException
    {
        State prev_ = getPrev();
        State next_ = prev_.visitListOfChain(getFactory().is(getNode()));
        return next_.visitPipe(node_);
    }
}
