/*
 * Holds a character that becomes an Item through PatternFactory.is1 when a right bracket or
 * another character follows. On a minus it stays on the stack while the minus is shifted into
 * StateMinus3. Every other symbol is rejected by State.
 */
package foundation.rpg.lexer.pattern;

import foundation.rpg.common.Minus;
import foundation.rpg.common.RBr;
import foundation.rpg.parser.UnexpectedInputException;

public class StateCharacter3 extends StackState<Character, State> {
    public StateCharacter3(Character node, State prev) {
        super(node, prev);
    }

    @Override
    public State visitRBr(RBr symbol) throws UnexpectedInputException {
        return getPrev().visitItem(PatternFactory.is1(getNode())).visitRBr(symbol);
    }

    @Override
    public State visitCharacter(Character symbol) throws UnexpectedInputException {
        return getPrev().visitItem(PatternFactory.is1(getNode())).visitCharacter(symbol);
    }

    @Override
    public State visitMinus(Minus symbol) {
        return new StateMinus3(symbol, this);
    }
}
