/*
 * Parser state for a complete Pattern; its only move is to shift End as StateEnd1 with this state
 * as prev.
 */
package foundation.rpg.lexer.pattern;

import foundation.rpg.parser.End;

public class StatePattern1 extends StackState<Pattern, State> {
    public StatePattern1(Pattern node, State prev) {
        super(node, prev);
    }

    @Override
    public State visitEnd(End symbol) {
        return new StateEnd1(symbol, this);
    }
}
