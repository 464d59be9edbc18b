/*
 * Stack frame for a Dot inside a bracket expression, pushed by StateLBr1 or StateLBr3 when a Dot
 * follows the opening bracket. On each accepted lookahead it reduces: the factory's is1 converts
 * the Dot into a Stream<Character>, the frame below receives it through visitStreamOfCharacter,
 * and the lookahead is then replayed on the returned state. Inside brackets the Dot therefore
 * yields a character stream rather than the GNFA node that StateDot3 builds outside them.
 */
package foundation.rpg.lexer.regular;

import foundation.rpg.common.symbols.Bs;
import foundation.rpg.common.symbols.Dot;
import foundation.rpg.common.symbols.LBr;
import foundation.rpg.common.symbols.Pipe;
import foundation.rpg.common.symbols.RBr;
import foundation.rpg.common.symbols.Star;
import foundation.rpg.parser.UnexpectedInputException;

public class StateDot5 extends StackState<Dot, State> {

    public StateDot5(RegularGNFAFactory factory, Dot node, State prev){
        super(factory, node, prev);
    }

    /**
     * The closing bracket is not consumed here; reducing first lets the state returned for the
     * character stream see RBr.
     */
    @Override
    public State visitRBr(RBr symbol) throws UnexpectedInputException {
        State prevState = getPrev();
        return prevState.visitStreamOfCharacter(getFactory().is1(getNode()))
                .visitRBr(symbol);
    }

    @Override
    public State visitCharacter(Character symbol) throws UnexpectedInputException {
        State prevState = getPrev();
        return prevState.visitStreamOfCharacter(getFactory().is1(getNode()))
                .visitCharacter(symbol);
    }

    @Override
    public State visitDot(Dot symbol) throws UnexpectedInputException {
        State prevState = getPrev();
        return prevState.visitStreamOfCharacter(getFactory().is1(getNode()))
                .visitDot(symbol);
    }

    @Override
    public State visitStar(Star symbol) throws UnexpectedInputException {
        State prevState = getPrev();
        return prevState.visitStreamOfCharacter(getFactory().is1(getNode()))
                .visitStar(symbol);
    }

    @Override
    public State visitLBr(LBr symbol) throws UnexpectedInputException {
        State prevState = getPrev();
        return prevState.visitStreamOfCharacter(getFactory().is1(getNode()))
                .visitLBr(symbol);
    }

    @Override
    public State visitPipe(Pipe symbol) throws UnexpectedInputException {
        State prevState = getPrev();
        return prevState.visitStreamOfCharacter(getFactory().is1(getNode()))
                .visitPipe(symbol);
    }

    /**
     * A backslash after the Dot is replayed as well, so the escape it starts is read only after
     * the Dot has been folded into a stream.
     */
    @Override
    public State visitBs(Bs symbol) throws UnexpectedInputException {
        State prevState = getPrev();
        return prevState.visitStreamOfCharacter(getFactory().is1(getNode()))
                .visitBs(symbol);
    }
}
