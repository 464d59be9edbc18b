/*
 * Parser stack entry holding a parsed stream of GNFA pieces above an earlier entry. A closing
 * parenthesis reduces it, and a pipe shifts a new StatePipe3 on top of it.
 */
package foundation.rpg.lexer.regular;

import foundation.rpg.common.symbols.Pipe;
import foundation.rpg.common.symbols.RPar;
import foundation.rpg.gnfa.GNFA;
import foundation.rpg.parser.UnexpectedInputException;

import java.util.stream.Stream;

public class StateChainStreamOfGNFA2 extends StackState<Stream<GNFA>, State> {
    public StateChainStreamOfGNFA2(RegularGNFAFactory factory, Stream<GNFA> node, State prev) {
        super(factory, node, prev);
    }

    @Override public State visitRPar(RPar symbol) throws UnexpectedInputException {
        State prev = getPrev();
        // This pops the entry, lets the factory wrap the stream, and passes the result down as a
        // pattern. The same parenthesis is then replayed on the state that call returns.
        return prev.visitPatternGNFA(getFactory().is(getNode())).visitRPar(symbol);
    }

    @Override public State visitPipe(Pipe symbol) {
        return new StatePipe3(getFactory(), symbol, this);
    }
}
