/*
 * Reduces a parenthesised group: when LPar, a GNFA and RPar are on top of the parser stack, any
 * listed lookahead symbol pops those three entries, builds one GNFA from them and hands it to the
 * state that was current before LPar. The factory's is overload here takes three arguments, given
 * in stack order from bottom to top. After the new GNFA is pushed through visitNodeGNFA, the same
 * lookahead passes to the resulting state, so one input symbol may drive several reductions in a
 * row.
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

/**
 * The generic parameters fix the stack shape: getPrev().getNode() is the inner GNFA and
 * getPrev().getPrev().getNode() is the LPar, both typed without casts.
 */
public class StateRPar2 extends StackState<RPar, StackState<GNFA, StackState<LPar, ? extends State>>> {
    public StateRPar2(RegularGNFAFactory factory, RPar node, StackState<GNFA, StackState<LPar, ? extends State>> prev) {
        super(factory, node, prev);
    }

    /**
     * Three getPrev calls skip RPar, the inner GNFA and LPar; for a stack [S, LPar, g, RPar] with
     * a second RPar as lookahead, S gets is(LPar, g, RPar) and the new state then handles the
     * outer RPar, closing nested groups one level at a time.
     */
    @Override
    public State visitRPar(RPar right) throws UnexpectedInputException {
        return getPrev()
            .getPrev()
            .getPrev()
            .visitNodeGNFA(getFactory().is(
                getPrev().getPrev().getNode(),
                getPrev().getNode(),
                getNode()
            ))
            .visitRPar(right);
    }

    @Override
    public State visitStar(Star right) throws UnexpectedInputException {
        return getPrev()
            .getPrev()
            .getPrev()
            .visitNodeGNFA(getFactory().is(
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
            .visitNodeGNFA(getFactory().is(
                getPrev().getPrev().getNode(),
                getPrev().getNode(),
                getNode()
            ))
            .visitPlus(right);
    }

    /**
     * A following LPar is not rejected here: the group is finished first, and the opening
     * parenthesis is then handled by the state that receives the GNFA.
     */
    @Override
    public State visitLPar(LPar right) throws UnexpectedInputException {
        return getPrev()
            .getPrev()
            .getPrev()
            .visitNodeGNFA(getFactory().is(
                getPrev().getPrev().getNode(),
                getPrev().getNode(),
                getNode()
            ))
            .visitLPar(right);
    }

    @Override
    public State visitCharacter(Character right) throws UnexpectedInputException {
        return getPrev()
            .getPrev()
            .getPrev()
            .visitNodeGNFA(getFactory().is(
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
            .visitNodeGNFA(getFactory().is(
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
            .visitNodeGNFA(getFactory().is(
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
            .visitNodeGNFA(getFactory().is(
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
            .visitNodeGNFA(getFactory().is(
                getPrev().getPrev().getNode(),
                getPrev().getNode(),
                getNode()
            ))
            .visitLBr(right);
    }

    /**
     * Same reduction as the other visitors; lookahead types without an override in this class fall
     * to the inherited handler.
     */
    @Override
    public State visitPipe(Pipe right) throws UnexpectedInputException {
        return getPrev()
            .getPrev()
            .getPrev()
            .visitNodeGNFA(getFactory().is(
                getPrev().getPrev().getNode(),
                getPrev().getNode(),
                getNode()
            ))
            .visitPipe(right);
    }
}
