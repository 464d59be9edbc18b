/*
 * Performs the same reduction as for a Tilda stacked on a Bs state. On any of twelve lookahead
 * symbols it takes the Bs state below and the state under that, merges both nodes into one chunk
 * with is, and pushes the chunk via visitChunk on that lower state. It then replays the lookahead
 * on the resulting state. End is not in this class's triggering set, which sets it apart from the
 * thirteen-symbol set of StateTilda2.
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

import static foundation.rpg.lexer.pattern.PatternFactory.is;

/**
 * The prev type guarantees a Bs entry directly underneath. So getPrev() can be read as that entry,
 * and its own getPrev() as the state to resume from.
 */
public class StateTilda5 extends StackState<Tilda, StackState<Bs, ? extends State>> {

    public StateTilda5(Tilda node, StackState<Bs, ? extends State> prev) {
        super(node, prev);
    }

    @Override
    public State visitTimes(Times symbol) throws UnexpectedInputException {
        // bsState is only read, never changed. Both it and this state are discarded implicitly, by
        // returning the result of a call on the state below them.
        StackState<Bs, ? extends State> bsState = getPrev();
        State prev = bsState.getPrev();
        // The arguments follow stack order, Bs node first and Tilda node second, matching the
        // order in which the two symbols were read.
        return prev.visitChunk(is(bsState.getNode(), getNode())).visitTimes(symbol);
    }

    @Override
    public State visitPlus(Plus symbol) throws UnexpectedInputException {
        StackState<Bs, ? extends State> bsState = getPrev();
        State prev = bsState.getPrev();
        return prev.visitChunk(is(bsState.getNode(), getNode())).visitPlus(symbol);
    }

    @Override
    public State visitRPar(RPar symbol) throws UnexpectedInputException {
        StackState<Bs, ? extends State> bsState = getPrev();
        State prev = bsState.getPrev();
        return prev.visitChunk(is(bsState.getNode(), getNode())).visitRPar(symbol);
    }

    @Override
    public State visitCharacter(Character symbol) throws UnexpectedInputException {
        StackState<Bs, ? extends State> bsState = getPrev();
        State prev = bsState.getPrev();
        return prev.visitChunk(is(bsState.getNode(), getNode())).visitCharacter(symbol);
    }

    @Override
    public State visitDot(Dot symbol) throws UnexpectedInputException {
        StackState<Bs, ? extends State> bsState = getPrev();
        State prev = bsState.getPrev();
        return prev.visitChunk(is(bsState.getNode(), getNode())).visitDot(symbol);
    }

    @Override
    public State visitMinus(Minus symbol) throws UnexpectedInputException {
        StackState<Bs, ? extends State> bsState = getPrev();
        State prev = bsState.getPrev();
        return prev.visitChunk(is(bsState.getNode(), getNode())).visitMinus(symbol);
    }

    @Override
    public State visitTilda(Tilda symbol) throws UnexpectedInputException {
        StackState<Bs, ? extends State> bsState = getPrev();
        State prev = bsState.getPrev();
        return prev.visitChunk(is(bsState.getNode(), getNode())).visitTilda(symbol);
    }

    @Override
    public State visitRBr(RBr symbol) throws UnexpectedInputException {
        StackState<Bs, ? extends State> bsState = getPrev();
        State prev = bsState.getPrev();
        return prev.visitChunk(is(bsState.getNode(), getNode())).visitRBr(symbol);
    }

    @Override
    public State visitBs(Bs symbol) throws UnexpectedInputException {
        StackState<Bs, ? extends State> bsState = getPrev();
        State prev = bsState.getPrev();
        // A Bs arriving as lookahead does not join this pair. The finished chunk is formed first,
        // and the new Bs is then handled by whichever state visitChunk returned.
        return prev.visitChunk(is(bsState.getNode(), getNode())).visitBs(symbol);
    }

    @Override
    public State visitLBr(LBr symbol) throws UnexpectedInputException {
        StackState<Bs, ? extends State> bsState = getPrev();
        State prev = bsState.getPrev();
        return prev.visitChunk(is(bsState.getNode(), getNode())).visitLBr(symbol);
    }

    @Override
    public State visitLPar(LPar symbol) throws UnexpectedInputException {
        StackState<Bs, ? extends State> bsState = getPrev();
        State prev = bsState.getPrev();
        return prev.visitChunk(is(bsState.getNode(), getNode())).visitLPar(symbol);
    }

    @Override
    public State visitPipe(Pipe symbol) throws UnexpectedInputException {
        StackState<Bs, ? extends State> bsState = getPrev();
        State prev = bsState.getPrev();
        // Pipe, like every other lookahead here, is never placed at this state's stack level; it
        // is always read above the reduced chunk.
        return prev.visitChunk(is(bsState.getNode(), getNode())).visitPipe(symbol);
    }


}
