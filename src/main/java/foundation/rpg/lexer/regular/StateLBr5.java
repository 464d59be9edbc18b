/*
 * Frame for an LBr met inside a bracket expression, pushed by StateLBr1 or StateLBr3. It never
 * shifts: for RBr, Character, Dot, Star, LBr, Pipe or Bs it asks the factory's is1 to turn the
 * bracket symbol into a Stream<Character>, gives that stream to the frame below via
 * visitStreamOfCharacter, and replays the lookahead on the state that call returns. Its accepted
 * lookaheads and its reduction match StateDot5, with an LBr in place of the Dot.
 */
package foundation.rpg.lexer.regular;

import foundation.rpg.common.symbols.Bs;
import foundation.rpg.common.symbols.Dot;
import foundation.rpg.common.symbols.LBr;
import foundation.rpg.common.symbols.Pipe;
import foundation.rpg.common.symbols.RBr;
import foundation.rpg.common.symbols.Star;
import foundation.rpg.parser.UnexpectedInputException;

public class StateLBr5 extends StackState<LBr, State> {
    public StateLBr5(RegularGNFAFactory factory, LBr node, State prev){
        super(factory, node, prev);
    }

    /**
     * RBr is not consumed by this frame; the inner LBr is reduced first, so the closing bracket
     * reaches the state built on the new stream.
     */
    @Override
    public State visitRBr(RBr symbol) throws UnexpectedInputException {
        State prevState = getPrev();
        return prevState.visitStreamOfCharacter(getFactory().is1(getNode()))
                .visitRBr(symbol);
    }

    /**
     * For `[[a`, the inner LBr frame becomes a character stream on the outer bracket frame, which
     * shifts StateStreamOfCharacter1, and 'a' is then visited there.
     */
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

    /**
     * Another LBr is replayed, not shifted, so it is handled by whatever state the reduced stream
     * produced.
     */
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

    @Override
    public State visitBs(Bs symbol) throws UnexpectedInputException {
        State prevState = getPrev();
        return prevState.visitStreamOfCharacter(getFactory().is1(getNode()))
                .visitBs(symbol);
    }
}
