/*
 * Default parser state in which every transition is rejected: each visit passes its symbol to
 * StateBase.error and casts the result to State. The numbered subclasses override only the visits
 * that are valid at their position. Any terminal or reduced value that a state does not expect
 * therefore falls through to here. The terminal visits receive tokens such as End, Pipe or
 * Character. The remaining visits receive the values that reductions build, from Pattern down to
 * Occurrence.
 */
package foundation.rpg.lexer.pattern;

import foundation.rpg.common.Bs;
import foundation.rpg.common.Dot;
import foundation.rpg.common.LBr;
import foundation.rpg.common.LPar;
import foundation.rpg.common.Minus;
import foundation.rpg.common.Pipe;
import foundation.rpg.common.Plus;
import foundation.rpg.common.RBr;
import foundation.rpg.common.RPar;
import foundation.rpg.common.Tilda;
import foundation.rpg.common.Times;
import foundation.rpg.parser.End;
import foundation.rpg.parser.StateBase;
import foundation.rpg.parser.UnexpectedInputException;

import java.util.List;

public class State extends StateBase<Pattern> {
    /**
     * Reached when end of input arrives in a state that has no rule for it, for example StateBs1,
     * which does not override this visit.
     */
    public State visitEnd(End symbol) throws UnexpectedInputException {
        return (State) error(symbol);
    }

    public State visitPipe(Pipe symbol) throws UnexpectedInputException {
        return (State) error(symbol);
    }

    public State visitCharacter(Character symbol) throws UnexpectedInputException {
        return (State) error(symbol);
    }

    public State visitDot(Dot symbol) throws UnexpectedInputException {
        return (State) error(symbol);
    }

    public State visitMinus(Minus symbol) throws UnexpectedInputException {
        return (State) error(symbol);
    }

    public State visitTilda(Tilda symbol) throws UnexpectedInputException {
        return (State) error(symbol);
    }

    public State visitRPar(RPar symbol) throws UnexpectedInputException {
        return (State) error(symbol);
    }

    public State visitRBr(RBr symbol) throws UnexpectedInputException {
        return (State) error(symbol);
    }

    public State visitBs(Bs symbol) throws UnexpectedInputException {
        return (State) error(symbol);
    }

    public State visitTimes(Times symbol) throws UnexpectedInputException {
        return (State) error(symbol);
    }

    public State visitPlus(Plus symbol) throws UnexpectedInputException {
        return (State) error(symbol);
    }

    public State visitLPar(LPar symbol) throws UnexpectedInputException {
        return (State) error(symbol);
    }

    public State visitLBr(LBr symbol) throws UnexpectedInputException {
        return (State) error(symbol);
    }

    /**
     * Goto visits like this one receive a value that a reduction has just built; a state with no
     * transition on it rejects the value the same way as an unexpected token.
     */
    public State visitPattern(Pattern symbol) throws UnexpectedInputException {
        return (State) error(symbol);
    }

    public State visitListOfOption(List<Option> symbol) throws UnexpectedInputException {
        return (State) error(symbol);
    }

    public State visitOption(Option symbol) throws UnexpectedInputException {
        return (State) error(symbol);
    }

    public State visitListOfUnit(List<Unit> symbol) throws UnexpectedInputException {
        return (State) error(symbol);
    }

    public State visitUnit(Unit symbol) throws UnexpectedInputException {
        return (State) error(symbol);
    }

    /**
     * StateCharacter1 and StateCharacter2 call this on the state beneath them, so if that state
     * has no transition on Chunk, their reduction fails here.
     */
    public State visitChunk(Chunk symbol) throws UnexpectedInputException {
        return (State) error(symbol);
    }

    public State visitListOfItem(List<Item> symbol) throws UnexpectedInputException {
        return (State) error(symbol);
    }

    public State visitItem(Item symbol) throws UnexpectedInputException {
        return (State) error(symbol);
    }

    public State visitOccurrence(Occurrence symbol) throws UnexpectedInputException {
        return (State) error(symbol);
    }
}
