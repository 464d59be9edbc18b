/*
 * Frame for a parenthesis opened inside another group: StateLPar1 and StateLPar3 both shift a
 * nested LPar to this class, and this class shifts one to itself for deeper nesting. Like
 * StateLPar1, it shifts each symbol it accepts, takes the pattern, chain and node results reduced
 * above it, and turns `()` into an empty pattern. The single difference is that a pattern goes to
 * StatePatternGNFA3, so nested groups and the outermost group continue in different pattern
 * states.
 */
package foundation.rpg.lexer.regular;

import foundation.rpg.common.symbols.Bs;
import foundation.rpg.common.symbols.Dot;
import foundation.rpg.common.symbols.LBr;
import foundation.rpg.common.symbols.LPar;
import foundation.rpg.common.symbols.RPar;
import foundation.rpg.common.symbols.Up;
import foundation.rpg.gnfa.GNFA;
import foundation.rpg.parser.UnexpectedInputException;

import java.util.stream.Stream;

public class StateLPar3 extends StackState<LPar, State> {
    public StateLPar3(RegularGNFAFactory factory, LPar node, State prev) {
        super(factory, node, prev);
    }

    /**
     * Empty nested group: is() supplies the GNFA, visitPatternGNFA on this same frame pushes
     * StatePatternGNFA3, and that frame then receives RPar.
     */
    @Override
    public State visitRPar(RPar symbol) throws UnexpectedInputException {
        return visitPatternGNFA(getFactory().is())
            .visitRPar(symbol);
    }

    @Override
    public State visitPatternGNFA(GNFA symbol) {
        return new StatePatternGNFA3(getFactory(), symbol, this);
    }

    @Override
    public State visitChainStreamOfGNFA(Stream<GNFA> symbol) {
        return new StateChainStreamOfGNFA2(getFactory(), symbol, this);
    }

    @Override
    public State visitChainGNFA(GNFA symbol) {
        return new StateChainGNFA2(getFactory(), symbol, this);
    }

    @Override
    public State visitNodeStreamOfGNFA(Stream<GNFA> symbol) {
        return new StateNodeStreamOfGNFA2(getFactory(), symbol, this);
    }

    @Override
    public State visitNodeGNFA(GNFA symbol) {
        return new StateNodeGNFA3(getFactory(), symbol, this);
    }

    /**
     * Nesting shifts this class again, so `(((` pushes one StateLPar1 and then one StateLPar3 for
     * each extra parenthesis.
     */
    @Override
    public State visitLPar(LPar symbol) {
        return new StateLPar3(getFactory(), symbol, this);
    }

    @Override
    public State visitCharacter(Character symbol) {
        return new StateCharacter3(getFactory(), symbol, this);
    }

    @Override
    public State visitDot(Dot symbol) {
        return new StateDot3(getFactory(), symbol, this);
    }

    @Override
    public State visitBs(Bs symbol) {
        return new StateBs3(getFactory(), symbol, this);
    }

    @Override
    public State visitUp(Up symbol) {
        return new StateUp3(getFactory(), symbol, this);
    }
    @Override
    public State visitLBr(LBr symbol) {
        return new StateLBr3(getFactory(), symbol, this);
    }
}
