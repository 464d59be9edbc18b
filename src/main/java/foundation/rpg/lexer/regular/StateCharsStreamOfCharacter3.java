/*
 * Parser stack entry for a character stream lying on an Up entry, which itself lies on an opening
 * bracket. Every handler shifts and none reduces or throws; a closing bracket pushes StateRBr4.
 * Apart from that, the transitions are those of the other character-stream states.
 */
package foundation.rpg.lexer.regular;

import foundation.rpg.common.symbols.Bs;
import foundation.rpg.common.symbols.Dot;
import foundation.rpg.common.symbols.LBr;
import foundation.rpg.common.symbols.Pipe;
import foundation.rpg.common.symbols.RBr;
import foundation.rpg.common.symbols.Star;
import foundation.rpg.common.symbols.Up;

import java.util.stream.Stream;

public class StateCharsStreamOfCharacter3 extends StackState<
        Stream<Character>, StackState<Up, StackState<LBr, ? extends State>>>  {
    /**
     * The prev type fixes at compile time that the two entries below are an Up and then an LBr.
     */
    public StateCharsStreamOfCharacter3(RegularGNFAFactory factory, Stream<Character> node,
                                        StackState<Up, StackState<LBr, ? extends State>> prev) {
        super(factory, node, prev);
    }

    @Override public State visitRBr(RBr symbol) {
        return new StateRBr4(getFactory(), symbol, this);
    }

    @Override public State visitStreamOfCharacter(Stream<Character> symbol) {
        return new StateStreamOfCharacter3(getFactory(), symbol, this);
    }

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

    /**
     * A backslash pushes StateBs5 on top, as in the other character-stream states.
     */
    @Override public State visitBs(Bs symbol) {
        return new StateBs5(getFactory(), symbol, this);
    }
}
