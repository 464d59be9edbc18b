/*
 * Parser stack entry for a character stream on top of an opening-bracket entry, with shift-only
 * handlers for eight symbols. Its transitions match StateCharsStreamOfCharacter1 except for the
 * closing bracket, which pushes StateRBr3 here.
 */
package foundation.rpg.lexer.regular;

import foundation.rpg.common.symbols.Bs;
import foundation.rpg.common.symbols.Dot;
import foundation.rpg.common.symbols.LBr;
import foundation.rpg.common.symbols.Pipe;
import foundation.rpg.common.symbols.RBr;
import foundation.rpg.common.symbols.Star;

import java.util.stream.Stream;

public class StateCharsStreamOfCharacter2 extends StackState<
        Stream<Character>, StackState<LBr, ? extends State>>  {
    public StateCharsStreamOfCharacter2(RegularGNFAFactory factory, Stream<Character> node,
                                        StackState<LBr, ? extends State> prev) {
        super(factory, node, prev);
    }

    /**
     * This is the only transition that differs from the sibling states; every other one leads to
     * the same state classes.
     */
    @Override public State visitRBr(RBr symbol) {
        return new StateRBr3(getFactory(), symbol, this);
    }

    @Override public State visitStreamOfCharacter(Stream<Character> symbol) {
        return new StateStreamOfCharacter3(getFactory(), symbol, this);
    }

    /**
     * A character pushes StateCharacter5, which later reduces and hands a stream back through
     * visitStreamOfCharacter.
     */
    @Override public State visitCharacter(Character symbol) {
        return new StateCharacter5(getFactory(), symbol, this);
    }

    @Override public State visitDot(Dot symbol) {
        return new StateDot5(getFactory(), symbol, this);
    }

    @Override public State visitStar(Star symbol) {
        return new StateStar3(getFactory(), symbol, this);
    }

    @Override public State visitLBr(LBr symbol) {
        return new StateLBr5(getFactory(), symbol, this);
    }

    @Override public State visitPipe(Pipe symbol) {
        return new StatePipe2(getFactory(), symbol, this);
    }

    @Override public State visitBs(Bs symbol) {
        return new StateBs5(getFactory(), symbol, this);
    }
}
