/*
 * Shift state for an Up whose frame below holds an LBr. It matches StateUp4 in every transition
 * except one: a reduced character stream goes to StateCharsStreamOfCharacter4, not
 * StateCharsStreamOfCharacter3. Each overridden visit wraps the incoming symbol in a new frame
 * that points back here and returns it, leaving the Up and LBr on the stack.
 */
package foundation.rpg.lexer.regular;

import foundation.rpg.common.symbols.Bs;
import foundation.rpg.common.symbols.Dot;
import foundation.rpg.common.symbols.LBr;
import foundation.rpg.common.symbols.Pipe;
import foundation.rpg.common.symbols.Star;
import foundation.rpg.common.symbols.Up;

public class StateUp8 extends StackState<Up, StackState<LBr, ? extends State>> {
    public StateUp8(RegularGNFAFactory factory,
            Up node,
            StackState<LBr, ? extends State> prev) {
        super(factory, node, prev);
    }

    @Override
    public State visitCharsStreamOfCharacter(java.util.stream.Stream<Character> symbol) {
        return new StateCharsStreamOfCharacter4(getFactory(), symbol, this);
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
