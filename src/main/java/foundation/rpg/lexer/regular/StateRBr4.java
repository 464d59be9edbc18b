/*
 * Parser state for an RBr that closes a run of LBr, Up, a Stream<Character> and RBr frames on the
 * stack. For each of ten lookaheads (End, Star, Plus, LPar, Character, Dot, Bs, Up, LBr and Pipe),
 * it walks back to the LBr frame and then to the state below it. It reduces the four nodes with
 * the factory's four-argument is(...), pushes the result through visitNodeGNFA and replays the
 * lookahead. It handles the same lookaheads as StateRBr1; the differences are the extra Up frame
 * and the matching extra argument.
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
 * The nested type parameters encode four frames: RBr on top, then the stream, then Up, then LBr.
 * The compiler therefore rejects a prev chain that lacks the Up frame.
 */
public class StateRBr4 extends StackState<RBr, StackState<Stream<Character>, StackState<Up, StackState<LBr, ? extends State>>>> {
    /**
     * prev is the stream frame, and its own predecessors must already be Up over LBr.
     */
    public StateRBr4(RegularGNFAFactory factory, RBr node, StackState<Stream<Character>, StackState<Up, StackState<LBr, ? extends State>>> prev) {
        super(factory, node, prev);
    }

    @Override
    public State visitEnd(End symbol) throws UnexpectedInputException {
        // prevState is the state below LBr.
        final var streamState = getPrev();
        final var upState = streamState.getPrev();
        final var lbrState = upState.getPrev();
        // Four frames are popped and one is pushed, a net drop of three: with prevState at depth
        // 2, the stack goes from 6 to 3.
        final var prevState = lbrState.getPrev();
        // The nodes reach is(...) in source order: LBr, Up, stream, RBr. The symbol is handed on
        // unconsumed to the state that visitNodeGNFA returns.
        return prevState
                .visitNodeGNFA(getFactory().is(lbrState.getNode(), upState.getNode(), streamState.getNode(), getNode()))
                .visitEnd(symbol);
    }

    /**
     * Each remaining handler repeats the visitEnd body and differs only in the visit call that
     * replays the lookahead, so the reduction must stay identical across all ten.
     */
    @Override
    public State visitStar(Star symbol) throws UnexpectedInputException {
        final var streamState = getPrev();
        final var upState = streamState.getPrev();
        final var lbrState = upState.getPrev();
        final var prevState = lbrState.getPrev();
        return prevState
                .visitNodeGNFA(getFactory().is(lbrState.getNode(), upState.getNode(), streamState.getNode(), getNode()))
                .visitStar(symbol);
    }

    @Override
    public State visitPlus(Plus symbol) throws UnexpectedInputException {
        final var streamState = getPrev();
        final var upState = streamState.getPrev();
        final var lbrState = upState.getPrev();
        final var prevState = lbrState.getPrev();
        return prevState
                .visitNodeGNFA(getFactory().is(lbrState.getNode(), upState.getNode(), streamState.getNode(), getNode()))
                .visitPlus(symbol);
    }

    @Override
    public State visitLPar(LPar symbol) throws UnexpectedInputException {
        final var streamState = getPrev();
        final var upState = streamState.getPrev();
        final var lbrState = upState.getPrev();
        final var prevState = lbrState.getPrev();
        return prevState
                .visitNodeGNFA(getFactory().is(lbrState.getNode(), upState.getNode(), streamState.getNode(), getNode()))
                .visitLPar(symbol);
    }

    @Override
    public State visitCharacter(Character symbol) throws UnexpectedInputException {
        final var streamState = getPrev();
        final var upState = streamState.getPrev();
        final var lbrState = upState.getPrev();
        final var prevState = lbrState.getPrev();
        return prevState
                .visitNodeGNFA(getFactory().is(lbrState.getNode(), upState.getNode(), streamState.getNode(), getNode()))
                .visitCharacter(symbol);
    }

    @Override
    public State visitDot(Dot symbol) throws UnexpectedInputException {
        final var streamState = getPrev();
        final var upState = streamState.getPrev();
        final var lbrState = upState.getPrev();
        final var prevState = lbrState.getPrev();
        return prevState
                .visitNodeGNFA(getFactory().is(lbrState.getNode(), upState.getNode(), streamState.getNode(), getNode()))
                .visitDot(symbol);
    }

    @Override
    public State visitBs(Bs symbol) throws UnexpectedInputException {
        final var streamState = getPrev();
        final var upState = streamState.getPrev();
        final var lbrState = upState.getPrev();
        final var prevState = lbrState.getPrev();
        return prevState
                .visitNodeGNFA(getFactory().is(lbrState.getNode(), upState.getNode(), streamState.getNode(), getNode()))
                .visitBs(symbol);
    }

    /**
     * An Up lookahead is not merged into this group; the group is reduced first, and the returned
     * state sees the new Up.
     */
    @Override
    public State visitUp(Up symbol) throws UnexpectedInputException {
        final var streamState = getPrev();
        final var upState = streamState.getPrev();
        final var lbrState = upState.getPrev();
        final var prevState = lbrState.getPrev();
        return prevState
                .visitNodeGNFA(getFactory().is(lbrState.getNode(), upState.getNode(), streamState.getNode(), getNode()))
                .visitUp(symbol);
    }

    /**
     * Likewise, a new LBr is handled only after the current group has become a single node.
     */
    @Override
    public State visitLBr(LBr symbol) throws UnexpectedInputException {
        final var streamState = getPrev();
        final var upState = streamState.getPrev();
        final var lbrState = upState.getPrev();
        final var prevState = lbrState.getPrev();
        return prevState
                .visitNodeGNFA(getFactory().is(lbrState.getNode(), upState.getNode(), streamState.getNode(), getNode()))
                .visitLBr(symbol);
    }

    /**
     * Pipe is the last handled lookahead; any other lookahead falls to the inherited visit method.
     */
    @Override
    public State visitPipe(Pipe symbol) throws UnexpectedInputException {
        final var streamState = getPrev();
        final var upState = streamState.getPrev();
        final var lbrState = upState.getPrev();
        final var prevState = lbrState.getPrev();
        return prevState
                .visitNodeGNFA(getFactory().is(lbrState.getNode(), upState.getNode(), streamState.getNode(), getNode()))
                .visitPipe(symbol);
    }
}
