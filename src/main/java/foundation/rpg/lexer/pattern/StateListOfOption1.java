package foundation.rpg.lexer.pattern;

import foundation.rpg.common.Pipe;
import foundation.rpg.parser.End;
import foundation.rpg.parser.UnexpectedInputException;

import java.util.List;

/**
 * State holding the top-level options; at the end of input they are reduced to a pattern.
 */
public class StateListOfOption1 extends StackState<List<Option>, State> {
	public StateListOfOption1(List<Option> node, State prev) {
		super(node, prev);
	}

	@Override
	public State visitEnd(End symbol) throws UnexpectedInputException {
		// End reduces every option into one pattern and is then replayed, so the state below can
		// accept. A Pipe instead shifts to add another option.
		return getPrev().visitPattern(PatternFactory.is(getNode())).visitEnd(symbol);
	}

	@Override
	public State visitPipe(Pipe symbol) {
		return new StatePipe1(symbol, this);
	}
}
