package foundation.rpg.lexer.regular;

import foundation.rpg.common.symbols.Bs;
import foundation.rpg.common.symbols.Dot;
import foundation.rpg.common.symbols.LBr;
import foundation.rpg.common.symbols.LPar;
import foundation.rpg.common.symbols.Pipe;
import foundation.rpg.common.symbols.Plus;
import foundation.rpg.common.symbols.RBr;
import foundation.rpg.common.symbols.Star;
import foundation.rpg.common.symbols.Up;
import foundation.rpg.parser.End;
import foundation.rpg.parser.UnexpectedInputException;

import java.util.stream.Stream;

/**
 * Stack holds LBr, Up, a character stream and RBr, with RBr on top. The four nodes are reduced
 * into one node pushed onto the state below LBr, and then the lookahead is replayed. The
 * overridden lookaheads are the same as in StateRBr1, including End and excluding RPar.
 */
public class StateRBr4 extends StackState<RBr, StackState<Stream<Character>, StackState<Up, StackState<LBr, ? extends State>>>> {
    public StateRBr4(RegularGNFAFactory factory, RBr node, StackState<Stream<Character>, StackState<Up, StackState<LBr, ? extends State>>> prev) {
        super(factory, node, prev);
    }

    @Override
    public State visitEnd(End symbol) throws UnexpectedInputException {
        // The names do not match the contents. rStack holds the character stream, lStack holds Up
        // and upStack holds LBr. net is the state below LBr.
        final var rStack = getPrev();
        final var lStack = rStack.getPrev();
        final var upStack = lStack.getPrev();
        final var net = upStack.getPrev();
        // The nodes reach is(...) in source order: LBr, Up, stream, RBr. Swapping which local
        // feeds which argument would put a node in the wrong parameter, because the local names do
        // not follow the symbols. The symbol is handed on unconsumed to the state that
        // visitNodeGNFA returns.
        return net
                .visitNodeGNFA(getFactory().is(upStack.getNode(), lStack.getNode(), rStack.getNode(), getNode()))
                .visitEnd(symbol);
    }

    /**
     * Same four-node reduction as visitEnd; only the replayed symbol differs.
     */
    @Override
    public State visitStar(Star symbol) throws UnexpectedInputException {
        final var rStack = getPrev();
        final var lStack = rStack.getPrev();
        final var upStack = lStack.getPrev();
        final var net = upStack.getPrev();
        return net
                .visitNodeGNFA(getFactory().is(upStack.getNode(), lStack.getNode(), rStack.getNode(), getNode()))
                .visitStar(symbol);
    }

    @Override
    public State visitPlus(Plus symbol) throws UnexpectedInputException {
        final var rStack = getPrev();
        final var lStack = rStack.getPrev();
        final var upStack = lStack.getPrev();
        final var net = upStack.getPrev();
        return net
                .visitNodeGNFA(getFactory().is(upStack.getNode(), lStack.getNode(), rStack.getNode(), getNode()))
                .visitPlus(symbol);
    }

    @Override
    public State visitLPar(LPar symbol) throws UnexpectedInputException {
        final var rStack = getPrev();
        final var lStack = rStack.getPrev();
        final var upStack = lStack.getPrev();
        final var net = upStack.getPrev();
        return net
                .visitNodeGNFA(getFactory().is(upStack.getNode(), lStack.getNode(), rStack.getNode(), getNode()))
                .visitLPar(symbol);
    }

    @Override
    public State visitCharacter(Character symbol) throws UnexpectedInputException {
        final var rStack = getPrev();
        final var lStack = rStack.getPrev();
        final var upStack = lStack.getPrev();
        final var net = upStack.getPrev();
        return net
                .visitNodeGNFA(getFactory().is(upStack.getNode(), lStack.getNode(), rStack.getNode(), getNode()))
                .visitCharacter(symbol);
    }

    @Override
    public State visitDot(Dot symbol) throws UnexpectedInputException {
        final var rStack = getPrev();
        final var lStack = rStack.getPrev();
        final var upStack = lStack.getPrev();
        final var net = upStack.getPrev();
        return net
                .visitNodeGNFA(getFactory().is(upStack.getNode(), lStack.getNode(), rStack.getNode(), getNode()))
                .visitDot(symbol);
    }

    @Override
    public State visitBs(Bs symbol) throws UnexpectedInputException {
        final var rStack = getPrev();
        final var lStack = rStack.getPrev();
        final var upStack = lStack.getPrev();
        final var net = upStack.getPrev();
        return net
                .visitNodeGNFA(getFactory().is(upStack.getNode(), lStack.getNode(), rStack.getNode(), getNode()))
                .visitBs(symbol);
    }

    @Override
    public State visitUp(Up symbol) throws UnexpectedInputException {
        final var rStack = getPrev();
        final var lStack = rStack.getPrev();
        final var upStack = lStack.getPrev();
        final var net = upStack.getPrev();
        return net
                .visitNodeGNFA(getFactory().is(upStack.getNode(), lStack.getNode(), rStack.getNode(), getNode()))
                .visitUp(symbol);
    }

    @Override
    public State visitLBr(LBr symbol) throws UnexpectedInputException {
        final var rStack = getPrev();
        final var lStack = rStack.getPrev();
        final var upStack = lStack.getPrev();
        final var net = upStack.getPrev();
        return net
                .visitNodeGNFA(getFactory().is(upStack.getNode(), lStack.getNode(), rStack.getNode(), getNode()))
                .visitLBr(symbol);
    }

    @Override
    public State visitPipe(Pipe symbol) throws UnexpectedInputException {
        final var rStack = getPrev();
        final var lStack = rStack.getPrev();
        final var upStack = lStack.getPrev();
        final var net = upStack.getPrev();
        return net
                .visitNodeGNFA(getFactory().is(upStack.getNode(), lStack.getNode(), rStack.getNode(), getNode()))
                .visitPipe(symbol);
    }
}
