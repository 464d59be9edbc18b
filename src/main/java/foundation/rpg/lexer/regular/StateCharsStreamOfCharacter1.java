/*
 * Parser stack entry for a character stream sitting on an opening-bracket entry. It never reduces:
 * each of its eight handlers shifts a new entry with this one as prev, and a closing bracket
 * pushes StateRBr1. The other handlers match those of the three sibling character-stream states.
 */
package foundation.rpg.lexer.regular;

import foundation.rpg.common.symbols.Bs;
import foundation.rpg.common.symbols.Dot;
import foundation.rpg.common.symbols.LBr;
import foundation.rpg.common.symbols.Pipe;
import foundation.rpg.common.symbols.RBr;
import foundation.rpg.common.symbols.Star;

import java.util.stream.Stream;

public class StateCharsStreamOfCharacter1 extends StackState<
        Stream<Character>, StackState<LBr, ? extends State>>  {
    public StateCharsStreamOfCharacter1(RegularGNFAFactory factory, Stream<Character> node,
                                        StackState<LBr, ? extends State> prev) {
        super(factory, node, prev);
    }

    @Override public State visitRBr(RBr symbol) {
        return new StateRBr1(getFactory(), symbol, this);
    }

    /**
     * An entry above reduces back to this point, for example StateCharacter5 turning 'x' into
     * is1('x'). The returned stream is pushed as a further entry.
     */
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

    @Override public State visitBs(Bs symbol) {
        return new StateBs5(getFactory(), symbol, this);
    }
}
