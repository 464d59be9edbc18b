/*
 * Stack entry for a pipe above a Stream<GNFA> state, in the family where ')' may follow. It
 * mirrors StatePipe1 but pushes the states of the parenthesised family (StateChainGNFA5,
 * StateNodeStreamOfGNFA2, StateNodeGNFA3, StateLPar3 and so on). As a result, the alternative
 * after the pipe is parsed with ')' rather than End as what closes it.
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

public class StatePipe3 extends StackState<Pipe, StackState<Stream<GNFA>, ? extends State>> {

    public StatePipe3(RegularGNFAFactory factory, Pipe node, StackState<Stream<GNFA>, ? extends State> prev) {
        super(factory, node, prev);
    }

    /**
     * This is the goto taken after the alternative following the pipe has been reduced to a chain;
     * the StateChainGNFA5 entry sits above this pipe.
     */
    @Override
    public State visitChainGNFA(GNFA symbol) {
        return new StateChainGNFA5(getFactory(), symbol, this);
    }

    @Override
    public State visitNodeStreamOfGNFA(Stream<GNFA> symbol) {
        return new StateNodeStreamOfGNFA2(getFactory(), symbol, this);
    }

    @Override
    public State visitNodeGNFA(GNFA symbol) {
        // A single node right after the pipe goes to StateNodeGNFA3. That state's reduction calls
        // this pipe's visitNodeStreamOfGNFA, which pushes StateNodeStreamOfGNFA2.
        return new StateNodeGNFA3(getFactory(), symbol, this);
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
