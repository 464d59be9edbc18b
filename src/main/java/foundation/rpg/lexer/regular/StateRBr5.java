/*
 * Holds a parser stack whose top four entries are LBr, Up, a character stream and RBr, and reduces
 * them to one GNFA when a following symbol arrives. Each entry is a StackState that keeps its node
 * and a link to the entry below, so chains of getPrev calls walk down the stack. Every overridden
 * visit method does the same reduction. The four nodes go to the factory's is method in
 * bottom-to-top order, and the resulting GNFA goes to the state beneath LBr. The lookahead symbol
 * is then re-dispatched to whatever state that call returns, so the reduction itself never
 * consumes it.
 */
package foundation.rpg.lexer.regular;

import foundation.rpg.common.symbols.Bs;
import foundation.rpg.common.symbols.Dot;
import foundation.rpg.common.symbols.LBr;
import foundation.rpg.common.symbols.LPar;
import foundation.rpg.common.symbols.Pipe;
import foundation.rpg.common.symbols.Plus;
import foundation.rpg.common.symbols.RBr;
import foundation.rpg.common.symbols.RPar;
import foundation.rpg.common.symbols.Star;
import foundation.rpg.common.symbols.Up;
import foundation.rpg.parser.UnexpectedInputException;

import java.util.stream.Stream;

/**
 * The nested type parameters record the exact stack shape below this state, so getPrev().getNode()
 * is typed as Stream<Character>, two levels down as Up and three levels down as LBr, with no casts
 * needed.
 */
public class StateRBr5
        extends StackState<RBr, StackState<Stream<Character>, StackState<Up, StackState<LBr, ? extends State>>>> {
    /**
     * prev must be the state holding the character stream, and the type system ties it to the Up
     * and LBr entries beneath it.
     */
    public StateRBr5(RegularGNFAFactory factory,
        RBr node,
        StackState<Stream<Character>, StackState<Up, StackState<LBr, ? extends State>>> prev) {
        super(factory, node, prev);
    }

    /**
     * Four getPrev calls step past RBr, the stream, Up and LBr to reach the state that was current
     * before LBr was pushed; for a stack [S, LBr, Up, stream, RBr] that is S, which receives
     * is(LBr, Up, stream, RBr) and then sees this RPar.
     */
    @Override
    public State visitRPar(RPar right) throws UnexpectedInputException {
        return getPrev()
            .getPrev()
            .getPrev()
            .getPrev()
            .visitNodeGNFA(getFactory().is(
                getPrev().getPrev().getPrev().getNode(),
                getPrev().getPrev().getNode(),
                getPrev().getNode(),
                getNode()
            ))
            .visitRPar(right);
    }

    /**
     * Same reduction as for RPar; only the symbol forwarded after visitNodeGNFA differs.
     */
    @Override
    public State visitStar(Star right) throws UnexpectedInputException {
        return getPrev()
            .getPrev()
            .getPrev()
            .getPrev()
            .visitNodeGNFA(getFactory().is(
                getPrev().getPrev().getPrev().getNode(),
                getPrev().getPrev().getNode(),
                getPrev().getNode(),
                getNode()
            ))
            .visitStar(right);
    }

    @Override
    public State visitPlus(Plus right) throws UnexpectedInputException {
        return getPrev()
            .getPrev()
            .getPrev()
            .getPrev()
            .visitNodeGNFA(getFactory().is(
                getPrev().getPrev().getPrev().getNode(),
                getPrev().getPrev().getNode(),
                getPrev().getNode(),
                getNode()
            ))
            .visitPlus(right);
    }

    @Override
    public State visitLPar(LPar right) throws UnexpectedInputException {
        return getPrev()
            .getPrev()
            .getPrev()
            .getPrev()
            .visitNodeGNFA(getFactory().is(
                getPrev().getPrev().getPrev().getNode(),
                getPrev().getPrev().getNode(),
                getPrev().getNode(),
                getNode()
            ))
            .visitLPar(right);
    }

    /**
     * A plain character also ends the reduction here; the character itself is then handled by the
     * state returned once the GNFA has been pushed.
     */
    @Override
    public State visitCharacter(Character right) throws UnexpectedInputException {
        return getPrev()
            .getPrev()
            .getPrev()
            .getPrev()
            .visitNodeGNFA(getFactory().is(
                getPrev().getPrev().getPrev().getNode(),
                getPrev().getPrev().getNode(),
                getPrev().getNode(),
                getNode()
            ))
            .visitCharacter(right);
    }

    @Override
    public State visitDot(Dot right) throws UnexpectedInputException {
        return getPrev()
            .getPrev()
            .getPrev()
            .getPrev()
            .visitNodeGNFA(getFactory().is(
                getPrev().getPrev().getPrev().getNode(),
                getPrev().getPrev().getNode(),
                getPrev().getNode(),
                getNode()
            ))
            .visitDot(right);
    }

    @Override
    public State visitBs(Bs right) throws UnexpectedInputException {
        return getPrev()
            .getPrev()
            .getPrev()
            .getPrev()
            .visitNodeGNFA(getFactory().is(
                getPrev().getPrev().getPrev().getNode(),
                getPrev().getPrev().getNode(),
                getPrev().getNode(),
                getNode()
            ))
            .visitBs(right);
    }

    @Override
    public State visitUp(Up right) throws UnexpectedInputException {
        return getPrev()
            .getPrev()
            .getPrev()
            .getPrev()
            .visitNodeGNFA(getFactory().is(
                getPrev().getPrev().getPrev().getNode(),
                getPrev().getPrev().getNode(),
                getPrev().getNode(),
                getNode()
            ))
            .visitUp(right);
    }

    @Override
    public State visitLBr(LBr right) throws UnexpectedInputException {
        return getPrev()
            .getPrev()
            .getPrev()
            .getPrev()
            .visitNodeGNFA(getFactory().is(
                getPrev().getPrev().getPrev().getNode(),
                getPrev().getPrev().getNode(),
                getPrev().getNode(),
                getNode()
            ))
            .visitLBr(right);
    }

    /**
     * Only the symbol types overridden in this class trigger the reduction; any other lookahead
     * goes to the inherited handler.
     */
    @Override
    public State visitPipe(Pipe right) throws UnexpectedInputException {
        return getPrev()
            .getPrev()
            .getPrev()
            .getPrev()
            .visitNodeGNFA(getFactory().is(
                getPrev().getPrev().getPrev().getNode(),
                getPrev().getPrev().getNode(),
                getPrev().getNode(),
                getNode()
            ))
            .visitPipe(right);
    }
}
