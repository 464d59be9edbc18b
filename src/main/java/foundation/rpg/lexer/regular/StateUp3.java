/*
 * Performs the same reduction as StateUp1: the Up on top of the stack becomes a GNFA node via
 * factory.is, and the lookahead is replayed on the state returned by the previous frame's
 * visitNodeGNFA. The accepted lookaheads differ: here RPar triggers the reduction and End is not
 * overridden. This matches an Up in a place where a closing parenthesis, not end of input, may
 * follow.
 */
package foundation.rpg.lexer.regular;

import foundation.rpg.common.symbols.Bs;
import foundation.rpg.common.symbols.Dot;
import foundation.rpg.common.symbols.LBr;
import foundation.rpg.common.symbols.LPar;
import foundation.rpg.common.symbols.Pipe;
import foundation.rpg.common.symbols.Plus;
import foundation.rpg.common.symbols.RPar;
import foundation.rpg.common.symbols.Star;
import foundation.rpg.common.symbols.Up;
import foundation.rpg.parser.UnexpectedInputException;

/**
 * Only the frame is stored here; getFactory, getNode and getPrev come from StackState.
 */
public class StateUp3 extends StackState<Up, State> {
    public StateUp3(RegularGNFAFactory factory,
            Up node,
            State prev) {
        super(factory, node, prev);
    }

    @Override
    public State visitRPar(RPar symbol) throws UnexpectedInputException {
        State prev = getPrev();
        return prev.visitNodeGNFA(getFactory().is(getNode())).visitRPar(symbol);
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
        State prev = getPrev();
        // A following Up reduces this one first, then goes to the state below in the same way as
        // the other nine lookaheads.
        return prev.visitNodeGNFA(getFactory().is(getNode())).visitUp(symbol);
    }

    @Override
    public State visitLBr(LBr symbol) throws UnexpectedInputException {
        State prev = getPrev();
        return prev.visitNodeGNFA(getFactory().is(getNode())).visitLBr(symbol);
    }

    @Override
    public State visitPipe(Pipe symbol) throws UnexpectedInputException {
        State prev = getPrev();
        return prev.visitNodeGNFA(getFactory().is(getNode())).visitPipe(symbol);
    }
}
