/*
 * Reduces the Up symbol on top of the stack into a GNFA node. For each overridden lookahead, the
 * handler wraps the Up with factory.is and passes the node to the previous state through
 * visitNodeGNFA. It then replays the lookahead on the state that returns, so one token causes a
 * reduce and then the move that the lookahead itself drives. Unlike StateUp3, this set includes
 * End and leaves out RPar.
 */
package foundation.rpg.lexer.regular;

import foundation.rpg.common.symbols.Bs;
import foundation.rpg.common.symbols.Dot;
import foundation.rpg.common.symbols.LBr;
import foundation.rpg.common.symbols.LPar;
import foundation.rpg.common.symbols.Pipe;
import foundation.rpg.common.symbols.Plus;
import foundation.rpg.common.symbols.Star;
import foundation.rpg.common.symbols.Up;
import foundation.rpg.parser.End;
import foundation.rpg.parser.UnexpectedInputException;

/**
 * Any State may sit below, and its node is never read here.
 */
public class StateUp1 extends StackState<Up, State> {

    public StateUp1(RegularGNFAFactory factory,
            Up node,
            State prev) {
        super(factory, node, prev);
    }

    @Override
    public State visitEnd(End symbol) throws UnexpectedInputException {
        State prev = getPrev();
        return prev.visitNodeGNFA(getFactory().is(getNode())).visitEnd(symbol);
    }

    @Override
    public State visitStar(Star symbol) throws UnexpectedInputException {
        State prev = getPrev();
        return prev.visitNodeGNFA(getFactory().is(getNode())).visitStar(symbol);
    }

    @Override
    public State visitPlus(Plus symbol) throws UnexpectedInputException {
        State prev = getPrev();
        return prev.visitNodeGNFA(getFactory().is(getNode())).visitPlus(symbol);
    }

    @Override
    public State visitLPar(LPar symbol) throws UnexpectedInputException {
        State prev = getPrev();
        return prev.visitNodeGNFA(getFactory().is(getNode())).visitLPar(symbol);
    }

    @Override
    public State visitCharacter(Character symbol) throws UnexpectedInputException {
        State prev = getPrev();
        return prev.visitNodeGNFA(getFactory().is(getNode())).visitCharacter(symbol);
    }

    @Override
    public State visitDot(Dot symbol) throws UnexpectedInputException {
        State prev = getPrev();
        return prev.visitNodeGNFA(getFactory().is(getNode())).visitDot(symbol);
    }

    @Override
    public State visitBs(Bs symbol) throws UnexpectedInputException {
        State prev = getPrev();
        return prev.visitNodeGNFA(getFactory().is(getNode())).visitBs(symbol);
    }

    @Override
    public State visitUp(Up symbol) throws UnexpectedInputException {
        // A second Up also forces the first to be reduced, so the earlier Up becomes a node before
        // the next one is handled.
        State prev = getPrev();
        return prev.visitNodeGNFA(getFactory().is(getNode())).visitUp(symbol);
    }

    @Override
    public State visitLBr(LBr symbol) throws UnexpectedInputException {
        State prev = getPrev();
        return prev.visitNodeGNFA(getFactory().is(getNode())).visitLBr(symbol);
    }

    /**
     * All ten overrides repeat the same three steps; changing the reduction means editing each of
     * them the same way.
     */
    @Override
    public State visitPipe(Pipe symbol) throws UnexpectedInputException {
        State prev = getPrev();
        return prev.visitNodeGNFA(getFactory().is(getNode())).visitPipe(symbol);
    }
}
