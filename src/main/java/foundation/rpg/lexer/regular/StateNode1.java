/*
 * Parser state for a single regex node on the stack above some earlier state. For most lookahead
 * symbols it reduces: ListRules.isList4 wraps the node, the result is passed to the earlier
 * state's visitList4ListOfNode goto, and the same symbol is replayed on the state that comes back.
 * Star and Plus are shifted instead, pushing a new state that keeps this one as its predecessor.
 */
package foundation.rpg.lexer.regular;

import foundation.rpg.common.rules.ListRules;
import foundation.rpg.common.symbols.Bs;
import foundation.rpg.common.symbols.Dot;
import foundation.rpg.common.symbols.LBr;
import foundation.rpg.common.symbols.LPar;
import foundation.rpg.common.symbols.Pipe;
import foundation.rpg.common.symbols.Plus;
import foundation.rpg.common.symbols.Star;
import foundation.rpg.common.symbols.Up;
import foundation.rpg.lexer.regular.ast.Node;
import foundation.rpg.parser.End;
import foundation.rpg.parser.UnexpectedInputException;

public class StateNode1 extends StackState<Node, State> {

    /**
     * node is the value this state holds; prev is where the goto goes once the node is reduced.
     */
    public StateNode1(RegularExpressionFactory factory, Node node, State prev) {
        super(factory, node, prev);
    }

    @Override
    public State visitEnd(End symbol) throws UnexpectedInputException {
        // The goto must run before the symbol is visited, because the returned state, not this
        // one, decides what End means; this state never consumes the symbol itself.
        return getPrev().visitList4ListOfNode(ListRules.isList4(getNode())).visitEnd(symbol);
    }

    @Override
    public State visitLPar(LPar symbol) throws UnexpectedInputException {
        return getPrev().visitList4ListOfNode(ListRules.isList4(getNode())).visitLPar(symbol);
    }

    @Override
    public State visitCharacter(Character symbol) throws UnexpectedInputException {
        return getPrev().visitList4ListOfNode(ListRules.isList4(getNode())).visitCharacter(symbol);
    }

    @Override
    public State visitBs(Bs symbol) throws UnexpectedInputException {
        return getPrev().visitList4ListOfNode(ListRules.isList4(getNode())).visitBs(symbol);
    }

    @Override
    public State visitDot(Dot symbol) throws UnexpectedInputException {
        return getPrev().visitList4ListOfNode(ListRules.isList4(getNode())).visitDot(symbol);
    }

    @Override
    public State visitUp(Up symbol) throws UnexpectedInputException {
        return getPrev().visitList4ListOfNode(ListRules.isList4(getNode())).visitUp(symbol);
    }

    @Override
    public State visitLBr(LBr symbol) throws UnexpectedInputException {
        return getPrev().visitList4ListOfNode(ListRules.isList4(getNode())).visitLBr(symbol);
    }

    @Override
    public State visitPipe(Pipe symbol) throws UnexpectedInputException {
        return getPrev().visitList4ListOfNode(ListRules.isList4(getNode())).visitPipe(symbol);
    }


    /**
     * Shifting keeps the node unreduced beneath the star, so it stays reachable through getPrev()
     * from StateStar1.
     */
    @Override
    public State visitStar(Star symbol) {
        return new StateStar1(getFactory(), symbol, this);
    }

    @Override
    public State visitPlus(Plus symbol) {
        return new StatePlus1(getFactory(), symbol, this);
    }
}
