/*
 * Accepting state: End sits on top of the finished Pattern, which result() reads from one level
 * below.
 */
package foundation.rpg.lexer.pattern;

import foundation.rpg.parser.End;

public class StateEnd1 extends StackState<End, StackState<Pattern, ? extends State>> {

	public StateEnd1(final End node, final StackState<Pattern, ? extends State> prev) {
		super(node, prev);
	}

	public boolean accepted() {
		return true;
	}

	@Override
	public Pattern result() {
		return getPrev().getNode();
	}
}
