/*
 * Parser state reached once an RBr has been shifted on top of an item list that itself sits on an
 * LBr, so the top three stack entries read LBr, list, RBr. Whatever symbol arrives next, the state
 * reduces those three entries. It walks down the prev chain and passes the three nodes, in input
 * order, to PatternFactory.is to build one chunk. It hands that chunk to the state found under the
 * LBr through visitChunk, then replays the same lookahead on the state that call returns. The
 * lookahead is never consumed here.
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
import foundation.rpg.parser.End;
import foundation.rpg.parser.UnexpectedInputException;

import java.util.List;

import static foundation.rpg.lexer.pattern.PatternFactory.is;

/**
 * Each stack entry is a StackState holding one node and a typed link to the entry below it. The
 * nested generic arguments spell out the stack shape this state needs, so it can only be built
 * over an item list that sits on an LBr.
 */
public class StateRBr2 extends StackState<RBr, StackState<List<Item>, StackState<LBr, ? extends State>>> {

    /**
     * The prev type fixes the shape of the stack below this entry, so every visit method reads the
     * entries through getPrev() with no cast.
     */
    public StateRBr2(RBr node, StackState<List<Item>, StackState<LBr, ? extends State>> prev) {
        super(node, prev);
    }

    /**
     * Reduce, then replay: with LBr, item list, RBr on the stack and Times as lookahead, the three
     * entries are popped and is builds the bracket chunk. The state under the LBr moves on through
     * visitChunk, and the state it returns then gets visitTimes with the same symbol. The Times is
     * thus handled only after the bracket chunk exists.
     */
    @Override
    public State visitTimes(Times symbol) throws UnexpectedInputException {
        StackState<List<Item>, StackState<LBr, ? extends State>> listState = getPrev();
        StackState<LBr, ? extends State> lbrState = listState.getPrev();
        // This is the state the bracket group started from; its visitChunk yields the state that
        // follows the new chunk.
        State state = lbrState.getPrev();
        // Arguments go deepest first (LBr, then list, then RBr), which is their order in the
        // input. An UnexpectedInputException from visitChunk or from the replayed visit goes
        // straight to the caller.
        return state
                .visitChunk(is(lbrState.getNode(), listState.getNode(), getNode()))
                .visitTimes(symbol);
    }

    @Override
    public State visitPlus(Plus symbol) throws UnexpectedInputException {
        StackState<List<Item>, StackState<LBr, ? extends State>> listState = getPrev();
        StackState<LBr, ? extends State> lbrState = listState.getPrev();
        State state = lbrState.getPrev();
        return state
                .visitChunk(is(lbrState.getNode(), listState.getNode(), getNode()))
                .visitPlus(symbol);
    }

    /**
     * End of input is handled the same way, so a bracket group that closes the pattern is reduced
     * before End reaches the outer states.
     */
    @Override
    public State visitEnd(End symbol) throws UnexpectedInputException {
        StackState<List<Item>, StackState<LBr, ? extends State>> listState = getPrev();
        StackState<LBr, ? extends State> lbrState = listState.getPrev();
        State state = lbrState.getPrev();
        return state
                .visitChunk(is(lbrState.getNode(), listState.getNode(), getNode()))
                .visitEnd(symbol);
    }

    /**
     * Plain characters arrive boxed as java.lang.Character; the chunk is built first and the
     * character is then offered unchanged to the next state.
     */
    @Override
    public State visitCharacter(Character symbol) throws UnexpectedInputException {
        StackState<List<Item>, StackState<LBr, ? extends State>> listState = getPrev();
        StackState<LBr, ? extends State> lbrState = listState.getPrev();
        State state = lbrState.getPrev();
        return state
                .visitChunk(is(lbrState.getNode(), listState.getNode(), getNode()))
                .visitCharacter(symbol);
    }

    @Override
    public State visitDot(Dot symbol) throws UnexpectedInputException {
        StackState<List<Item>, StackState<LBr, ? extends State>> listState = getPrev();
        StackState<LBr, ? extends State> lbrState = listState.getPrev();
        State state = lbrState.getPrev();
        return state
                .visitChunk(is(lbrState.getNode(), listState.getNode(), getNode()))
                .visitDot(symbol);
    }

    @Override
    public State visitMinus(Minus symbol) throws UnexpectedInputException {
        StackState<List<Item>, StackState<LBr, ? extends State>> listState = getPrev();
        StackState<LBr, ? extends State> lbrState = listState.getPrev();
        State state = lbrState.getPrev();
        return state
                .visitChunk(is(lbrState.getNode(), listState.getNode(), getNode()))
                .visitMinus(symbol);
    }

    @Override
    public State visitTilda(Tilda symbol) throws UnexpectedInputException {
        StackState<List<Item>, StackState<LBr, ? extends State>> listState = getPrev();
        StackState<LBr, ? extends State> lbrState = listState.getPrev();
        State state = lbrState.getPrev();
        return state
                .visitChunk(is(lbrState.getNode(), listState.getNode(), getNode()))
                .visitTilda(symbol);
    }

    @Override
    public State visitRPar(RPar symbol) throws UnexpectedInputException {
        StackState<List<Item>, StackState<LBr, ? extends State>> listState = getPrev();
        StackState<LBr, ? extends State> lbrState = listState.getPrev();
        State state = lbrState.getPrev();
        return state
                .visitChunk(is(lbrState.getNode(), listState.getNode(), getNode()))
                .visitRPar(symbol);
    }

    /**
     * A second RBr is not matched against this group: the group is reduced first, and the returned
     * state alone decides what the extra RBr means.
     */
    @Override
    public State visitRBr(RBr symbol) throws UnexpectedInputException {
        StackState<List<Item>, StackState<LBr, ? extends State>> listState = getPrev();
        StackState<LBr, ? extends State> lbrState = listState.getPrev();
        State state = lbrState.getPrev();
        return state
                .visitChunk(is(lbrState.getNode(), listState.getNode(), getNode()))
                .visitRBr(symbol);
    }

    @Override
    public State visitBs(Bs symbol) throws UnexpectedInputException {
        StackState<List<Item>, StackState<LBr, ? extends State>> listState = getPrev();
        StackState<LBr, ? extends State> lbrState = listState.getPrev();
        State state = lbrState.getPrev();
        return state
                .visitChunk(is(lbrState.getNode(), listState.getNode(), getNode()))
                .visitBs(symbol);
    }

    /**
     * An LBr right after the group likewise closes this chunk before the following state sees the
     * new bracket.
     */
    @Override
    public State visitLBr(LBr symbol) throws UnexpectedInputException {
        StackState<List<Item>, StackState<LBr, ? extends State>> listState = getPrev();
        StackState<LBr, ? extends State> lbrState = listState.getPrev();
        State state = lbrState.getPrev();
        return state
                .visitChunk(is(lbrState.getNode(), listState.getNode(), getNode()))
                .visitLBr(symbol);
    }

    @Override
    public State visitLPar(LPar symbol) throws UnexpectedInputException {
        StackState<List<Item>, StackState<LBr, ? extends State>> listState = getPrev();
        StackState<LBr, ? extends State> lbrState = listState.getPrev();
        State state = lbrState.getPrev();
        return state
                .visitChunk(is(lbrState.getNode(), listState.getNode(), getNode()))
                .visitLPar(symbol);
    }

    /**
     * Every visit method repeats the same three reads and differs only in the replayed call. That
     * call must match the symbol type so that the next state's matching overload runs.
     */
    @Override
    public State visitPipe(Pipe symbol) throws UnexpectedInputException {
        StackState<List<Item>, StackState<LBr, ? extends State>> listState = getPrev();
        StackState<LBr, ? extends State> lbrState = listState.getPrev();
        State state = lbrState.getPrev();
        return state
                .visitChunk(is(lbrState.getNode(), listState.getNode(), getNode()))
                .visitPipe(symbol);
    }

}
