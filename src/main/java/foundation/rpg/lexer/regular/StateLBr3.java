/*
 * Opening-bracket frame that StateLPar1 and StateLPar3 push for an LBr inside parentheses; like
 * StateLBr1 it only shifts. Compared with StateLBr1, a reduced CharsStreamOfCharacter goes to
 * StateCharsStreamOfCharacter2 and Up to StateUp8, while every other target is the same class. A
 * change to those shared targets therefore affects bracket expressions both inside and outside
 * groups.
 */
package foundation.rpg.lexer.regular;

import foundation.rpg.common.symbols.Bs;
import foundation.rpg.common.symbols.Dot;
import foundation.rpg.common.symbols.LBr;
import foundation.rpg.common.symbols.Pipe;
import foundation.rpg.common.symbols.Star;
import foundation.rpg.common.symbols.Up;

import java.util.stream.Stream;

public class StateLBr3 extends StackState<LBr, State> {
    public StateLBr3(RegularGNFAFactory factory, LBr node, State prev){
        super(factory, node, prev);
    }

    @Override
    public State visitCharsStreamOfCharacter(Stream<Character> symbol) {
        return new StateCharsStreamOfCharacter2(getFactory(), symbol, this);
    }

    /**
     * Up right after the bracket is shifted as StateUp8, one of the two targets that differ from
     * StateLBr1.
     */
    @Override
    public State visitUp(Up symbol) {
        return new StateUp8(getFactory(), symbol, this);
    }

    /**
     * A reduced character stream uses the same StateStreamOfCharacter1 that StateLBr1 uses.
     */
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
