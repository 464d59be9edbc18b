/*
 * Parser state with the same stack shape and the same three-node reduction as StateRBr1; the two
 * differ only in which lookaheads they handle. RPar is handled here and End is not; the other nine
 * are Star, Plus, LPar, Character, Dot, Bs, Up, LBr and Pipe. Each handler walks back through the
 * stream and LBr frames and builds the node with is(lbr, stream, rbr). It gives that node to the
 * state below LBr through visitNodeGNFA, then replays the lookahead into the state that returns.
 */
package foundation.rpg.lexer.regular;

import foundation.rpg.common.symbols.Bs;
import foundation.rpg.common.symbols.Dot;
import foundation.rpg.common.symbols.LBr;
import foundation.rpg.common.symbols.LPar;
import foundation.rpg.common.symbols.Pipe;
import foundation.rpg.common.symbols.Plus;
import foundation.rpg.common.symbols.RBr;
import foundation.rpg.common.symbols.RPar;
import foundation.rpg.common.symbols.Star;
import foundation.rpg.common.symbols.Up;
import foundation.rpg.parser.UnexpectedInputException;

import java.util.stream.Stream;

/**
 * Because this class and StateRBr1 share a frame type, the choice of which one is built decides
 * whether End or RPar is handled after the closing RBr.
 */
public class StateRBr3 extends StackState<RBr, StackState<Stream<Character>, StackState<LBr, ? extends State>>> {
    /**
     * prev must already hold the stream frame over an LBr frame, as the parameter type requires;
     * the RBr token becomes this frame's node.
     */
    public StateRBr3(RegularGNFAFactory factory, RBr node, StackState<Stream<Character>, StackState<LBr, ? extends State>> prev) {
        super(factory, node, prev);
    }

    @Override
    public State visitRPar(RPar symbol) throws UnexpectedInputException {
        // prevState lies below LBr and receives the reduced node.
        final var streamState = getPrev();
        final var lbrState = streamState.getPrev();
        final var prevState = lbrState.getPrev();
        // The stack loses three frames and gains one: if prevState sits at depth 1, the depth goes
        // from 4 to 2 before RPar is replayed.
        return prevState
                .visitNodeGNFA(getFactory().is(lbrState.getNode(), streamState.getNode(), getNode()))
                .visitRPar(symbol);
    }

    /**
     * Star and every handler after it repeat the RPar body with only the final visit call changed.
     * The is(...) arguments must stay in LBr, stream, RBr order in every copy.
     */
    @Override
    public State visitStar(Star symbol) throws UnexpectedInputException {
        final var streamState = getPrev();
        final var lbrState = streamState.getPrev();
        final var prevState = lbrState.getPrev();
        return prevState
                .visitNodeGNFA(getFactory().is(lbrState.getNode(), streamState.getNode(), getNode()))
                .visitStar(symbol);
    }

    @Override
    public State visitPlus(Plus symbol) throws UnexpectedInputException {
        final var streamState = getPrev();
        final var lbrState = streamState.getPrev();
        final var prevState = lbrState.getPrev();
        return prevState
                .visitNodeGNFA(getFactory().is(lbrState.getNode(), streamState.getNode(), getNode()))
                .visitPlus(symbol);
    }

    @Override
    public State visitLPar(LPar symbol) throws UnexpectedInputException {
        final var streamState = getPrev();
        final var lbrState = streamState.getPrev();
        final var prevState = lbrState.getPrev();
        return prevState
                .visitNodeGNFA(getFactory().is(lbrState.getNode(), streamState.getNode(), getNode()))
                .visitLPar(symbol);
    }

    @Override
    public State visitCharacter(Character symbol) throws UnexpectedInputException {
        final var streamState = getPrev();
        final var lbrState = streamState.getPrev();
        final var prevState = lbrState.getPrev();
        return prevState
                .visitNodeGNFA(getFactory().is(lbrState.getNode(), streamState.getNode(), getNode()))
                .visitCharacter(symbol);
    }

    @Override
    public State visitDot(Dot symbol) throws UnexpectedInputException {
        final var streamState = getPrev();
        final var lbrState = streamState.getPrev();
        final var prevState = lbrState.getPrev();
        return prevState
                .visitNodeGNFA(getFactory().is(lbrState.getNode(), streamState.getNode(), getNode()))
                .visitDot(symbol);
    }

    @Override
    public State visitBs(Bs symbol) throws UnexpectedInputException {
        final var streamState = getPrev();
        final var lbrState = streamState.getPrev();
        final var prevState = lbrState.getPrev();
        return prevState
                .visitNodeGNFA(getFactory().is(lbrState.getNode(), streamState.getNode(), getNode()))
                .visitBs(symbol);
    }

    /**
     * An Up lookahead does not join this group; the group is reduced first, and the returned state
     * receives the Up.
     */
    @Override
    public State visitUp(Up symbol) throws UnexpectedInputException {
        final var streamState = getPrev();
        final var lbrState = streamState.getPrev();
        final var prevState = lbrState.getPrev();
        return prevState
                .visitNodeGNFA(getFactory().is(lbrState.getNode(), streamState.getNode(), getNode()))
                .visitUp(symbol);
    }

    /**
     * A new LBr is not stacked on this frame either; the group is closed first, and the new LBr
     * goes to the returned state.
     */
    @Override
    public State visitLBr(LBr symbol) throws UnexpectedInputException {
        final var streamState = getPrev();
        final var lbrState = streamState.getPrev();
        final var prevState = lbrState.getPrev();
        return prevState
                .visitNodeGNFA(getFactory().is(lbrState.getNode(), streamState.getNode(), getNode()))
                .visitLBr(symbol);
    }

    /**
     * Pipe, the last handled lookahead, follows the same reduce-then-replay path, so the returned
     * state decides what the Pipe means.
     */
    @Override
    public State visitPipe(Pipe symbol) throws UnexpectedInputException {
        final var streamState = getPrev();
        final var lbrState = streamState.getPrev();
        final var prevState = lbrState.getPrev();
        return prevState
                .visitNodeGNFA(getFactory().is(lbrState.getNode(), streamState.getNode(), getNode()))
                .visitPipe(symbol);
    }
}
