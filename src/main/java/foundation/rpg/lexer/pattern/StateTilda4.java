/*
 * Reduces a lone Tilda, sitting on top of any state, into a chunk. On each of twelve lookahead
 * symbols it builds the chunk from its own node alone via is(getNode()). It gives the chunk to the
 * state beneath through visitChunk and forwards the unchanged lookahead to the state that call
 * returns.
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
 * Unlike the Bs-prefixed variants, the previous state is typed as plain State, because this
 * reduction never inspects what lies below it.
 */
public class StateTilda4 extends StackState<Tilda, State> {

    public StateTilda4(Tilda node, State prev) {
        super(node, prev);
    }

    @Override
    public State visitTimes(Times symbol) throws UnexpectedInputException {
        // Example: the stack is ..., Tilda and Times comes next. The Tilda entry is dropped, the
        // lower state receives one chunk, and Times is then read by the state that follows that
        // chunk.
        return getPrev().visitChunk(is(getNode())).visitTimes(symbol);
    }

    @Override
    public State visitPlus(Plus symbol) throws UnexpectedInputException {
        return getPrev().visitChunk(is(getNode())).visitPlus(symbol);
    }

    @Override
    public State visitRPar(RPar symbol) throws UnexpectedInputException {
        return getPrev().visitChunk(is(getNode())).visitRPar(symbol);
    }

    @Override
    public State visitCharacter(Character symbol) throws UnexpectedInputException {
        return getPrev().visitChunk(is(getNode())).visitCharacter(symbol);
    }

    @Override
    public State visitDot(Dot symbol) throws UnexpectedInputException {
        return getPrev().visitChunk(is(getNode())).visitDot(symbol);
    }

    @Override
    public State visitMinus(Minus symbol) throws UnexpectedInputException {
        return getPrev().visitChunk(is(getNode())).visitMinus(symbol);
    }

    @Override
    public State visitTilda(Tilda symbol) throws UnexpectedInputException {
        return getPrev().visitChunk(is(getNode())).visitTilda(symbol);
    }

    @Override
    public State visitRBr(RBr symbol) throws UnexpectedInputException {
        return getPrev().visitChunk(is(getNode())).visitRBr(symbol);
    }

    @Override
    public State visitBs(Bs symbol) throws UnexpectedInputException {
        return getPrev().visitChunk(is(getNode())).visitBs(symbol);
    }

    @Override
    public State visitLBr(LBr symbol) throws UnexpectedInputException {
        return getPrev().visitChunk(is(getNode())).visitLBr(symbol);
    }

    @Override
    public State visitLPar(LPar symbol) throws UnexpectedInputException {
        return getPrev().visitChunk(is(getNode())).visitLPar(symbol);
    }

    @Override
    public State visitPipe(Pipe symbol) throws UnexpectedInputException {
        // The twelve overridden symbols make up the whole set that triggers this reduction here;
        // End is not among them.
        return getPrev().visitChunk(is(getNode())).visitPipe(symbol);
    }

}
