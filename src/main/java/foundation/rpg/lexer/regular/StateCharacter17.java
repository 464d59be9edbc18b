/*
 * Top entry of a character, minus, character sequence on the parser stack. On any of seven
 * lookaheads it reduces all three entries at once by walking two levels down through getPrev. It
 * passes the lower character, the minus and its own character to the factory and hands the
 * resulting character stream to the entry beneath the lower character. The lookahead is then
 * re-dispatched. The nested generic type on prev makes the compiler require that this entry sits
 * on a minus entry that sits on a character entry, so the pops need no casts.
 */
package foundation.rpg.lexer.regular;

import foundation.rpg.common.symbols.Bs;
import foundation.rpg.common.symbols.Dot;
import foundation.rpg.common.symbols.LBr;
import foundation.rpg.common.symbols.Minus;
import foundation.rpg.common.symbols.Pipe;
import foundation.rpg.common.symbols.RBr;
import foundation.rpg.common.symbols.Star;
import foundation.rpg.parser.UnexpectedInputException;

public class StateCharacter17 extends StackState<
        Character, StackState<Minus, StackState<Character, ? extends State>>> {
    public StateCharacter17(RegularGNFAFactory factory, Character node,
                            StackState<Minus, StackState<Character, ? extends State>> prev) {
        super(factory, node, prev);
    }

    /**
     * Worked case "a-z]": charState holds 'a', minusState holds the minus symbol and this entry
     * holds 'z', so the factory sees is('a', minus, 'z'). The state below 'a' receives the stream
     * before the closing bracket is replayed on it.
     */
    @Override public State visitRBr(RBr symbol) throws UnexpectedInputException {
        // Reading from the top, this entry's prev is the minus, whose prev is the first character.
        // The factory arguments must stay in input order, first character to last.
        final StackState<Minus, StackState<Character, ? extends State>> minusState = getPrev();
        final StackState<Character, ? extends State> charState = minusState.getPrev();
        // Resuming from the state under the first character discards all three entries at once;
        // none of them is read again.
        State prev = charState.getPrev();
        return prev.visitStreamOfCharacter(getFactory().is(charState.getNode(),
                minusState.getNode(), getNode())).visitRBr(symbol);
    }

    /**
     * A character right after the sequence, as in "a-zq", causes the three entries to be reduced
     * before 'q' reaches the state below.
     */
    @Override public State visitCharacter(Character symbol) throws UnexpectedInputException {
        final StackState<Minus, StackState<Character, ? extends State>> minusState = getPrev();
        final StackState<Character, ? extends State> charState = minusState.getPrev();
        State prev = charState.getPrev();
        return prev.visitStreamOfCharacter(getFactory().is(charState.getNode(),
                minusState.getNode(), getNode())).visitCharacter(symbol);
    }

    @Override public State visitDot(Dot symbol) throws UnexpectedInputException {
        final StackState<Minus, StackState<Character, ? extends State>> minusState = getPrev();
        final StackState<Character, ? extends State> charState = minusState.getPrev();
        State prev = charState.getPrev();
        return prev.visitStreamOfCharacter(getFactory().is(charState.getNode(),
                minusState.getNode(), getNode())).visitDot(symbol);
    }

    @Override public State visitStar(Star symbol) throws UnexpectedInputException {
        final StackState<Minus, StackState<Character, ? extends State>> minusState = getPrev();
        final StackState<Character, ? extends State> charState = minusState.getPrev();
        State prev = charState.getPrev();
        return prev.visitStreamOfCharacter(getFactory().is(charState.getNode(),
                minusState.getNode(), getNode())).visitStar(symbol);
    }

    @Override public State visitLBr(LBr symbol) throws UnexpectedInputException {
        final StackState<Minus, StackState<Character, ? extends State>> minusState = getPrev();
        final StackState<Character, ? extends State> charState = minusState.getPrev();
        State prev = charState.getPrev();
        return prev.visitStreamOfCharacter(getFactory().is(charState.getNode(),
                minusState.getNode(), getNode())).visitLBr(symbol);
    }

    @Override public State visitPipe(Pipe symbol) throws UnexpectedInputException {
        final StackState<Minus, StackState<Character, ? extends State>> minusState = getPrev();
        final StackState<Character, ? extends State> charState = minusState.getPrev();
        State prev = charState.getPrev();
        return prev.visitStreamOfCharacter(getFactory().is(charState.getNode(),
                minusState.getNode(), getNode())).visitPipe(symbol);
    }

    @Override public State visitBs(Bs symbol) throws UnexpectedInputException {
        final StackState<Minus, StackState<Character, ? extends State>> minusState = getPrev();
        final StackState<Character, ? extends State> charState = minusState.getPrev();
        State prev = charState.getPrev();
        return prev.visitStreamOfCharacter(getFactory().is(charState.getNode(),
                minusState.getNode(), getNode())).visitBs(symbol);
    }
}
