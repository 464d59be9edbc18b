/*
 * Stack frame for an opening bracket that only shifts, pushing a new frame with this one as its
 * parent for each symbol or reduced value it accepts. Characters, Dot, Star, Pipe, Bs and a nested
 * LBr go to StateCharacter5, StateDot5, StateStar3, StatePipe2, StateBs5 and StateLBr5. It matches
 * StateLBr3 except that a reduced CharsStreamOfCharacter goes to StateCharsStreamOfCharacter1 and
 * Up goes to StateUp4.
 */
package foundation.rpg.lexer.regular;

import foundation.rpg.common.symbols.Bs;
import foundation.rpg.common.symbols.Dot;
import foundation.rpg.common.symbols.LBr;
import foundation.rpg.common.symbols.Pipe;
import foundation.rpg.common.symbols.Star;
import foundation.rpg.common.symbols.Up;

import java.util.stream.Stream;

public class StateLBr1 extends StackState<LBr, State> {
    public StateLBr1(RegularGNFAFactory factory, LBr node, State prev) {
        super(factory, node, prev);
    }

    /**
     * Reduced values built above this frame come back here; a chars stream is shifted as
     * StateCharsStreamOfCharacter1.
     */
    @Override
    public State visitCharsStreamOfCharacter(Stream<Character> symbol) {
        return new StateCharsStreamOfCharacter1(getFactory(), symbol, this);
    }

    @Override
    public State visitUp(Up symbol) {
        return new StateUp4(getFactory(), symbol, this);
    }

    @Override
    public State visitStreamOfCharacter(Stream<Character> symbol) {
        return new StateStreamOfCharacter1(getFactory(), symbol, this);
    }

    @Override
    public State visitCharacter(Character symbol) {
        return new StateCharacter5(getFactory(), symbol, this);
    }

    @Override
    public State visitDot(Dot symbol) {
        return new StateDot5(getFactory(), symbol, this);
    }

    @Override
    public State visitStar(Star symbol) {
        return new StateStar3(getFactory(), symbol, this);
    }

    /**
     * A second LBr inside the brackets is shifted as StateLBr5, which folds it into a character
     * stream on this frame.
     */
    @Override
    public State visitLBr(LBr symbol) {
        return new StateLBr5(getFactory(), symbol, this);
    }

    @Override
    public State visitPipe(Pipe symbol) {
        return new StatePipe2(getFactory(), symbol, this);
    }

    @Override
    public State visitBs(Bs symbol) {
        return new StateBs5(getFactory(), symbol, this);
    }
}
