/*
 * Reduces two character streams that sit next to each other on the parser stack into one. When any
 * of the seven overridden lookaheads arrives, the handler takes the stream in this frame and the
 * stream in the frame below it and asks the factory to join them with is. It hands the result to
 * the state beneath both frames as a CharsStreamOfCharacter, then replays the same lookahead on
 * the state that comes back. Both popped frames are dropped, so the returned state becomes the new
 * top of stack.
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
 * The bound makes the frame below also hold a Stream<Character>, so each handler can read
 * frame.getNode() without a cast.
 */
public class StateStreamOfCharacter3
        extends StackState<java.util.stream.Stream<Character>, StackState<java.util.stream.Stream<Character>, ? extends State>> {

    public StateStreamOfCharacter3(RegularGNFAFactory factory,
            java.util.stream.Stream<Character> node,
            StackState<java.util.stream.Stream<Character>, ? extends State> prev) {
        super(factory, node, prev);
    }

    @Override
    public State visitRBr(RBr symbol) throws UnexpectedInputException {
        // frame holds the left operand; its own prev is the state left exposed once both frames
        // are popped.
        StackState<java.util.stream.Stream<Character>, ? extends State> frame = getPrev();
        State outer = frame.getPrev();
        // Order matters: the lower frame's stream goes first and this frame's second, so if the
        // lower frame holds A and this one B the call is is(A, B). The lookahead is not used up by
        // the reduction; it is passed on unchanged.
        return outer.visitCharsStreamOfCharacter(getFactory().is(frame.getNode(), getNode())).visitRBr(symbol);
    }

    @Override
    public State visitCharacter(Character symbol) throws UnexpectedInputException {
        StackState<java.util.stream.Stream<Character>, ? extends State> frame = getPrev();
        State outer = frame.getPrev();
        return outer.visitCharsStreamOfCharacter(getFactory().is(frame.getNode(), getNode())).visitCharacter(symbol);
    }

    @Override
    public State visitDot(Dot symbol) throws UnexpectedInputException {
        StackState<java.util.stream.Stream<Character>, ? extends State> frame = getPrev();
        State outer = frame.getPrev();
        return outer.visitCharsStreamOfCharacter(getFactory().is(frame.getNode(), getNode())).visitDot(symbol);
    }

    @Override
    public State visitStar(Star symbol) throws UnexpectedInputException {
        StackState<java.util.stream.Stream<Character>, ? extends State> frame = getPrev();
        State outer = frame.getPrev();
        return outer.visitCharsStreamOfCharacter(getFactory().is(frame.getNode(), getNode())).visitStar(symbol);
    }

    @Override
    public State visitLBr(LBr symbol) throws UnexpectedInputException {
        StackState<java.util.stream.Stream<Character>, ? extends State> frame = getPrev();
        State outer = frame.getPrev();
        return outer.visitCharsStreamOfCharacter(getFactory().is(frame.getNode(), getNode())).visitLBr(symbol);
    }

    @Override
    public State visitPipe(Pipe symbol) throws UnexpectedInputException {
        StackState<java.util.stream.Stream<Character>, ? extends State> frame = getPrev();
        State outer = frame.getPrev();
        return outer.visitCharsStreamOfCharacter(getFactory().is(frame.getNode(), getNode())).visitPipe(symbol);
    }

    @Override
    public State visitBs(Bs symbol) throws UnexpectedInputException {
        StackState<java.util.stream.Stream<Character>, ? extends State> frame = getPrev();
        State outer = frame.getPrev();
        // Same reduction for a backslash lookahead; the handlers differ only in which visit method
        // gets the replayed symbol.
        return outer.visitCharsStreamOfCharacter(getFactory().is(frame.getNode(), getNode())).visitBs(symbol);
    }
}
