/*
 * Parser stack frame for a Dot read right after an opening parenthesis, as pushed by StateLPar1
 * and StateLPar3. It is a pure reduce state: each symbol it accepts makes the factory turn the Dot
 * into a GNFA via is, hands that GNFA to the frame below through visitNodeGNFA, and then replays
 * the same symbol on whatever state that call returns. This frame is left behind in the process,
 * since the follow-up state comes from the previous frame, not from this one.
 */
package foundation.rpg.lexer.regular;

import foundation.rpg.common.symbols.Bs;
import foundation.rpg.common.symbols.Dot;
import foundation.rpg.common.symbols.LBr;
import foundation.rpg.common.symbols.LPar;
import foundation.rpg.common.symbols.Pipe;
import foundation.rpg.common.symbols.Plus;
import foundation.rpg.common.symbols.RPar;
import foundation.rpg.common.symbols.Star;
import foundation.rpg.common.symbols.Up;
import foundation.rpg.parser.UnexpectedInputException;

/**
 * Only the symbols overridden here reduce the Dot; End has no override, so input that stops right
 * after `(.` goes to the inherited visitEnd.
 */
public class StateDot3 extends StackState<Dot, State> {
    public StateDot3(RegularGNFAFactory factory, Dot node, State prev){
        super(factory, node, prev);
    }

    /**
     * A closing parenthesis right after the Dot is not consumed here; the Dot is reduced first, so
     * RPar is processed by the state returned for the reduced node.
     */
    @Override
    public State visitRPar(RPar symbol) throws UnexpectedInputException {
        // The frame below receives the reduced node; this frame is not used again on this path.
        State prevState = getPrev();
        return prevState.visitNodeGNFA(getFactory().is(getNode()))
            .visitRPar(symbol);
    }

    @Override
    public State visitStar(Star symbol) throws UnexpectedInputException {
        State prevState = getPrev();
        return prevState.visitNodeGNFA(getFactory().is(getNode()))
            .visitStar(symbol);
    }

    @Override
    public State visitPlus(Plus symbol) throws UnexpectedInputException {
        State prevState = getPrev();
        return prevState.visitNodeGNFA(getFactory().is(getNode()))
            .visitPlus(symbol);
    }

    @Override
    public State visitLPar(LPar symbol) throws UnexpectedInputException {
        State prevState = getPrev();
        return prevState.visitNodeGNFA(getFactory().is(getNode()))
            .visitLPar(symbol);
    }

    /**
     * For input like `(.a`, the Character 'a' arrives here: the Dot becomes a node GNFA on the
     * LPar frame, which shifts it, and 'a' is then visited on that new node state.
     */
    @Override
    public State visitCharacter(Character symbol) throws UnexpectedInputException {
        State prevState = getPrev();
        return prevState.visitNodeGNFA(getFactory().is(getNode()))
            .visitCharacter(symbol);
    }

    @Override
    public State visitDot(Dot symbol) throws UnexpectedInputException {
        State prevState = getPrev();
        return prevState.visitNodeGNFA(getFactory().is(getNode()))
            .visitDot(symbol);
    }

    @Override
    public State visitBs(Bs symbol) throws UnexpectedInputException {
        State prevState = getPrev();
        return prevState.visitNodeGNFA(getFactory().is(getNode()))
            .visitBs(symbol);
    }

    @Override
    public State visitUp(Up symbol) throws UnexpectedInputException {
        State prevState = getPrev();
        return prevState.visitNodeGNFA(getFactory().is(getNode()))
                .visitUp(symbol);
    }

    @Override
    public State visitLBr(LBr symbol) throws UnexpectedInputException {
        State prevState = getPrev();
        return prevState.visitNodeGNFA(getFactory().is(getNode()))
                .visitLBr(symbol);
    }

    /**
     * Pipe also reduces first, so the alternation is seen with a finished node below it rather
     * than a raw Dot.
     */
    @Override
    public State visitPipe(Pipe symbol) throws UnexpectedInputException {
        State prevState = getPrev();
        return prevState.visitNodeGNFA(getFactory().is(getNode()))
                .visitPipe(symbol);
    }
}
