/*
 * Parser state for a single node that reduces on RPar instead of End, otherwise matching
 * StateNode1. On RPar, LPar, Character, Bs, Dot, Up, LBr or Pipe it wraps the node with
 * ListRules.isList4, hands it to the predecessor's goto and replays the symbol on the resulting
 * state. Star and Plus shift into StateStar5 and StatePlus3 rather than the StateStar1 and
 * StatePlus1 used by StateNode1.
 */
package foundation.rpg.lexer.regular;

import foundation.rpg.common.rules.ListRules;
import foundation.rpg.common.symbols.Bs;
import foundation.rpg.common.symbols.Dot;
import foundation.rpg.common.symbols.LBr;
import foundation.rpg.common.symbols.LPar;
import foundation.rpg.common.symbols.Pipe;
import foundation.rpg.common.symbols.Plus;
import foundation.rpg.common.symbols.RPar;
import foundation.rpg.common.symbols.Star;
import foundation.rpg.common.symbols.Up;
import foundation.rpg.lexer.regular.ast.Node;
import foundation.rpg.parser.UnexpectedInputException;

public class StateNode3 extends StackState<Node, State>{

    public StateNode3(RegularExpressionFactory factory, Node node, State prev) {
        super(factory, node, prev);
    }

    /**
     * The closing parenthesis is not handled here: the node is folded into a list first, and the
     * state produced by the goto is the one that receives RPar.
     */
    @Override
    public State visitRPar(RPar symbol) throws UnexpectedInputException {
        return getPrev()
                .visitList4ListOfNode(ListRules.isList4(getNode()))
                .visitRPar(symbol);
    }

    @Override
    public State visitLPar(LPar symbol) throws UnexpectedInputException {
        return getPrev()
                .visitList4ListOfNode(ListRules.isList4(getNode()))
                .visitLPar(symbol);
    }

    @Override
    public State visitCharacter(Character symbol) throws UnexpectedInputException {
        return getPrev()
                .visitList4ListOfNode(ListRules.isList4(getNode()))
                .visitCharacter(symbol);
    }

    @Override
    public State visitBs(Bs symbol) throws UnexpectedInputException {
        return getPrev()
                .visitList4ListOfNode(ListRules.isList4(getNode()))
                .visitBs(symbol);
    }

    @Override
    public State visitDot(Dot symbol) throws UnexpectedInputException {
        return getPrev()
                .visitList4ListOfNode(ListRules.isList4(getNode()))
                .visitDot(symbol);
    }

    @Override
    public State visitUp(Up symbol) throws UnexpectedInputException {
        return getPrev()
                .visitList4ListOfNode(ListRules.isList4(getNode()))
                .visitUp(symbol);
    }

    @Override
    public State visitLBr(LBr symbol) throws UnexpectedInputException {
        return getPrev()
                .visitList4ListOfNode(ListRules.isList4(getNode()))
                .visitLBr(symbol);
    }

    /**
     * A pipe also forces the reduction, so the node is already part of a list before the state
     * beneath sees the pipe.
     */
    @Override
    public State visitPipe(Pipe symbol) throws UnexpectedInputException {
        return getPrev()
                .visitList4ListOfNode(ListRules.isList4(getNode()))
                .visitPipe(symbol);
    }

    /**
     * Using StateStar5 and StatePlus3 keeps the parse in the branch of states where RPar is
     * accepted after the repetition.
     */
    @Override
    public State visitStar(Star symbol) {
        return new StateStar5(getFactory(), symbol, this);
    }

    @Override
    public State visitPlus(Plus symbol) {
        return new StatePlus3(getFactory(), symbol, this);
    }
}
