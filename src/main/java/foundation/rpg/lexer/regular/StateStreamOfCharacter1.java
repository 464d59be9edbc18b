/*
 * When a character stream is on top of the parser stack, this state reduces it through the
 * factory's is2 and delivers the result to the state below via visitCharsStreamOfCharacter. It
 * then re-dispatches the lookahead to the state that call returns. It pops one entry and reacts to
 * the same seven lookahead types as the Star state.
 */
package foundation.rpg.lexer.regular;

import foundation.rpg.common.symbols.Bs;
import foundation.rpg.common.symbols.Dot;
import foundation.rpg.common.symbols.LBr;
import foundation.rpg.common.symbols.Pipe;
import foundation.rpg.common.symbols.RBr;
import foundation.rpg.common.symbols.Star;
import foundation.rpg.parser.UnexpectedInputException;

import java.util.stream.Stream;

/**
 * Because a Java Stream can be traversed only once, each reduction hands the node held here on
 * exactly once, to is2.
 */
public class StateStreamOfCharacter1 extends StackState<Stream<Character>, State> {
    public StateStreamOfCharacter1(RegularGNFAFactory factory, Stream<Character> node, State prev) {
        super(factory, node, prev);
    }

    /**
     * An RBr lookahead first turns the stream into the result of is2; the closing bracket is then
     * handled by the state that receives that result.
     */
    @Override
    public State visitRBr(RBr right) throws UnexpectedInputException {
        return
            getPrev().visitCharsStreamOfCharacter(getFactory().is2(getNode()))
            .visitRBr(right);
    }

    @Override
    public State visitCharacter(Character right) throws UnexpectedInputException {
        return
            getPrev().visitCharsStreamOfCharacter(getFactory().is2(getNode()))
            .visitCharacter(right);
    }

    @Override
    public State visitDot(Dot right) throws UnexpectedInputException {
        return
            getPrev().visitCharsStreamOfCharacter(getFactory().is2(getNode()))
            .visitDot(right);
    }

    @Override
    public State visitStar(Star right) throws UnexpectedInputException {
        return
            getPrev().visitCharsStreamOfCharacter(getFactory().is2(getNode()))
            .visitStar(right);
    }

    @Override
    public State visitLBr(LBr right) throws UnexpectedInputException {
        return
            getPrev().visitCharsStreamOfCharacter(getFactory().is2(getNode()))
            .visitLBr(right);
    }

    @Override
    public State visitPipe(Pipe right) throws UnexpectedInputException {
        return
            getPrev().visitCharsStreamOfCharacter(getFactory().is2(getNode()))
            .visitPipe(right);
    }

    @Override
    public State visitBs(Bs right) throws UnexpectedInputException {
        return
            getPrev().visitCharsStreamOfCharacter(getFactory().is2(getNode()))
            .visitBs(right);
    }
}
