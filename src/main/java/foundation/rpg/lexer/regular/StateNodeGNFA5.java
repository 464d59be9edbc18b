/*
 * Parser stack entry holding a GNFA node pushed directly on a state that holds a Stream<GNFA>,
 * that is, a node following a sequence already built. Star and plus lookaheads are shifted onto
 * this entry. Any other handled lookahead reduces two entries at once. The stream below and this
 * node are combined by the factory's is1 into a new stream, and that stream is given to the state
 * under the stream entry via visitNodeStreamOfGNFA. The lookahead is then replayed on the result.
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
import foundation.rpg.gnfa.GNFA;
import foundation.rpg.parser.UnexpectedInputException;

import java.util.stream.Stream;

/**
 * The prev type is narrowed to a stream-holding StackState, so the reductions can read both its
 * node and its own prev without casts.
 */
public class StateNodeGNFA5 extends StackState<GNFA, StackState<Stream<GNFA>, ? extends State>> {

    public StateNodeGNFA5(RegularGNFAFactory factory, GNFA node, StackState<Stream<GNFA>, ? extends State> prev) {
        super(factory, node, prev);
    }

    @Override
    public State visitRPar(RPar symbol) throws UnexpectedInputException {
        // This is a two-level pop: prevState is the stream entry and prev is what lies beneath it,
        // and both this entry and prevState are dropped. For example, with entries [X, stream of
        // a, node b] and lookahead ')', is1(stream of a, b) is pushed onto X and X's goto result
        // receives ')'.
        StackState<Stream<GNFA>, ? extends State> prevState = getPrev();
        State prev = prevState.getPrev();
        // is1 takes the stream before the node, matching stack order with the older entry first.
        return prev.visitNodeStreamOfGNFA(
                getFactory().is1(prevState.getNode(), getNode())
        ).visitRPar(symbol);
    }

    @Override
    public State visitLPar(LPar symbol) throws UnexpectedInputException {
        StackState<Stream<GNFA>, ? extends State> prevState = getPrev();
        State prev = prevState.getPrev();
        return prev.visitNodeStreamOfGNFA(
                getFactory().is1(prevState.getNode(), getNode())
        ).visitLPar(symbol);
    }

    @Override
    public State visitCharacter(Character symbol) throws UnexpectedInputException {
        StackState<Stream<GNFA>, ? extends State> prevState = getPrev();
        State prev = prevState.getPrev();
        return prev.visitNodeStreamOfGNFA(
                getFactory().is1(prevState.getNode(), getNode())
        ).visitCharacter(symbol);
    }

    @Override
    public State visitDot(Dot symbol) throws UnexpectedInputException {
        StackState<Stream<GNFA>, ? extends State> prevState = getPrev();
        State prev = prevState.getPrev();
        return prev.visitNodeStreamOfGNFA(
                getFactory().is1(prevState.getNode(), getNode())
        ).visitDot(symbol);
    }

    @Override
    public State visitBs(Bs symbol) throws UnexpectedInputException {
        StackState<Stream<GNFA>, ? extends State> prevState = getPrev();
        State prev = prevState.getPrev();
        return prev.visitNodeStreamOfGNFA(
                getFactory().is1(prevState.getNode(), getNode())
        ).visitBs(symbol);
    }

    @Override
    public State visitUp(Up symbol) throws UnexpectedInputException {
        StackState<Stream<GNFA>, ? extends State> prevState = getPrev();
        State prev = prevState.getPrev();
        return prev.visitNodeStreamOfGNFA(
                getFactory().is1(prevState.getNode(), getNode())
        ).visitUp(symbol);
    }

    @Override
    public State visitLBr(LBr symbol) throws UnexpectedInputException {
        StackState<Stream<GNFA>, ? extends State> prevState = getPrev();
        State prev = prevState.getPrev();
        return prev.visitNodeStreamOfGNFA(
                getFactory().is1(prevState.getNode(), getNode())
        ).visitLBr(symbol);
    }

    @Override
    public State visitPipe(Pipe symbol) throws UnexpectedInputException {
        StackState<Stream<GNFA>, ? extends State> prevState = getPrev();
        State prev = prevState.getPrev();
        return prev.visitNodeStreamOfGNFA(
                getFactory().is1(prevState.getNode(), getNode())
        ).visitPipe(symbol);
    }

    /**
     * Shift instead of reduce, so the node stays separate from the stream while the postfix
     * operator is pending.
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
