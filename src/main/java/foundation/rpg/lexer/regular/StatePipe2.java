/*
 * Stack entry for a pipe token sitting on an arbitrary State. Every handled lookahead reduces the
 * lone pipe with the factory's is1. The result goes to the state below as a stream of characters
 * via visitStreamOfCharacter, and the lookahead is replayed on the returned state. The handled
 * lookaheads are ']', characters, dot, star, '[', backslash and another pipe. In this position the
 * pipe therefore ends up as a character item rather than as alternation.
 */
package foundation.rpg.lexer.regular;

import foundation.rpg.common.symbols.Bs;
import foundation.rpg.common.symbols.Dot;
import foundation.rpg.common.symbols.LBr;
import foundation.rpg.common.symbols.Pipe;
import foundation.rpg.common.symbols.RBr;
import foundation.rpg.common.symbols.Star;
import foundation.rpg.parser.UnexpectedInputException;

public class StatePipe2 extends StackState<Pipe, State> {

    public StatePipe2(RegularGNFAFactory factory, Pipe node, State prev) {
        super(factory, node, prev);
    }

    /**
     * Example: for a ']' lookahead the pipe entry is popped, prev receives is1(pipe), and the ']'
     * is then offered to that goto result.
     */
    @Override
    public State visitRBr(RBr symbol) throws UnexpectedInputException {
        return getPrev().visitStreamOfCharacter(getFactory().is1(getNode())).visitRBr(symbol);
    }

    @Override
    public State visitCharacter(Character symbol) throws UnexpectedInputException {
        return getPrev().visitStreamOfCharacter(getFactory().is1(getNode())).visitCharacter(symbol);
    }

    @Override
    public State visitDot(Dot symbol) throws UnexpectedInputException {
        return getPrev().visitStreamOfCharacter(getFactory().is1(getNode())).visitDot(symbol);
    }

    @Override
    public State visitStar(Star symbol) throws UnexpectedInputException {
        return getPrev().visitStreamOfCharacter(getFactory().is1(getNode())).visitStar(symbol);
    }

    @Override
    public State visitLBr(LBr symbol) throws UnexpectedInputException {
        return getPrev().visitStreamOfCharacter(getFactory().is1(getNode())).visitLBr(symbol);
    }

    @Override
    public State visitPipe(Pipe symbol) throws UnexpectedInputException {
        return getPrev().visitStreamOfCharacter(getFactory().is1(getNode())).visitPipe(symbol);
    }

    @Override
    public State visitBs(Bs symbol) throws UnexpectedInputException {
        return getPrev().visitStreamOfCharacter(getFactory().is1(getNode())).visitBs(symbol);
    }
}
