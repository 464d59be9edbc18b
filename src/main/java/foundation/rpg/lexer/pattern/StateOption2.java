/*
 * Parser state for the last Option in a List<Option>, Pipe, Option sequence. On End or Pipe it
 * pops all three entries, builds one List<Option> from them with PatternFactory.is(list, pipe,
 * option), passes it to the state below the list through visitListOfOption, and replays the
 * lookahead.
 */
package foundation.rpg.lexer.pattern;

import foundation.rpg.common.Pipe;
import foundation.rpg.parser.End;
import foundation.rpg.parser.UnexpectedInputException;

import java.util.List;

public class StateOption2 extends StackState<Option, StackState<Pipe, StackState<List<Option>, ? extends State>>> {
    public StateOption2(Option node, StackState<Pipe, StackState<List<Option>, ? extends State>> prev) {
        super(node, prev);
    }

    @Override
    public State visitEnd(End symbol) throws UnexpectedInputException {
        StackState<Pipe, StackState<List<Option>, ? extends State>> pipeState = getPrev();
        StackState<List<Option>, ? extends State> listState = pipeState.getPrev();
        // Three getPrev steps are needed because three stack entries become one; with another Pipe
        // pending, the earlier list, its Pipe and this Option collapse into a single list before
        // that Pipe is replayed.
        State prev = listState.getPrev();
        return prev.visitListOfOption(
                PatternFactory.is(listState.getNode(), pipeState.getNode(), getNode()))
                .visitEnd(symbol);
    }

    @Override
    public State visitPipe(Pipe symbol) throws UnexpectedInputException {
        StackState<Pipe, StackState<List<Option>, ? extends State>> pipeState = getPrev();
        StackState<List<Option>, ? extends State> listState = pipeState.getPrev();
        State prev = listState.getPrev();
        return prev.visitListOfOption(
                PatternFactory.is(listState.getNode(), pipeState.getNode(), getNode()))
                .visitPipe(symbol);
    }
}
