/*
 * Frame holding a GNFA node that sits directly on a frame holding a Stream<GNFA>, the sequence
 * read so far. Star and Plus shift, so a quantifier binds only to this latest node. Every other
 * accepted symbol, End included, reduces over two frames: the factory's is1 gets the stream and
 * this node, the frame beneath the stream receives the result through visitNodeStreamOfGNFA, and
 * the lookahead is replayed on the state that comes back. Both frames are popped in one step,
 * because the call goes to the stream frame's parent rather than to the stream frame.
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

import java.util.stream.Stream;

/**
 * The parent is typed as a StackState over Stream<GNFA>, which lets each reduction read the stream
 * with getNode and no cast.
 */
public class StateNodeGNFA2 extends StackState<GNFA, StackState<Stream<GNFA>,? extends State>> {

    public StateNodeGNFA2(RegularGNFAFactory factory, GNFA node, StackState<Stream<GNFA>,? extends State> prev) {
        super(factory, node, prev);
    }

    @Override
    public State visitEnd(End symbol) throws UnexpectedInputException {
        // Two levels are read: the stream frame supplies the sequence so far, and its own parent
        // receives the combined result.
        StackState<Stream<GNFA>, ? extends State> prevStack = getPrev();
        State prevState = prevStack.getPrev();
        // Trace: with stack X, stream s, node n and End next, X.visitNodeStreamOfGNFA(is1(s, n))
        // builds the new state, and End is then visited on it.
        return prevState.visitNodeStreamOfGNFA(getFactory().is1(prevStack.getNode(), getNode()))
            .visitEnd(symbol);
    }

    @Override
    public State visitLPar(LPar symbol) throws UnexpectedInputException {
        StackState<Stream<GNFA>, ? extends State> prevStack = getPrev();
        State prevState = prevStack.getPrev();
        return prevState.visitNodeStreamOfGNFA(getFactory().is1(prevStack.getNode(), getNode()))
            .visitLPar(symbol);
    }

    @Override
    public State visitCharacter(Character symbol) throws UnexpectedInputException {
        StackState<Stream<GNFA>, ? extends State> prevStack = getPrev();
        State prevState = prevStack.getPrev();
        return prevState.visitNodeStreamOfGNFA(getFactory().is1(prevStack.getNode(), getNode()))
            .visitCharacter(symbol);
    }

    @Override
    public State visitDot(Dot symbol) throws UnexpectedInputException {
        StackState<Stream<GNFA>, ? extends State> prevStack = getPrev();
        State prevState = prevStack.getPrev();
        return prevState.visitNodeStreamOfGNFA(getFactory().is1(prevStack.getNode(), getNode()))
            .visitDot(symbol);
    }

    @Override
    public State visitBs(Bs symbol) throws UnexpectedInputException {
        StackState<Stream<GNFA>, ? extends State> prevStack = getPrev();
        State prevState = prevStack.getPrev();
        return prevState.visitNodeStreamOfGNFA(getFactory().is1(prevStack.getNode(), getNode()))
            .visitBs(symbol);
    }

    @Override
    public State visitUp(Up symbol) throws UnexpectedInputException {
        StackState<Stream<GNFA>, ? extends State> prevStack = getPrev();
        State prevState = prevStack.getPrev();
        return prevState.visitNodeStreamOfGNFA(getFactory().is1(prevStack.getNode(), getNode()))
                .visitUp(symbol);
    }

    @Override
    public State visitLBr(LBr symbol) throws UnexpectedInputException {
        StackState<Stream<GNFA>, ? extends State> prevStack = getPrev();
        State prevState = prevStack.getPrev();
        return prevState.visitNodeStreamOfGNFA(getFactory().is1(prevStack.getNode(), getNode()))
                .visitLBr(symbol);
    }

    /**
     * Pipe closes the current sequence the same way, so the stream and the last node are combined
     * before the alternation is handled.
     */
    @Override
    public State visitPipe(Pipe symbol) throws UnexpectedInputException {
        StackState<Stream<GNFA>, ? extends State> prevStack = getPrev();
        State prevState = prevStack.getPrev();
        return prevState.visitNodeStreamOfGNFA(getFactory().is1(prevStack.getNode(), getNode()))
                .visitPipe(symbol);
    }

    /**
     * Star shifts over this node, so for `ab*` the star is read while b is still separate from the
     * stream holding a.
     */
    @Override
    public State visitStar(Star symbol) {
        return new StateStar1(getFactory(), symbol, this);
    }

    /**
     * Plus follows the same rule as Star and is shifted as StatePlus1 on this frame.
     */
    @Override
    public State visitPlus(Plus symbol) {
        return new StatePlus1(getFactory(), symbol, this);
    }
}
