/*
 * Handles a Tilda shifted right after an LBr. When an RBr or a character follows, it creates a
 * list of items from is1() without popping anything, stacks that list above itself in a
 * StateListOfItem2, and hands that state the same symbol.
 */
package foundation.rpg.lexer.pattern;

import foundation.rpg.common.LBr;
import foundation.rpg.common.RBr;
import foundation.rpg.common.Tilda;
import foundation.rpg.parser.UnexpectedInputException;

import java.util.List;

import static foundation.rpg.lexer.pattern.PatternFactory.is1;

public class StateTilda3 extends StackState<Tilda, StackState<LBr, ? extends State>> {

    public StateTilda3(Tilda node, StackState<LBr, ? extends State> prev) {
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
        return new StateListOfItem2(symbol, this);
    }

}
