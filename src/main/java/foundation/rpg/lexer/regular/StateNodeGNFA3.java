/*
 * Parser stack entry holding one parsed GNFA node, sitting on any State. A star or plus lookahead
 * is shifted, which keeps the node on the stack so the postfix operator can apply to it later. Any
 * other handled lookahead triggers a reduction. The node is wrapped by the factory's is1 into a
 * stream of GNFA and handed to the state below through visitNodeStreamOfGNFA. The same lookahead
 * is then replayed on whatever state that goto returns, so the reduction pops exactly this entry
 * and leaves the token unconsumed.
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
import foundation.rpg.gnfa.GNFA;
import foundation.rpg.parser.UnexpectedInputException;

public class StateNodeGNFA3 extends StackState<GNFA, State> {

    public StateNodeGNFA3(RegularGNFAFactory factory, GNFA node, State prev) {
        super(factory, node, prev);
    }

    /**
     * Each reduction chains two calls: the goto on prev runs first, then the re-dispatch. The
     * state returned by the goto, not this one, decides whether ')' is accepted.
     */
    @Override
    public State visitRPar(RPar symbol) throws UnexpectedInputException {
        return getPrev().visitNodeStreamOfGNFA(getFactory().is1(getNode())).visitRPar(symbol);
    }

    @Override
    public State visitLPar(LPar symbol) throws UnexpectedInputException {
        return getPrev().visitNodeStreamOfGNFA(getFactory().is1(getNode())).visitLPar(symbol);
    }

    @Override
    public State visitCharacter(Character symbol) throws UnexpectedInputException {
        return getPrev().visitNodeStreamOfGNFA(getFactory().is1(getNode())).visitCharacter(symbol);
    }

    @Override
    public State visitDot(Dot symbol) throws UnexpectedInputException {
        return getPrev().visitNodeStreamOfGNFA(getFactory().is1(getNode())).visitDot(symbol);
    }

    @Override
    public State visitBs(Bs symbol) throws UnexpectedInputException {
        return getPrev().visitNodeStreamOfGNFA(getFactory().is1(getNode())).visitBs(symbol);
    }

    @Override
    public State visitUp(Up symbol) throws UnexpectedInputException {
        return getPrev().visitNodeStreamOfGNFA(getFactory().is1(getNode())).visitUp(symbol);
    }

    @Override
    public State visitLBr(LBr symbol) throws UnexpectedInputException {
        return getPrev().visitNodeStreamOfGNFA(getFactory().is1(getNode())).visitLBr(symbol);
    }

    @Override
    public State visitPipe(Pipe symbol) throws UnexpectedInputException {
        return getPrev().visitNodeStreamOfGNFA(getFactory().is1(getNode())).visitPipe(symbol);
    }

    /**
     * Shift: this entry becomes the new state's prev, so the node stays reachable through
     * getPrev() while the star is pending.
     */
    @Override
    public State visitStar(Star symbol) {
        return new StateStar5(getFactory(), symbol, this);
    }

    @Override
    public State visitPlus(Plus symbol) {
        return new StatePlus3(getFactory(), symbol, this);
    }
}
