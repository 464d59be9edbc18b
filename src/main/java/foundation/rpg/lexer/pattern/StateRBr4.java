/*
 * Parser state for a closing RBr on a stack whose top four entries read LBr, Tilda, item list,
 * RBr. Every handled lookahead triggers the same reduction. The method follows prev links down
 * through the list, Tilda and LBr entries and builds one chunk from all four nodes with
 * PatternFactory.is. It offers that chunk to the state beneath the LBr through visitChunk, then
 * replays the lookahead on the state that call returns. The Tilda entry is the one extra step in
 * the walk compared with StateRBr2, and the one extra argument to is.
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
 * The generic nesting fixes the order LBr, Tilda, list below this RBr; a stack lacking the Tilda
 * entry does not fit this constructor's type.
 */
public class StateRBr4 extends StackState<RBr, StackState<List<Item>, StackState<Tilda, StackState<LBr, ? extends State>>>> {

    /**
     * As in StateRBr2, the visits below read the entries through this nested prev type.
     */
    public StateRBr4(RBr node, StackState<List<Item>, StackState<Tilda, StackState<LBr, ? extends State>>> prev) {
        super(node, prev);
    }

    /**
     * With LBr, Tilda, list, RBr on the stack and Times next, the four entries are popped and is
     * receives them in that order. The state under the LBr answers visitChunk with its successor,
     * and visitTimes is then called on that successor with the same Times.
     */
    @Override
    public State visitTimes(Times symbol) throws UnexpectedInputException {
        StackState<List<Item>, StackState<Tilda, StackState<LBr, ? extends State>>> listState = getPrev();
        // The walk goes RBr to list to Tilda to LBr, one getPrev per step, so reaching the state
        // below the group takes four getPrev calls in all.
        StackState<Tilda, StackState<LBr, ? extends State>> tildaState = listState.getPrev();
        StackState<LBr, ? extends State> lbrState = tildaState.getPrev();
        State state = lbrState.getPrev();
        // The Tilda node is passed between LBr and list, matching its position in the input; the
        // lookahead itself is never part of the chunk.
        return state
                .visitChunk(is(lbrState.getNode(), tildaState.getNode(), listState.getNode(), getNode()))
                .visitTimes(symbol);
    }

    @Override
    public State visitPlus(Plus symbol) throws UnexpectedInputException {
        StackState<List<Item>, StackState<Tilda, StackState<LBr, ? extends State>>> listState = getPrev();
        StackState<Tilda, StackState<LBr, ? extends State>> tildaState = listState.getPrev();
        StackState<LBr, ? extends State> lbrState = tildaState.getPrev();
        State state = lbrState.getPrev();
        return state
                .visitChunk(is(lbrState.getNode(), tildaState.getNode(), listState.getNode(), getNode()))
                .visitPlus(symbol);
    }

    /**
     * At end of input the group is still reduced first, so the outer states receive the finished
     * chunk before End.
     */
    @Override
    public State visitEnd(End symbol) throws UnexpectedInputException {
        StackState<List<Item>, StackState<Tilda, StackState<LBr, ? extends State>>> listState = getPrev();
        StackState<Tilda, StackState<LBr, ? extends State>> tildaState = listState.getPrev();
        StackState<LBr, ? extends State> lbrState = tildaState.getPrev();
        State state = lbrState.getPrev();
        return state
                .visitChunk(is(lbrState.getNode(), tildaState.getNode(), listState.getNode(), getNode()))
                .visitEnd(symbol);
    }

    @Override
    public State visitCharacter(Character symbol) throws UnexpectedInputException {
        StackState<List<Item>, StackState<Tilda, StackState<LBr, ? extends State>>> listState = getPrev();
        StackState<Tilda, StackState<LBr, ? extends State>> tildaState = listState.getPrev();
        StackState<LBr, ? extends State> lbrState = tildaState.getPrev();
        State state = lbrState.getPrev();
        return state
                .visitChunk(is(lbrState.getNode(), tildaState.getNode(), listState.getNode(), getNode()))
                .visitCharacter(symbol);
    }

    @Override
    public State visitDot(Dot symbol) throws UnexpectedInputException {
        StackState<List<Item>, StackState<Tilda, StackState<LBr, ? extends State>>> listState = getPrev();
        StackState<Tilda, StackState<LBr, ? extends State>> tildaState = listState.getPrev();
        StackState<LBr, ? extends State> lbrState = tildaState.getPrev();
        State state = lbrState.getPrev();
        return state
                .visitChunk(is(lbrState.getNode(), tildaState.getNode(), listState.getNode(), getNode()))
                .visitDot(symbol);
    }

    @Override
    public State visitMinus(Minus symbol) throws UnexpectedInputException {
        StackState<List<Item>, StackState<Tilda, StackState<LBr, ? extends State>>> listState = getPrev();
        StackState<Tilda, StackState<LBr, ? extends State>> tildaState = listState.getPrev();
        StackState<LBr, ? extends State> lbrState = tildaState.getPrev();
        State state = lbrState.getPrev();
        return state
                .visitChunk(is(lbrState.getNode(), tildaState.getNode(), listState.getNode(), getNode()))
                .visitMinus(symbol);
    }

    /**
     * A Tilda arriving after the RBr is only a lookahead here: it plays no part in this chunk and
     * goes on to the returned state.
     */
    @Override
    public State visitTilda(Tilda symbol) throws UnexpectedInputException {
        StackState<List<Item>, StackState<Tilda, StackState<LBr, ? extends State>>> listState = getPrev();
        StackState<Tilda, StackState<LBr, ? extends State>> tildaState = listState.getPrev();
        StackState<LBr, ? extends State> lbrState = tildaState.getPrev();
        State state = lbrState.getPrev();
        return state
                .visitChunk(is(lbrState.getNode(), tildaState.getNode(), listState.getNode(), getNode()))
                .visitTilda(symbol);
    }

    /**
     * An RPar after the group is passed on once the chunk is built; this state does not check it
     * against any LPar.
     */
    @Override
    public State visitRPar(RPar symbol) throws UnexpectedInputException {
        StackState<List<Item>, StackState<Tilda, StackState<LBr, ? extends State>>> listState = getPrev();
        StackState<Tilda, StackState<LBr, ? extends State>> tildaState = listState.getPrev();
        StackState<LBr, ? extends State> lbrState = tildaState.getPrev();
        State state = lbrState.getPrev();
        return state
                .visitChunk(is(lbrState.getNode(), tildaState.getNode(), listState.getNode(), getNode()))
                .visitRPar(symbol);
    }

    /**
     * A further RBr closes nothing in this group; it is replayed after the reduction like any
     * other symbol.
     */
    @Override
    public State visitRBr(RBr symbol) throws UnexpectedInputException {
        StackState<List<Item>, StackState<Tilda, StackState<LBr, ? extends State>>> listState = getPrev();
        StackState<Tilda, StackState<LBr, ? extends State>> tildaState = listState.getPrev();
        StackState<LBr, ? extends State> lbrState = tildaState.getPrev();
        State state = lbrState.getPrev();
        return state
                .visitChunk(is(lbrState.getNode(), tildaState.getNode(), listState.getNode(), getNode()))
                .visitRBr(symbol);
    }

    @Override
    public State visitBs(Bs symbol) throws UnexpectedInputException {
        StackState<List<Item>, StackState<Tilda, StackState<LBr, ? extends State>>> listState = getPrev();
        StackState<Tilda, StackState<LBr, ? extends State>> tildaState = listState.getPrev();
        StackState<LBr, ? extends State> lbrState = tildaState.getPrev();
        State state = lbrState.getPrev();
        return state
                .visitChunk(is(lbrState.getNode(), tildaState.getNode(), listState.getNode(), getNode()))
                .visitBs(symbol);
    }

    /**
     * A new LBr after the group reaches the next state only after this chunk has been built.
     */
    @Override
    public State visitLBr(LBr symbol) throws UnexpectedInputException {
        StackState<List<Item>, StackState<Tilda, StackState<LBr, ? extends State>>> listState = getPrev();
        StackState<Tilda, StackState<LBr, ? extends State>> tildaState = listState.getPrev();
        StackState<LBr, ? extends State> lbrState = tildaState.getPrev();
        State state = lbrState.getPrev();
        return state
                .visitChunk(is(lbrState.getNode(), tildaState.getNode(), listState.getNode(), getNode()))
                .visitLBr(symbol);
    }

    @Override
    public State visitLPar(LPar symbol) throws UnexpectedInputException {
        StackState<List<Item>, StackState<Tilda, StackState<LBr, ? extends State>>> listState = getPrev();
        StackState<Tilda, StackState<LBr, ? extends State>> tildaState = listState.getPrev();
        StackState<LBr, ? extends State> lbrState = tildaState.getPrev();
        State state = lbrState.getPrev();
        return state
                .visitChunk(is(lbrState.getNode(), tildaState.getNode(), listState.getNode(), getNode()))
                .visitLPar(symbol);
    }

    /**
     * As in every visit here, the walk and the call to is are identical; only the replayed
     * overload changes with the symbol type.
     */
    @Override
    public State visitPipe(Pipe symbol) throws UnexpectedInputException {
        StackState<List<Item>, StackState<Tilda, StackState<LBr, ? extends State>>> listState = getPrev();
        StackState<Tilda, StackState<LBr, ? extends State>> tildaState = listState.getPrev();
        StackState<LBr, ? extends State> lbrState = tildaState.getPrev();
        State state = lbrState.getPrev();
        return state
                .visitChunk(is(lbrState.getNode(), tildaState.getNode(), listState.getNode(), getNode()))
                .visitPipe(symbol);
    }

}
