/*
 * Shift state reached after an Up whose frame below holds an LBr. Each overridden visit pushes a
 * new frame that holds the incoming symbol and has this frame as its prev, then returns it as the
 * new top. No reduction happens here, so the Up stays on the stack beneath everything pushed after
 * it.
 */
package foundation.rpg.lexer.regular;

import foundation.rpg.common.symbols.Bs;
import foundation.rpg.common.symbols.Dot;
import foundation.rpg.common.symbols.LBr;
import foundation.rpg.common.symbols.Pipe;
import foundation.rpg.common.symbols.Star;
import foundation.rpg.common.symbols.Up;

/**
 * The bound makes the frame below hold an LBr.
 */
public class StateUp4 extends StackState<Up, StackState<LBr, ? extends State>> {
    public StateUp4(RegularGNFAFactory factory,
            Up node,
            StackState<LBr, ? extends State> prev) {
        super(factory, node, prev);
    }

    @Override
    public State visitCharsStreamOfCharacter(java.util.stream.Stream<Character>
            symbol) {
        return new StateCharsStreamOfCharacter3(getFactory(), symbol, this);
    }

    @Override
    public State visitStreamOfCharacter(java.util.stream.Stream<Character> symbol) {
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
