/*
 * When a Star is on top of the parser stack, this state reduces that single symbol to a character
 * stream through the factory's is1. It gives the stream to the state below through
 * visitStreamOfCharacter and lets the returned state handle the lookahead. Seven lookahead types
 * trigger this; Plus, RPar, Up, LPar and any other type not overridden use the inherited handlers.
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
 * prev is a plain State, so no stack shape below the Star is assumed; the state below decides what
 * a character stream means in its position.
 */
public class StateStar3 extends StackState<Star, State> {
    public StateStar3(RegularGNFAFactory factory, Star node, State prev) {
        super(factory, node, prev);
    }

    @Override
    public State visitRBr(RBr right) throws UnexpectedInputException {
        return
            getPrev().visitStreamOfCharacter(getFactory().is1(getNode()))
            .visitRBr(right);
    }

    @Override
    public State visitCharacter(Character right) throws UnexpectedInputException {
        return
            getPrev().visitStreamOfCharacter(getFactory().is1(getNode()))
            .visitCharacter(right);
    }

    @Override
    public State visitDot(Dot right) throws UnexpectedInputException {
        return
            getPrev().visitStreamOfCharacter(getFactory().is1(getNode()))
            .visitDot(right);
    }

    /**
     * A second Star is not stacked onto this one: the first is reduced to a stream before the
     * state underneath sees the new Star.
     */
    @Override
    public State visitStar(Star right) throws UnexpectedInputException {
        return
            getPrev().visitStreamOfCharacter(getFactory().is1(getNode()))
            .visitStar(right);
    }

    @Override
    public State visitLBr(LBr right) throws UnexpectedInputException {
        return
            getPrev().visitStreamOfCharacter(getFactory().is1(getNode()))
            .visitLBr(right);
    }

    @Override
    public State visitPipe(Pipe right) throws UnexpectedInputException {
        return
            getPrev().visitStreamOfCharacter(getFactory().is1(getNode()))
            .visitPipe(right);
    }

    @Override
    public State visitBs(Bs right) throws UnexpectedInputException {
        return
            getPrev().visitStreamOfCharacter(getFactory().is1(getNode()))
            .visitBs(right);
    }
}
