/*
 * Parser state for an RBr token shifted directly on top of a Bs token. For each of seven
 * lookaheads (RBr, Character, Dot, Star, LBr, Pipe, Bs), it reduces the Bs and RBr pair through
 * the factory's is1 and hands the result to the state below through visitStreamOfCharacter. It
 * then replays the lookahead into the state that call returns.
 */
package foundation.rpg.lexer.regular;

import foundation.rpg.common.symbols.Bs;
import foundation.rpg.common.symbols.Dot;
import foundation.rpg.common.symbols.LBr;
import foundation.rpg.common.symbols.Pipe;
import foundation.rpg.common.symbols.RBr;
import foundation.rpg.common.symbols.Star;
import foundation.rpg.parser.UnexpectedInputException;

/**
 * Unlike the other RBr states, the frame below is Bs rather than a stream. The reduction feeds
 * visitStreamOfCharacter rather than visitNodeGNFA.
 */
public class StateRBr2 extends StackState<RBr, StackState<Bs, ? extends State>> {

    public StateRBr2(RegularGNFAFactory factory, RBr node, StackState<Bs, ? extends State> prev) {
        super(factory, node, prev);
    }

    /**
     * RBr is among the handled lookaheads here, while End, Plus, LPar and Up are not overridden in
     * this class.
     */
    @Override
    public State visitRBr(RBr symbol) throws UnexpectedInputException {
        final var bsStack = getPrev();
        // ctx is whichever state preceded the Bs frame; two frames are removed and one stream is
        // pushed onto ctx, so the stack shrinks by one.
        final var ctx = bsStack.getPrev();
        return ctx.visitStreamOfCharacter(
                getFactory().is1(bsStack.getNode(), getNode())
        ).visitRBr(symbol);
    }

    /**
     * Every handler from here on repeats the visitRBr body and changes only the replayed visit
     * call; is1 keeps the Bs node first and the RBr node second in each copy.
     */
    @Override
    public State visitCharacter(Character symbol) throws UnexpectedInputException {
        final var bsStack = getPrev();
        final var ctx = bsStack.getPrev();
        return ctx.visitStreamOfCharacter(
                getFactory().is1(bsStack.getNode(), getNode())
        ).visitCharacter(symbol);
    }

    @Override
    public State visitDot(Dot symbol) throws UnexpectedInputException {
        final var bsStack = getPrev();
        final var ctx = bsStack.getPrev();
        return ctx.visitStreamOfCharacter(
                getFactory().is1(bsStack.getNode(), getNode())
        ).visitDot(symbol);
    }

    @Override
    public State visitStar(Star symbol) throws UnexpectedInputException {
        final var bsStack = getPrev();
        final var ctx = bsStack.getPrev();
        return ctx.visitStreamOfCharacter(
                getFactory().is1(bsStack.getNode(), getNode())
        ).visitStar(symbol);
    }

    @Override
    public State visitLBr(LBr symbol) throws UnexpectedInputException {
        final var bsStack = getPrev();
        final var ctx = bsStack.getPrev();
        return ctx.visitStreamOfCharacter(
                getFactory().is1(bsStack.getNode(), getNode())
        ).visitLBr(symbol);
    }

    @Override
    public State visitPipe(Pipe symbol) throws UnexpectedInputException {
        final var bsStack = getPrev();
        final var ctx = bsStack.getPrev();
        return ctx.visitStreamOfCharacter(
                getFactory().is1(bsStack.getNode(), getNode())
        ).visitPipe(symbol);
    }

    @Override
    public State visitBs(Bs symbol) throws UnexpectedInputException {
        final var bsStack = getPrev();
        final var ctx = bsStack.getPrev();
        return ctx.visitStreamOfCharacter(
                getFactory().is1(bsStack.getNode(), getNode())
        ).visitBs(symbol);
    }
}
