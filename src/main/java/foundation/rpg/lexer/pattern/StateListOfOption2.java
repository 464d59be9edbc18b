/*
 * Holds the option list of a group. RPar shifts StateRPar2 to close the group, and Pipe shifts
 * StatePipe2 to begin another option; this state stays as the predecessor in both cases.
 */
package foundation.rpg.lexer.pattern;

import foundation.rpg.common.LPar;
import foundation.rpg.common.Pipe;
import foundation.rpg.common.RPar;

import java.util.List;

/**
 * State holding the options of a group after its left parenthesis.
 */
public class StateListOfOption2 extends StackState<List<Option>, StackState<LPar, ? extends State>> {
	public StateListOfOption2(List<Option> node, StackState<LPar, ? extends State> prev) {
		super(node, prev);
	}

	@Override
	public State visitRPar(RPar symbol) {
		return new StateRPar2(symbol, this);
	}

	@Override
	public State visitPipe(Pipe symbol) {
		return new StatePipe2(symbol, this);
	}
}
