/*
 * Parser stack entry for one literal character, reduced on any of ten lookaheads, among them a
 * closing parenthesis but not end of input. Each handler pops this entry and converts the
 * character to a GNFA node through the factory. It passes the node to the entry below with
 * visitNodeGNFA and replays the lookahead on the state that call returns. The handlers match
 * StateCharacter1 except that RPar takes the place of End.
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

public class StateCharacter3 extends StackState<Character, State> {
    public StateCharacter3(RegularGNFAFactory factory, Character node, State prev) {
        super(factory, node, prev);
    }

    /**
     * Example "(a)": when ')' arrives, 'a' becomes is('a') and the entry below takes it as a node.
     * ')' is then offered to the resulting state.
     */
    @Override public State visitRPar(RPar symbol) throws UnexpectedInputException {
        State prev = getPrev();
        return prev.visitNodeGNFA(getFactory().is(getNode())).visitRPar(symbol);
    }

    @Override public State visitStar(Star symbol) throws UnexpectedInputException {
        State prev = getPrev();
        return prev.visitNodeGNFA(getFactory().is(getNode())).visitStar(symbol);
    }

    @Override public State visitPlus(Plus symbol) throws UnexpectedInputException {
        State prev = getPrev();
        return prev.visitNodeGNFA(getFactory().is(getNode())).visitPlus(symbol);
    }

    /**
     * An opening parenthesis after a character, as in "a(b)", also reduces first. The character
     * entry is gone before the parenthesis is dispatched anywhere.
     */
    @Override public State visitLPar(LPar symbol) throws UnexpectedInputException {
        State prev = getPrev();
        return prev.visitNodeGNFA(getFactory().is(getNode())).visitLPar(symbol);
    }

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
     * Pipe is treated like every other lookahead here: reduce, then replay.
     */
    @Override public State visitPipe(Pipe symbol) throws UnexpectedInputException {
        State prev = getPrev();
        return prev.visitNodeGNFA(getFactory().is(getNode())).visitPipe(symbol);
    }
}
