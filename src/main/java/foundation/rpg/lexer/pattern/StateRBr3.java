/*
 * Parser state for an RBr whose stack below is left untyped, so it reduces the RBr by itself into
 * a chunk. On each handled lookahead it calls PatternFactory.is with just that RBr, gives the
 * result to the previous state through visitChunk, and replays the lookahead on the returned
 * state. Unlike StateRBr2 and StateRBr4, it has no visitEnd override, so an End lookahead gets
 * whatever StackState provides.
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

public class StateRBr3 extends StackState<RBr, State> {

    /**
     * prev may be any State; nothing here inspects it beyond calling visitChunk on it.
     */
    public StateRBr3(RBr node, State prev) {
        super(node, prev);
    }

    @Override
    public State visitTimes(Times symbol) throws UnexpectedInputException {
        // prev is typed as plain State, so only this RBr is popped and the chunk goes straight to
        // the state below it.
        return getPrev()
                .visitChunk(is(getNode()))
                .visitTimes(symbol);
    }

    /**
     * For an RBr followed by Plus, the chunk built from the RBr alone reaches the previous state
     * first. The Plus is then replayed on the state that comes back.
     */
    @Override
    public State visitPlus(Plus symbol) throws UnexpectedInputException {
        return getPrev()
                .visitChunk(is(getNode()))
                .visitPlus(symbol);
    }

    @Override
    public State visitRPar(RPar symbol) throws UnexpectedInputException {
        return getPrev()
                .visitChunk(is(getNode()))
                .visitRPar(symbol);
    }

    @Override
    public State visitCharacter(Character symbol) throws UnexpectedInputException {
        return getPrev()
                .visitChunk(is(getNode()))
                .visitCharacter(symbol);
    }

    @Override
    public State visitDot(Dot symbol) throws UnexpectedInputException {
        return getPrev()
                .visitChunk(is(getNode()))
                .visitDot(symbol);
    }

    @Override
    public State visitMinus(Minus symbol) throws UnexpectedInputException {
        return getPrev()
                .visitChunk(is(getNode()))
                .visitMinus(symbol);
    }

    @Override
    public State visitTilda(Tilda symbol) throws UnexpectedInputException {
        return getPrev()
                .visitChunk(is(getNode()))
                .visitTilda(symbol);
    }

    /**
     * With two RBr symbols in a row, this one is reduced to its own chunk before the returned
     * state sees the second one.
     */
    @Override
    public State visitRBr(RBr symbol) throws UnexpectedInputException {
        return getPrev()
                .visitChunk(is(getNode()))
                .visitRBr(symbol);
    }

    @Override
    public State visitBs(Bs symbol) throws UnexpectedInputException {
        return getPrev()
                .visitChunk(is(getNode()))
                .visitBs(symbol);
    }

    @Override
    public State visitLBr(LBr symbol) throws UnexpectedInputException {
        return getPrev()
                .visitChunk(is(getNode()))
                .visitLBr(symbol);
    }

    @Override
    public State visitLPar(LPar symbol) throws UnexpectedInputException {
        return getPrev()
                .visitChunk(is(getNode()))
                .visitLPar(symbol);
    }

    /**
     * As in every visit here, exactly one entry is popped and the symbol is passed on unconsumed.
     */
    @Override
    public State visitPipe(Pipe symbol) throws UnexpectedInputException {
        return getPrev()
                .visitChunk(is(getNode()))
                .visitPipe(symbol);
    }
}
