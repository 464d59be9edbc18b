/*
 * Parser state reached when a "]" sits on top of a stack holding, from the top down, an item list
 * and a "[", which together make a complete bracket group. For each lookahead it overrides, it
 * walks down those entries through the typed prev links and builds a chunk from the "[", the list
 * and the "]" with PatternFactory.is. It gives that chunk to the state that was current before the
 * "[" and then replays the same lookahead on whatever state that call returns. The reduction
 * consumes no input, and End is not among the overridden symbols, so End gets the base State
 * behaviour here.
 */
package foundation.rpg.lexer.pattern;

import foundation.rpg.common.Bs;
import foundation.rpg.common.Dot;
import foundation.rpg.common.LBr;
import foundation.rpg.common.LPar;
import foundation.rpg.common.Minus;
import foundation.rpg.common.Pipe;
import foundation.rpg.common.Plus;
import foundation.rpg.common.RBr;
import foundation.rpg.common.RPar;
import foundation.rpg.common.Tilda;
import foundation.rpg.common.Times;
import foundation.rpg.parser.UnexpectedInputException;

import java.util.List;

/**
 * The nested generic type fixes the stack shape this state depends on: RBr on top, then a
 * List<Item> entry, then an LBr entry, then any State. Because of it, each getPrev call returns
 * the typed entry without a cast.
 */
public class StateRBr5 extends StackState<RBr, StackState<List<Item>, StackState<LBr, ? extends State>>> {
    /**
     * prev must be the entry holding the item list, and that entry's own prev must hold the "[";
     * the generic parameter enforces this when the state is created.
     */
    public StateRBr5(RBr node, StackState<List<Item>, StackState<LBr, ? extends State>> prev) {
        super(node, prev);
    }

    /**
     * A "*" right after the closing bracket is not handled yet; the group is first reduced to one
     * chunk, so the "*" is replayed on a state where the whole group sits as a single entry.
     */
    @Override
    public State visitTimes(Times symbol) throws UnexpectedInputException {
        // Each getPrev steps one entry down: first to the list, then to the "[", and then to the
        // state under the "[", which is the goto target for the chunk.
        final StackState<List<Item>, StackState<LBr, ? extends State>> listState = getPrev();
        final StackState<LBr, ? extends State> lbrState = listState.getPrev();
        final State prevState = lbrState.getPrev();
        // The chunk must reach prevState before the symbol is replayed. Replaying on this state
        // instead would run this same reduction again on an unchanged stack and recurse without end.
        return prevState.visitChunk(PatternFactory.is(lbrState.getNode(), listState.getNode(), getNode())).visitTimes(symbol);
    }

    /**
     * Same reduction as visitTimes; the "+" is handed on only after the chunk has been pushed, so
     * it sees the bracket group as one entry.
     */
    @Override
    public State visitPlus(Plus symbol) throws UnexpectedInputException {
        final StackState<List<Item>, StackState<LBr, ? extends State>> listState = getPrev();
        final StackState<LBr, ? extends State> lbrState = listState.getPrev();
        final State prevState = lbrState.getPrev();
        return prevState.visitChunk(PatternFactory.is(lbrState.getNode(), listState.getNode(), getNode())).visitPlus(symbol);
    }

    /**
     * The ")" is replayed on the state returned by visitChunk, so any reduction it triggers there
     * sees the bracket group as a single chunk.
     */
    @Override
    public State visitRPar(RPar symbol) throws UnexpectedInputException {
        final StackState<List<Item>, StackState<LBr, ? extends State>> listState = getPrev();
        final StackState<LBr, ? extends State> lbrState = listState.getPrev();
        final State prevState = lbrState.getPrev();
        return prevState.visitChunk(PatternFactory.is(lbrState.getNode(), listState.getNode(), getNode())).visitRPar(symbol);
    }

    /**
     * Character here is java.lang.Character, the boxed form of a plain input character; it too is
     * processed only after the group has been closed off as a chunk.
     */
    @Override
    public State visitCharacter(Character symbol) throws UnexpectedInputException {
        final StackState<List<Item>, StackState<LBr, ? extends State>> listState = getPrev();
        final StackState<LBr, ? extends State> lbrState = listState.getPrev();
        final State prevState = lbrState.getPrev();
        return prevState.visitChunk(PatternFactory.is(lbrState.getNode(), listState.getNode(), getNode())).visitCharacter(symbol);
    }

    /**
     * The reduction is identical for every lookahead in this class; only the final replayed visit
     * call differs and must match the method's own symbol.
     */
    @Override
    public State visitDot(Dot symbol) throws UnexpectedInputException {
        final StackState<List<Item>, StackState<LBr, ? extends State>> listState = getPrev();
        final StackState<LBr, ? extends State> lbrState = listState.getPrev();
        final State prevState = lbrState.getPrev();
        return prevState.visitChunk(PatternFactory.is(lbrState.getNode(), listState.getNode(), getNode())).visitDot(symbol);
    }

    @Override
    public State visitMinus(Minus symbol) throws UnexpectedInputException {
        final StackState<List<Item>, StackState<LBr, ? extends State>> listState = getPrev();
        final StackState<LBr, ? extends State> lbrState = listState.getPrev();
        final State prevState = lbrState.getPrev();
        return prevState.visitChunk(PatternFactory.is(lbrState.getNode(), listState.getNode(), getNode())).visitMinus(symbol);
    }

    @Override
    public State visitTilda(Tilda symbol) throws UnexpectedInputException {
        final StackState<List<Item>, StackState<LBr, ? extends State>> listState = getPrev();
        final StackState<LBr, ? extends State> lbrState = listState.getPrev();
        final State prevState = lbrState.getPrev();
        return prevState.visitChunk(PatternFactory.is(lbrState.getNode(), listState.getNode(), getNode())).visitTilda(symbol);
    }

    /**
     * A second "]" is not matched against this group; the group is reduced first and the extra "]"
     * is replayed on the state below, which decides whether it is accepted.
     */
    @Override
    public State visitRBr(RBr symbol) throws UnexpectedInputException {
        final StackState<List<Item>, StackState<LBr, ? extends State>> listState = getPrev();
        final StackState<LBr, ? extends State> lbrState = listState.getPrev();
        final State prevState = lbrState.getPrev();
        return prevState.visitChunk(PatternFactory.is(lbrState.getNode(), listState.getNode(), getNode())).visitRBr(symbol);
    }

    @Override
    public State visitBs(Bs symbol) throws UnexpectedInputException {
        final StackState<List<Item>, StackState<LBr, ? extends State>> listState = getPrev();
        final StackState<LBr, ? extends State> lbrState = listState.getPrev();
        final State prevState = lbrState.getPrev();
        return prevState.visitChunk(PatternFactory.is(lbrState.getNode(), listState.getNode(), getNode())).visitBs(symbol);
    }

    /**
     * A "[" directly after "]" is replayed only after the finished group has become a chunk, so
     * the two groups never share stack entries.
     */
    @Override
    public State visitLBr(LBr symbol) throws UnexpectedInputException {
        final StackState<List<Item>, StackState<LBr, ? extends State>> listState = getPrev();
        final StackState<LBr, ? extends State> lbrState = listState.getPrev();
        final State prevState = lbrState.getPrev();
        return prevState.visitChunk(PatternFactory.is(lbrState.getNode(), listState.getNode(), getNode())).visitLBr(symbol);
    }

    @Override
    public State visitLPar(LPar symbol) throws UnexpectedInputException {
        final StackState<List<Item>, StackState<LBr, ? extends State>> listState = getPrev();
        final StackState<LBr, ? extends State> lbrState = listState.getPrev();
        final State prevState = lbrState.getPrev();
        return prevState.visitChunk(PatternFactory.is(lbrState.getNode(), listState.getNode(), getNode())).visitLPar(symbol);
    }

    /**
     * The "|" is replayed after the reduction, so whatever it combines receives the bracket group
     * as one chunk.
     */
    @Override
    public State visitPipe(Pipe symbol) throws UnexpectedInputException {
        final StackState<List<Item>, StackState<LBr, ? extends State>> listState = getPrev();
        final StackState<LBr, ? extends State> lbrState = listState.getPrev();
        final State prevState = lbrState.getPrev();
        return prevState.visitChunk(PatternFactory.is(lbrState.getNode(), listState.getNode(), getNode())).visitPipe(symbol);
    }
}
