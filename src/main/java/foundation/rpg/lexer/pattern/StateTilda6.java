/*
 * Handles a Tilda shifted right after an LBr, in a second context. On RBr or a character it builds
 * a list via is1(), pops nothing, stacks a StateListOfItem4 over itself and lets that state read
 * the same symbol. It differs from StateTilda3 only in the list state it creates.
 */
package foundation.rpg.lexer.pattern;

import foundation.rpg.common.LBr;
import foundation.rpg.common.RBr;
import foundation.rpg.common.Tilda;
import foundation.rpg.parser.UnexpectedInputException;

import java.util.List;

import static foundation.rpg.lexer.pattern.PatternFactory.is1;

public class StateTilda6 extends StackState<Tilda, StackState<LBr, ? extends State>> {

    public StateTilda6(Tilda node, StackState<LBr, ? extends State> prev) {
        super(node, prev);
    }

    @Override
    public State visitRBr(RBr symbol) throws UnexpectedInputException {
        return visitListOfItem(is1()).visitRBr(symbol);
    }

    @Override
    public State visitCharacter(Character symbol) throws UnexpectedInputException {
        return visitListOfItem(is1()).visitCharacter(symbol);
    }

    @Override
    public State visitListOfItem(List<Item> symbol) {
        return new StateListOfItem4(symbol, this);
    }


}
