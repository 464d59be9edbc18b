/*
 * Parser state reached after an RBr token is shifted onto a Stream<Character> frame that sits on
 * an LBr frame. Every lookahead this class handles triggers the same reduction. Each handler walks
 * two getPrev links to the LBr frame and one more to the state below it. It passes the three nodes
 * to the factory's three-argument is(...), gives the result to that lower state's visitNodeGNFA,
 * and re-dispatches the lookahead to the state that call returns. The ten handled lookaheads are
 * End, Star, Plus, LPar, Character, Dot, Bs, Up, LBr and Pipe; any other visit method is
 * inherited.
 */
package foundation.rpg.lexer.regular;

import foundation.rpg.common.symbols.Bs;
import foundation.rpg.common.symbols.Dot;
import foundation.rpg.common.symbols.LBr;
import foundation.rpg.common.symbols.LPar;
import foundation.rpg.common.symbols.Pipe;
import foundation.rpg.common.symbols.Plus;
import foundation.rpg.common.symbols.RBr;
import foundation.rpg.common.symbols.Star;
import foundation.rpg.common.symbols.Up;
import foundation.rpg.parser.End;
import foundation.rpg.parser.UnexpectedInputException;

import java.util.stream.Stream;

/**
 * The type parameters fix the stack shape: this frame holds an RBr, its predecessor a
 * Stream<Character> and the one below that an LBr, so the getPrev chains below need no casts.
 */
public class StateRBr1 extends StackState<RBr, StackState<Stream<Character>, StackState<LBr, ? extends State>>> {
    /**
     * prev must already be the stream frame over an LBr frame, as its parameter type requires; the
     * RBr token becomes this frame's node.
     */
    public StateRBr1(RegularGNFAFactory factory, RBr node, StackState<Stream<Character>, StackState<LBr, ? extends State>> prev) {
        super(factory, node, prev);
    }

    @Override
    public State visitEnd(End symbol) throws UnexpectedInputException {
        // prevState is the state that was current before LBr was pushed.
        final var streamState = getPrev();
        final var lbrState = streamState.getPrev();
        // Three frames are dropped and one node takes their place, so the stack shrinks by two:
        // with prevState at depth 2, the depth goes from 5 to 3.
        final var prevState = lbrState.getPrev();
        // Reduce first, then replay. The three nodes go to is(...) in source order, LBr then
        // stream then RBr. The result is pushed onto prevState, and the same symbol goes to the
        // state that push returns. The lookahead is not consumed here; handing it on without the
        // reduction would leave the three nodes on the stack.
        return prevState
                .visitNodeGNFA(getFactory().is(lbrState.getNode(), streamState.getNode(), getNode()))
                .visitEnd(symbol);
    }

    /**
     * The Star reaches the state below only after the group has been reduced, so that state sees
     * the finished node on its stack rather than the bare RBr.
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

    /**
     * This handler and all those after it repeat the visitEnd body and differ only in the final
     * visit call, so any change to the reduction has to be made in all ten copies.
     */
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
     * A new LBr is not stacked on this frame; the current group is closed first, and the LBr goes
     * to the returned state.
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
     * Pipe follows the same path, and the returned state, not this one, decides how the Pipe is
     * handled.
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
