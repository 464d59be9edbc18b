/*
 * Holds a shifted backslash at a different parser position than StateBs1. It accepts the same
 * seven symbols, but each is shifted into a different successor: a character, for instance, goes
 * to StateCharacter6 rather than StateCharacter2. Everything else, End included, is rejected by
 * State, so a trailing backslash fails here too.
 */
package foundation.rpg.lexer.pattern;

import foundation.rpg.common.Bs;
import foundation.rpg.common.Dot;
import foundation.rpg.common.LBr;
import foundation.rpg.common.LPar;
import foundation.rpg.common.Plus;
import foundation.rpg.common.Tilda;
import foundation.rpg.common.Times;

public class StateBs2 extends StackState<Bs, State> {
    public StateBs2(Bs node, State prev) {
        super(node, prev);
    }

    @Override
    public State visitTilda(Tilda symbol) {
        return new StateTilda5(symbol, this);
    }

    @Override
    public State visitTimes(Times symbol) {
        return new StateTimes4(symbol, this);
    }

    @Override
    public State visitPlus(Plus symbol) {
        return new StatePlus4(symbol, this);
    }

    @Override
    public State visitDot(Dot symbol) {
        return new StateDot4(symbol, this);
    }

    @Override
    public State visitLPar(LPar symbol) {
        return new StateLPar4(symbol, this);
    }

    @Override
    public State visitLBr(LBr symbol) {
        return new StateLBr4(symbol, this);
    }

    @Override
    public State visitCharacter(Character symbol) {
        return new StateCharacter6(symbol, this);
    }
}
