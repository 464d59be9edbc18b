/*
 * Parser stack entry holding a Stream<GNFA> in a context where the input may end. An End or pipe
 * lookahead reduces the stream into a chain GNFA through is1, gives it to the state below via
 * visitChainGNFA, and replays the lookahead there. A GNFA node goto, or any token that can start
 * another node, is shifted instead. The next state is pushed with this entry as its prev so the
 * sequence can grow.
 */
package foundation.rpg.lexer.regular;

import foundation.rpg.common.symbols.Bs;
import foundation.rpg.common.symbols.Dot;
import foundation.rpg.common.symbols.LBr;
import foundation.rpg.common.symbols.LPar;
import foundation.rpg.common.symbols.Pipe;
import foundation.rpg.common.symbols.Up;
import foundation.rpg.gnfa.GNFA;
import foundation.rpg.parser.End;
import foundation.rpg.parser.UnexpectedInputException;

import java.util.stream.Stream;

public class StateNodeStreamOfGNFA1 extends StackState<Stream<GNFA>, State> {

    public StateNodeStreamOfGNFA1(RegularGNFAFactory factory, Stream<GNFA> node, State prev) {
        super(factory, node, prev);
    }

    /**
     * The reduction leaves End unconsumed; the state reached by visitChainGNFA must accept it
     * next.
     */
    @Override
    public State visitEnd(End symbol) throws UnexpectedInputException {
        return getPrev().visitChainGNFA(getFactory().is1(getNode())).visitEnd(symbol);
    }

    @Override
    public State visitPipe(Pipe symbol) throws UnexpectedInputException {
        return getPrev().visitChainGNFA(getFactory().is1(getNode())).visitPipe(symbol);
    }

    /**
     * This is the goto taken after a lower state reduced a node that follows this stream; the new
     * entry sits on top of the stream.
     */
    @Override
    public State visitNodeGNFA(GNFA symbol) {
        return new StateNodeGNFA2(getFactory(), symbol, this);
    }

    @Override
    public State visitLPar(LPar symbol) {
        return new StateLPar1(getFactory(), symbol, this);
    }

    @Override
    public State visitCharacter(Character symbol) {
        return new StateCharacter1(getFactory(), symbol, this);
    }

    @Override
    public State visitDot(Dot symbol) {
        return new StateDot1(getFactory(), symbol, this);
    }

    @Override
    public State visitBs(Bs symbol) {
        return new StateBs1(getFactory(), symbol, this);
    }

    @Override
    public State visitUp(Up symbol) {
        return new StateUp1(getFactory(), symbol, this);
    }

    @Override
    public State visitLBr(LBr symbol) {
        return new StateLBr1(getFactory(), symbol, this);
    }
}
