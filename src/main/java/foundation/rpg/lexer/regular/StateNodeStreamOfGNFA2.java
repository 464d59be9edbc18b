/*
 * Parser stack entry holding a Stream<GNFA> where ')' may follow; it is the counterpart of
 * StateNodeStreamOfGNFA1, which reduces on End. A ')' or pipe lookahead reduces the stream through
 * is1 into a chain GNFA, passes it to the state below via visitChainGNFA, and replays the
 * lookahead. A node goto, or any token that can begin a node, shifts into states of the same
 * family (StateNodeGNFA5, StateLPar3 and so on). This way later reductions still expect ')'.
 */
package foundation.rpg.lexer.regular;

import foundation.rpg.common.symbols.Bs;
import foundation.rpg.common.symbols.Dot;
import foundation.rpg.common.symbols.LBr;
import foundation.rpg.common.symbols.LPar;
import foundation.rpg.common.symbols.Pipe;
import foundation.rpg.common.symbols.RPar;
import foundation.rpg.common.symbols.Up;
import foundation.rpg.gnfa.GNFA;
import foundation.rpg.parser.UnexpectedInputException;

import java.util.stream.Stream;

public class StateNodeStreamOfGNFA2 extends StackState<Stream<GNFA>, State> {

    public StateNodeStreamOfGNFA2(RegularGNFAFactory factory, Stream<GNFA> node, State prev) {
        super(factory, node, prev);
    }

    @Override
    public State visitRPar(RPar symbol) throws UnexpectedInputException {
        return getPrev().visitChainGNFA(getFactory().is1(getNode())).visitRPar(symbol);
    }

    @Override
    public State visitPipe(Pipe symbol) throws UnexpectedInputException {
        return getPrev().visitChainGNFA(getFactory().is1(getNode())).visitPipe(symbol);
    }

    /**
     * StateNodeGNFA5 later reduces together with this entry, merging the new node into this stream
     * through is1.
     */
    @Override
    public State visitNodeGNFA(GNFA symbol) {
        return new StateNodeGNFA5(getFactory(), symbol, this);
    }

    @Override
    public State visitLPar(LPar symbol) {
        return new StateLPar3(getFactory(), symbol, this);
    }

    @Override
    public State visitCharacter(Character symbol) {
        return new StateCharacter3(getFactory(), symbol, this);
    }

    @Override
    public State visitDot(Dot symbol) {
        return new StateDot3(getFactory(), symbol, this);
    }

    @Override
    public State visitBs(Bs symbol) {
        return new StateBs3(getFactory(), symbol, this);
    }

    @Override
    public State visitUp(Up symbol) {
        return new StateUp3(getFactory(), symbol, this);
    }

    @Override
    public State visitLBr(LBr symbol) {
        return new StateLBr3(getFactory(), symbol, this);
    }
}
