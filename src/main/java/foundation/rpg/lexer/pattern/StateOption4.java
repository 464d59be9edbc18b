/*
 * Parser state for the final Option of a List<Option>, Pipe, Option sequence that ends at RPar or
 * Pipe. It pops those three entries, builds one List<Option> with PatternFactory.is(list, pipe,
 * option), passes it to the state under the list through visitListOfOption, and replays the
 * lookahead.
 */
package foundation.rpg.lexer.pattern;

import foundation.rpg.common.Pipe;
import foundation.rpg.common.RPar;
import foundation.rpg.parser.UnexpectedInputException;

import java.util.List;

public class StateOption4 extends StackState<Option, StackState<Pipe, StackState<List<Option>, ? extends State>>> {
    public StateOption4(Option node, StackState<Pipe, StackState<List<Option>, ? extends State>> prev) {
        super(node, prev);
    }

    @Override
    public State visitRPar(RPar symbol) throws UnexpectedInputException {
        StackState<Pipe, StackState<List<Option>, ? extends State>> pipeState = getPrev();
        StackState<List<Option>, ? extends State> listState = pipeState.getPrev();
        // The goto target lies three steps down because the whole list, Pipe, Option triple is
        // replaced; on RPar the merged list is in place before the parenthesis is replayed.
        State prev = listState.getPrev();
        return prev.visitListOfOption(
                PatternFactory.is(listState.getNode(), pipeState.getNode(), getNode()))
                .visitRPar(symbol);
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
