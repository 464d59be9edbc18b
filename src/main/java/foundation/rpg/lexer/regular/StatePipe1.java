/*
 * Stack entry for a pipe pushed directly on a state holding a Stream<GNFA>, in the family used
 * where the input may end. After the pipe it accepts the start of the next alternative. It takes
 * gotos for a chain GNFA, a stream of GNFA or a single node, and it shifts the tokens that begin a
 * node. That alternative is reduced upward through these gotos while the pipe and the entry below
 * stay on the stack.
 */
package foundation.rpg.lexer.regular;

import foundation.rpg.common.symbols.Bs;
import foundation.rpg.common.symbols.Dot;
import foundation.rpg.common.symbols.LBr;
import foundation.rpg.common.symbols.LPar;
import foundation.rpg.common.symbols.Pipe;
import foundation.rpg.common.symbols.Up;
import foundation.rpg.gnfa.GNFA;

import java.util.stream.Stream;

public class StatePipe1 extends StackState<Pipe, StackState<Stream<GNFA>, ? extends State>> {

    public StatePipe1(RegularGNFAFactory factory, Pipe node, StackState<Stream<GNFA>, ? extends State> prev) {
        super(factory, node, prev);
    }

    /**
     * Once the alternative after the pipe has been reduced to a chain, StateChainGNFA3 records it
     * above this pipe.
     */
    @Override
    public State visitChainGNFA(GNFA symbol) {
        return new StateChainGNFA3(getFactory(), symbol, this);
    }

    @Override
    public State visitNodeStreamOfGNFA(Stream<GNFA> symbol) {
        return new StateNodeStreamOfGNFA1(getFactory(), symbol, this);
    }

    @Override
    public State visitNodeGNFA(GNFA symbol) {
        return new StateNodeGNFA1(getFactory(), symbol, this);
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
