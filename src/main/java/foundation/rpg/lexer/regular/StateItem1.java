/*
 * Holds a single Item above any State and reduces it into an item-list value when the lookahead is
 * any of RBr, Character, Dot, Star, LBr, Pipe or Bs. Every visit method takes the same three
 * steps: wrap the Item with ListRules.isList4, pass that to the frame below through
 * visitList4ListOfItem, then replay the lookahead on the state returned. Lookaheads not overridden
 * here fall to the methods inherited from StackState.
 */
package foundation.rpg.lexer.regular;

import foundation.rpg.common.rules.ListRules;
import foundation.rpg.common.symbols.Bs;
import foundation.rpg.common.symbols.Dot;
import foundation.rpg.common.symbols.LBr;
import foundation.rpg.common.symbols.Pipe;
import foundation.rpg.common.symbols.RBr;
import foundation.rpg.common.symbols.Star;
import foundation.rpg.lexer.regular.ast.Item;
import foundation.rpg.parser.UnexpectedInputException;

public class StateItem1 extends StackState<Item, State> {


    public StateItem1(
            RegularExpressionFactory factory,
            Item node,
            State prev
    ) {
        super(factory, node, prev);
    }

    @Override
    public State visitRBr(RBr node_) throws UnexpectedInputException {
        State prev_ = getPrev();
        // The one-argument isList4 builds the list value from this Item alone, and only this frame
        // is popped.
        State next_ = prev_.visitList4ListOfItem(ListRules.isList4(getNode()));
        return next_.visitRBr(node_);
    }

    @Override
    public State visitCharacter(Character node_) throws UnexpectedInputException {
        State prev_ = getPrev();
        State next_ = prev_.visitList4ListOfItem(ListRules.isList4(getNode()));
        // The Character is not consumed; the state reached after the reduction decides whether to
        // shift it.
        return next_.visitCharacter(node_);
    }

    @Override
    public State visitDot(Dot node_) throws UnexpectedInputException {
        State prev_ = getPrev();
        State next_ = prev_.visitList4ListOfItem(ListRules.isList4(getNode()));
        return next_.visitDot(node_);
    }

    @Override
    public State visitStar(Star node_) throws UnexpectedInputException {
        State prev_ = getPrev();
        State next_ = prev_.visitList4ListOfItem(ListRules.isList4(getNode()));
        return next_.visitStar(node_);
    }

    @Override
    public State visitLBr(LBr node_) throws UnexpectedInputException {
        State prev_ = getPrev();
        State next_ = prev_.visitList4ListOfItem(ListRules.isList4(getNode()));
        return next_.visitLBr(node_);
    }

    @Override
    public State visitPipe(Pipe node_) throws UnexpectedInputException {
        State prev_ = getPrev();
        State next_ = prev_.visitList4ListOfItem(ListRules.isList4(getNode()));
        return next_.visitPipe(node_);
    }

    @Override
    public State visitBs(Bs node_) throws UnexpectedInputException {
        State prev_ = getPrev();
        State next_ = prev_.visitList4ListOfItem(ListRules.isList4(getNode()));
        // Bs is handled like the other six lookaheads: reduce first, then hand the token on
        // unchanged.
        return next_.visitBs(node_);
    }
}
