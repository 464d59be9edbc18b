/*
 * Holds a character shifted directly after a backslash and reduces the pair when the next terminal
 * arrives. Its prev is typed as a backslash stack state, so each of the thirteen terminal visits
 * can reach two levels down. Each visit takes the backslash node and the state beneath it, builds
 * one chunk from both nodes with PatternFactory.is, and sends it to that lower state through
 * visitChunk. It then re-sends the terminal to the state returned. Both entries are popped in the
 * one reduction, so neither the backslash nor the character stays on the stack.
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

/**
 * The typed prev lets getPrev().getPrev() reach the state under the backslash without casts;
 * StateBs1 builds this state with itself as prev.
 */
public class StateCharacter2 extends StackState<Character, StackState<Bs, ? extends State>> {
    public StateCharacter2(Character node, StackState<Bs, ? extends State> prev) {
        super(node, prev);
    }

    @Override
    public State visitTimes(Times symbol) throws UnexpectedInputException {
        // The backslash state is read first, because the state to resume from sits beneath it
        // rather than beneath the character.
        StackState<Bs, ? extends State> bsState = getPrev();
        State prev = bsState.getPrev();
        // Reducing from the backslash's prev, not from bsState, drops both entries; reducing from
        // bsState would leave the backslash on the stack under the new chunk.
        return prev.visitChunk(PatternFactory.is(bsState.getNode(), getNode())).visitTimes(symbol);
    }

    @Override
    public State visitPlus(Plus symbol) throws UnexpectedInputException {
        StackState<Bs, ? extends State> bsState = getPrev();
        State prev = bsState.getPrev();
        // Example: backslash, 'd', '+'. StateBs1 holds the backslash and this state holds 'd'. The
        // '+' triggers one chunk built from both, given to the state under StateBs1, and the state
        // returned then receives '+'.
        return prev.visitChunk(PatternFactory.is(bsState.getNode(), getNode())).visitPlus(symbol);
    }

    @Override
    public State visitEnd(End symbol) throws UnexpectedInputException {
        StackState<Bs, ? extends State> bsState = getPrev();
        State prev = bsState.getPrev();
        // A pattern ending in an escaped character has the pair reduced before End is passed on.
        return prev.visitChunk(PatternFactory.is(bsState.getNode(), getNode())).visitEnd(symbol);
    }

    @Override
    public State visitCharacter(Character symbol) throws UnexpectedInputException {
        StackState<Bs, ? extends State> bsState = getPrev();
        State prev = bsState.getPrev();
        // A plain character after the escaped one starts a new chunk: the pair is reduced first,
        // then the new character goes to the resulting state.
        return prev.visitChunk(PatternFactory.is(bsState.getNode(), getNode())).visitCharacter(symbol);
    }

    @Override
    public State visitDot(Dot symbol) throws UnexpectedInputException {
        StackState<Bs, ? extends State> bsState = getPrev();
        State prev = bsState.getPrev();
        return prev.visitChunk(PatternFactory.is(bsState.getNode(), getNode())).visitDot(symbol);
    }

    @Override
    public State visitMinus(Minus symbol) throws UnexpectedInputException {
        StackState<Bs, ? extends State> bsState = getPrev();
        State prev = bsState.getPrev();
        return prev.visitChunk(PatternFactory.is(bsState.getNode(), getNode())).visitMinus(symbol);
    }

    @Override
    public State visitTilda(Tilda symbol) throws UnexpectedInputException {
        StackState<Bs, ? extends State> bsState = getPrev();
        State prev = bsState.getPrev();
        return prev.visitChunk(PatternFactory.is(bsState.getNode(), getNode())).visitTilda(symbol);
    }

    @Override
    public State visitRPar(RPar symbol) throws UnexpectedInputException {
        StackState<Bs, ? extends State> bsState = getPrev();
        State prev = bsState.getPrev();
        return prev.visitChunk(PatternFactory.is(bsState.getNode(), getNode())).visitRPar(symbol);
    }

    @Override
    public State visitRBr(RBr symbol) throws UnexpectedInputException {
        StackState<Bs, ? extends State> bsState = getPrev();
        State prev = bsState.getPrev();
        return prev.visitChunk(PatternFactory.is(bsState.getNode(), getNode())).visitRBr(symbol);
    }

    @Override
    public State visitBs(Bs symbol) throws UnexpectedInputException {
        StackState<Bs, ? extends State> bsState = getPrev();
        State prev = bsState.getPrev();
        // A second backslash also closes the current pair first, so consecutive escapes become
        // separate chunks.
        return prev.visitChunk(PatternFactory.is(bsState.getNode(), getNode())).visitBs(symbol);
    }

    @Override
    public State visitLBr(LBr symbol) throws UnexpectedInputException {
        StackState<Bs, ? extends State> bsState = getPrev();
        State prev = bsState.getPrev();
        return prev.visitChunk(PatternFactory.is(bsState.getNode(), getNode())).visitLBr(symbol);
    }

    @Override
    public State visitLPar(LPar symbol) throws UnexpectedInputException {
        StackState<Bs, ? extends State> bsState = getPrev();
        State prev = bsState.getPrev();
        return prev.visitChunk(PatternFactory.is(bsState.getNode(), getNode())).visitLPar(symbol);
    }

    @Override
    public State visitPipe(Pipe symbol) throws UnexpectedInputException {
        StackState<Bs, ? extends State> bsState = getPrev();
        State prev = bsState.getPrev();
        // A pipe after an escaped character closes the pair's chunk before the pipe is handled by
        // the state reached from below.
        return prev.visitChunk(PatternFactory.is(bsState.getNode(), getNode())).visitPipe(symbol);
    }
}
