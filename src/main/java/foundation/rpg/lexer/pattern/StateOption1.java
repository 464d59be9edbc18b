/*
 * Parser state for a single Option; on End or Pipe it wraps the Option in a List<Option> with
 * PatternFactory.is(option), gives it to the state below through visitListOfOption, and replays
 * the lookahead there.
 */
package foundation.rpg.lexer.pattern;

import foundation.rpg.common.Pipe;
import foundation.rpg.parser.End;
import foundation.rpg.parser.UnexpectedInputException;

public class StateOption1 extends StackState<Option, State> {
    public StateOption1(Option node, State prev) {
        super(node, prev);
    }

    @Override
    public State visitEnd(End symbol) throws UnexpectedInputException {
        return getPrev().visitListOfOption(
                PatternFactory.is(getNode()))
                .visitEnd(symbol);
    }

    @Override
    public State visitPipe(Pipe symbol) throws UnexpectedInputException {
        return getPrev().visitListOfOption(
                PatternFactory.is(getNode()))
                .visitPipe(symbol);
    }
}
