/*
 * Parser state for a single Option that ends at RPar or Pipe rather than End; it turns the Option
 * into a List<Option> with PatternFactory.is(option), hands that to prev's visitListOfOption, and
 * replays the lookahead.
 */
package foundation.rpg.lexer.pattern;

import foundation.rpg.common.Pipe;
import foundation.rpg.common.RPar;
import foundation.rpg.parser.UnexpectedInputException;

public class StateOption3 extends StackState<Option, State> {
    public StateOption3(Option node, State prev) {
        super(node, prev);
    }

    @Override
    public State visitRPar(RPar symbol) throws UnexpectedInputException {
        return getPrev().visitListOfOption(
                PatternFactory.is(getNode()))
                .visitRPar(symbol);
    }

    @Override
    public State visitPipe(Pipe symbol) throws UnexpectedInputException {
        return getPrev().visitListOfOption(
                PatternFactory.is(getNode()))
                .visitPipe(symbol);
    }
}
