/*
 * Parser stack entry for one literal character, reduced as soon as any of ten lookahead symbols
 * arrives, end of input among them. Each handler pops this entry and has the factory turn the
 * character into a GNFA node. It gives that node to the entry below through visitNodeGNFA, then
 * re-dispatches the lookahead to the state that call returns. Unlike StateCharacter3, this class
 * accepts end of input and does not override a closing parenthesis.
 */
package foundation.rpg.lexer.regular;

import foundation.rpg.common.symbols.Bs;
import foundation.rpg.common.symbols.Dot;
import foundation.rpg.common.symbols.LBr;
import foundation.rpg.common.symbols.LPar;
import foundation.rpg.common.symbols.Pipe;
import foundation.rpg.common.symbols.Plus;
import foundation.rpg.common.symbols.Star;
import foundation.rpg.common.symbols.Up;
import foundation.rpg.parser.End;
import foundation.rpg.parser.UnexpectedInputException;

public class StateCharacter1 extends StackState<Character, State> {
    public StateCharacter1(RegularGNFAFactory factory, Character node, State prev) {
        super(factory, node, prev);
    }

    /**
     * Example "a": the end marker pops 'a' and the entry below receives is('a') as a node. The end
     * marker is then offered to whatever state that produced.
     */
    @Override public State visitEnd(End symbol) throws UnexpectedInputException {
        State prev = getPrev();
        return prev.visitNodeGNFA(getFactory().is(getNode())).visitEnd(symbol);
    }

    @Override public State visitStar(Star symbol) throws UnexpectedInputException {
        State prev = getPrev();
        return prev.visitNodeGNFA(getFactory().is(getNode())).visitStar(symbol);
    }

    @Override public State visitPlus(Plus symbol) throws UnexpectedInputException {
        State prev = getPrev();
        return prev.visitNodeGNFA(getFactory().is(getNode())).visitPlus(symbol);
    }

    @Override public State visitLPar(LPar symbol) throws UnexpectedInputException {
        State prev = getPrev();
        return prev.visitNodeGNFA(getFactory().is(getNode())).visitLPar(symbol);
    }

    /**
     * A following literal, as in "ab", is never shifted on top of this entry. 'a' is reduced
     * first, and 'b' is handled by the state reached after the node GNFA.
     */
    @Override public State visitCharacter(Character symbol) throws UnexpectedInputException {
        State prev = getPrev();
        return prev.visitNodeGNFA(getFactory().is(getNode())).visitCharacter(symbol);
    }

    @Override public State visitDot(Dot symbol) throws UnexpectedInputException {
        State prev = getPrev();
        return prev.visitNodeGNFA(getFactory().is(getNode())).visitDot(symbol);
    }

    @Override public State visitBs(Bs symbol) throws UnexpectedInputException {
        State prev = getPrev();
        return prev.visitNodeGNFA(getFactory().is(getNode())).visitBs(symbol);
    }

    @Override public State visitUp(Up symbol) throws UnexpectedInputException {
        State prev = getPrev();
        return prev.visitNodeGNFA(getFactory().is(getNode())).visitUp(symbol);
    }

    @Override public State visitLBr(LBr symbol) throws UnexpectedInputException {
        State prev = getPrev();
        return prev.visitNodeGNFA(getFactory().is(getNode())).visitLBr(symbol);
    }

    /**
     * Pipe also reduces first, so the character is already wrapped as a node before the pipe
     * reaches any state below.
     */
    @Override public State visitPipe(Pipe symbol) throws UnexpectedInputException {
        State prev = getPrev();
        return prev.visitNodeGNFA(getFactory().is(getNode())).visitPipe(symbol);
    }
}
