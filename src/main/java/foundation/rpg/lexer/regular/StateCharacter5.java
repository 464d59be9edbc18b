/*
 * Parser stack entry for a character pushed by the character-stream states that sit on an opening
 * bracket. Seven lookaheads reduce it alone: is1 turns the character into a character stream, the
 * entry below gets it through visitStreamOfCharacter, and the lookahead is replayed. Minus is the
 * one lookahead that shifts instead, keeping the character on the stack beneath a StateMinus1.
 */
package foundation.rpg.lexer.regular;

import foundation.rpg.common.symbols.Bs;
import foundation.rpg.common.symbols.Dot;
import foundation.rpg.common.symbols.LBr;
import foundation.rpg.common.symbols.Minus;
import foundation.rpg.common.symbols.Pipe;
import foundation.rpg.common.symbols.RBr;
import foundation.rpg.common.symbols.Star;
import foundation.rpg.parser.UnexpectedInputException;

public class StateCharacter5 extends StackState<Character, State> {
    public StateCharacter5(RegularGNFAFactory factory, Character node, State prev) {
        super(factory, node, prev);
    }

    /**
     * With 'x' on top and ']' arriving, is1('x') is handed to the state below, and ']' is offered
     * to the state that call returns.
     */
    @Override public State visitRBr(RBr symbol) throws UnexpectedInputException {
        State prev = getPrev();
        return prev.visitStreamOfCharacter(getFactory().is1(getNode())).visitRBr(symbol);
    }

    @Override public State visitCharacter(Character symbol) throws UnexpectedInputException {
        State prev = getPrev();
        return prev.visitStreamOfCharacter(getFactory().is1(getNode())).visitCharacter(symbol);
    }

    @Override public State visitDot(Dot symbol) throws UnexpectedInputException {
        State prev = getPrev();
        return prev.visitStreamOfCharacter(getFactory().is1(getNode())).visitDot(symbol);
    }

    @Override public State visitStar(Star symbol) throws UnexpectedInputException {
        State prev = getPrev();
        return prev.visitStreamOfCharacter(getFactory().is1(getNode())).visitStar(symbol);
    }

    @Override public State visitLBr(LBr symbol) throws UnexpectedInputException {
        State prev = getPrev();
        return prev.visitStreamOfCharacter(getFactory().is1(getNode())).visitLBr(symbol);

    }

    @Override public State visitPipe(Pipe symbol) throws UnexpectedInputException {
        State prev = getPrev();
        return prev.visitStreamOfCharacter(getFactory().is1(getNode())).visitPipe(symbol);
    }

    @Override public State visitBs(Bs symbol) throws UnexpectedInputException {
        State prev = getPrev();
        return prev.visitStreamOfCharacter(getFactory().is1(getNode())).visitBs(symbol);
    }

    /**
     * Shifting keeps this entry as the minus entry's prev, so the character stays on the stack
     * below it.
     */
    @Override public State visitMinus(Minus symbol) {
        return new StateMinus1(getFactory(), symbol, this);
    }
}
