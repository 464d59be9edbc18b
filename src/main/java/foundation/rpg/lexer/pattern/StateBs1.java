/*
 * Holds a shifted backslash and accepts the seven symbols that may follow it: tilde, times, plus,
 * dot, left parenthesis, left bracket or a plain character. Each one is shifted into its own
 * successor state, with this state kept as prev. End, Pipe, Minus, RPar, RBr and another backslash
 * fall through to State and are rejected.
 */
package foundation.rpg.lexer.pattern;

import foundation.rpg.common.Bs;
import foundation.rpg.common.Dot;
import foundation.rpg.common.LBr;
import foundation.rpg.common.LPar;
import foundation.rpg.common.Plus;
import foundation.rpg.common.Tilda;
import foundation.rpg.common.Times;

public class StateBs1 extends StackState<Bs, State> {
    public StateBs1(Bs node, State prev) {
        super(node, prev);
    }

    @Override
    public State visitTilda(Tilda symbol) {
        return new StateTilda2(symbol, this);
    }

    @Override
    public State visitTimes(Times symbol) {
        return new StateTimes2(symbol, this);
    }

    @Override
    public State visitPlus(Plus symbol) {
        return new StatePlus2(symbol, this);
    }

    @Override
    public State visitDot(Dot symbol) {
        return new StateDot2(symbol, this);
    }

    @Override
    public State visitLPar(LPar symbol) {
        return new StateLPar2(symbol, this);
    }

    @Override
    public State visitLBr(LBr symbol) {
        return new StateLBr2(symbol, this);
    }

    @Override
    public State visitCharacter(Character symbol) {
        // StateCharacter2 later reduces this backslash and the character together into one chunk.
        return new StateCharacter2(symbol, this);
    }
}
