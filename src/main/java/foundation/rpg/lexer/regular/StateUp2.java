/*
 * Parser state reached after LBr followed by Up; each handler shifts one bracket element by
 * pushing a new state that records this one as its predecessor.
 */
package foundation.rpg.lexer.regular;

import foundation.rpg.common.Bs;
import foundation.rpg.common.Dot;
import foundation.rpg.common.LBr;
import foundation.rpg.common.Up;
import foundation.rpg.lexer.regular.ast.Item;

import java.util.List;

/**
 * Up
 *
 * ([^)
 */
public class StateUp2 extends StackState<Up, StackState<LBr, ? extends State>> {
    public StateUp2(Up node, StackState<LBr, ? extends State> prev) {
        super(node, prev);
    }

    @Override
    public State visitList4ListOfItem(List<Item> symbol) {
        return new StateList4ListOfItem4(symbol, this);
    }

    @Override
    public State visitItem(Item symbol) {
        return new StateItem1(symbol, this);
    }

    @Override
    public State visitCharacter(Character symbol) {
        return new StateCharacter5(symbol, this);
    }

    @Override
    public State visitBs(Bs symbol) {
        return new StateBs5(symbol, this);
    }

    @Override
    public State visitDot(Dot symbol) {
        return new StateDot5(symbol, this);
    }
}
