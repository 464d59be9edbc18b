package foundation.rpg.lexer.pattern;

import foundation.rpg.common.LPar;
import foundation.rpg.common.Pipe;
import foundation.rpg.common.RPar;

import java.util.List;

/**
 * State holding the options of a nested group after its left parenthesis.
 */
public class StateListOfOption3 extends StackState<List<Option>, StackState<LPar, ? extends State>> {
	public StateListOfOption3(List<Option> node, StackState<LPar, ? extends State> prev) {
		super(node, prev);
	}

	@Override
	public State visitRPar(RPar symbol) {
		// As in StateListOfOption2, but the closing state is StateRPar4. Pipes share StatePipe2
		// with the outer group.
		return new StateRPar4(symbol, this);
	}

	@Override
	public State visitPipe(Pipe symbol) {
		return new StatePipe2(symbol, this);
	}
}
