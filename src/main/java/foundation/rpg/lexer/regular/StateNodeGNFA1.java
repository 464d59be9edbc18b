/*
 * Frame holding a GNFA node at a point where End may follow, since there is no RPar case here.
 * Star and Plus are shifted on top of it, so a quantifier attaches to this node alone. Any other
 * accepted symbol reduces: the factory's is1 wraps the node as a Stream<GNFA>, the frame below
 * gets it through visitNodeStreamOfGNFA, and the symbol is replayed on the returned state.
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
import foundation.rpg.gnfa.GNFA;
import foundation.rpg.parser.End;
import foundation.rpg.parser.UnexpectedInputException;

public class StateNodeGNFA1 extends StackState<GNFA, State> {
    public StateNodeGNFA1(RegularGNFAFactory factory, GNFA node, State prev) {
        super(factory, node, prev);
    }

    /**
     * At End the node is wrapped by is1 before the end is replayed, so the frame below receives a
     * Stream<GNFA> rather than the bare node even when the pattern has only this one node.
     */
    @Override
    public State visitEnd(End symbol) throws UnexpectedInputException {
        State prevState = getPrev();
        return prevState.visitNodeStreamOfGNFA(getFactory().is1(getNode()))
            .visitEnd(symbol);
    }

    @Override
    public State visitLPar(LPar symbol) throws UnexpectedInputException {
        State prevState = getPrev();
        return prevState.visitNodeStreamOfGNFA(getFactory().is1(getNode()))
            .visitLPar(symbol);
    }

    /**
     * For `ab` with this frame holding a's node, 'b' triggers the reduction and is then visited on
     * the state the frame below returns for the stream.
     */
    @Override
    public State visitCharacter(Character symbol) throws UnexpectedInputException {
        State prevState = getPrev();
        return prevState.visitNodeStreamOfGNFA(getFactory().is1(getNode()))
            .visitCharacter(symbol);
    }

    @Override
    public State visitDot(Dot symbol) throws UnexpectedInputException {
        State prevState = getPrev();
        return prevState.visitNodeStreamOfGNFA(getFactory().is1(getNode()))
            .visitDot(symbol);
    }

    @Override
    public State visitBs(Bs symbol) throws UnexpectedInputException {
        State prevState = getPrev();
        return prevState.visitNodeStreamOfGNFA(getFactory().is1(getNode()))
            .visitBs(symbol);
    }

    @Override
    public State visitUp(Up symbol) throws UnexpectedInputException {
        State prevState = getPrev();
        return prevState.visitNodeStreamOfGNFA(getFactory().is1(getNode()))
                .visitUp(symbol);
    }

    @Override
    public State visitLBr(LBr symbol) throws UnexpectedInputException {
        State prevState = getPrev();
        return prevState.visitNodeStreamOfGNFA(getFactory().is1(getNode()))
                .visitLBr(symbol);
    }

    /**
     * Pipe reduces too, so an alternation always finds a stream of nodes below it rather than a
     * single node frame.
     */
    @Override
    public State visitPipe(Pipe symbol) throws UnexpectedInputException {
        State prevState = getPrev();
        return prevState.visitNodeStreamOfGNFA(getFactory().is1(getNode()))
                .visitPipe(symbol);
    }

    /**
     * Shift rather than reduce: the quantifier lands above this frame before the node is folded
     * into any stream.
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
