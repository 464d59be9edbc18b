/*
 * Parser state for a completed bracket group that has a "~" after its "[": a "]" on top of a stack
 * holding, from the top down, an item list, a "~" and a "[". On each overridden lookahead it walks
 * the four entries downward, builds a chunk from the "[", "~", list and "]" nodes with the
 * four-argument PatternFactory.is, gives that chunk to the state below the "[", and replays the
 * lookahead on the state returned. Nothing is consumed by the reduction itself. Like the plain
 * bracket state, it does not override End.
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
import foundation.rpg.parser.UnexpectedInputException;

import java.util.List;

/**
 * The generic nesting spells out the stack shape, one level per entry: RBr, then List<Item>, then
 * Tilda, then LBr, then any State. It is one level deeper than the bracket state without "~", so
 * every method needs one more getPrev step.
 */
public class StateRBr6 extends StackState<RBr, StackState<List<Item>,
                        StackState<Tilda, StackState<LBr, ? extends State>>>>
{
    /**
     * prev is the list entry, and it must lead through a "~" entry to a "[" entry; a stack in any
     * other shape is rejected at compile time by the parameter type.
     */
    public StateRBr6(RBr node,
                     StackState<List<Item>, StackState<Tilda,
                     StackState<LBr, ? extends State>>> prev) {
        super(node, prev);
    }

    @Override
    public State visitTimes(Times symbol) throws UnexpectedInputException {
        // Walk down the stack one entry at a time: listState is the list, tildaState the "~" and
        // lbrState the "[". prevState is the state that was current before "[" was shifted, and it
        // must be the one to receive the chunk.
        final StackState<List<Item>, StackState<Tilda, StackState<LBr, ? extends State>>> listState = getPrev();
        // The "~" entry sits between the list and the "[", and the links point only downward, so
        // it must be read before lbrState can be reached.
        final StackState<Tilda, StackState<LBr, ? extends State>> tildaState = listState.getPrev();
        final StackState<LBr, ? extends State> lbrState = tildaState.getPrev();
        // prevState has only the plain State type, because what lies below the "[" depends on
        // where the group appeared; it is the goto target for the chunk.
        final State prevState = lbrState.getPrev();
        // Arguments go from the bottom of the stack to the top, which is also input order. For
        // input "[~ab]" the call receives the "[" token, the "~" token, the list for the middle
        // part, and this "]".
        return prevState.visitChunk(PatternFactory.is(lbrState.getNode(), tildaState.getNode(), listState.getNode(), getNode())).visitTimes(symbol);
    }

    /**
     * As with "*", the "+" is replayed only after the whole group, including its "~", has been
     * folded into one chunk.
     */
    @Override
    public State visitPlus(Plus symbol) throws UnexpectedInputException {
        final StackState<List<Item>, StackState<Tilda, StackState<LBr, ? extends State>>> listState = getPrev();
        final StackState<Tilda, StackState<LBr, ? extends State>> tildaState = listState.getPrev();
        final StackState<LBr, ? extends State> lbrState = tildaState.getPrev();
        final State prevState = lbrState.getPrev();
        return prevState.visitChunk(PatternFactory.is(lbrState.getNode(), tildaState.getNode(), listState.getNode(), getNode())).visitPlus(symbol);
    }

    /**
     * The ")" is replayed on the state returned by visitChunk, so any reduction it triggers sees
     * this group as a single chunk rather than four stack entries.
     */
    @Override
    public State visitRPar(RPar symbol) throws UnexpectedInputException {
        final StackState<List<Item>, StackState<Tilda, StackState<LBr, ? extends State>>> listState = getPrev();
        final StackState<Tilda, StackState<LBr, ? extends State>> tildaState = listState.getPrev();
        final StackState<LBr, ? extends State> lbrState = tildaState.getPrev();
        final State prevState = lbrState.getPrev();
        return prevState.visitChunk(PatternFactory.is(lbrState.getNode(), tildaState.getNode(), listState.getNode(), getNode())).visitRPar(symbol);
    }

    /**
     * Character is java.lang.Character, the boxed form of a plain input character; the group is
     * closed off before that character is processed.
     */
    @Override
    public State visitCharacter(Character symbol) throws UnexpectedInputException {
        final StackState<List<Item>, StackState<Tilda, StackState<LBr, ? extends State>>> listState = getPrev();
        final StackState<Tilda, StackState<LBr, ? extends State>> tildaState = listState.getPrev();
        final StackState<LBr, ? extends State> lbrState = tildaState.getPrev();
        final State prevState = lbrState.getPrev();
        return prevState.visitChunk(PatternFactory.is(lbrState.getNode(), tildaState.getNode(), listState.getNode(), getNode())).visitCharacter(symbol);
    }

    /**
     * Same four-step walk and reduction as the other visit methods; only the replayed call at the
     * end changes, and it must match this method's symbol.
     */
    @Override
    public State visitDot(Dot symbol) throws UnexpectedInputException {
        final StackState<List<Item>, StackState<Tilda, StackState<LBr, ? extends State>>> listState = getPrev();
        final StackState<Tilda, StackState<LBr, ? extends State>> tildaState = listState.getPrev();
        final StackState<LBr, ? extends State> lbrState = tildaState.getPrev();
        final State prevState = lbrState.getPrev();
        return prevState.visitChunk(PatternFactory.is(lbrState.getNode(), tildaState.getNode(), listState.getNode(), getNode())).visitDot(symbol);
    }

    @Override
    public State visitMinus(Minus symbol) throws UnexpectedInputException {
        final StackState<List<Item>, StackState<Tilda, StackState<LBr, ? extends State>>> listState = getPrev();
        final StackState<Tilda, StackState<LBr, ? extends State>> tildaState = listState.getPrev();
        final StackState<LBr, ? extends State> lbrState = tildaState.getPrev();
        final State prevState = lbrState.getPrev();
        return prevState.visitChunk(PatternFactory.is(lbrState.getNode(), tildaState.getNode(), listState.getNode(), getNode())).visitMinus(symbol);
    }

    /**
     * A "~" arriving after "]" belongs to whatever follows the group; the "~" already inside the
     * group is the one taken from tildaState, not this lookahead.
     */
    @Override
    public State visitTilda(Tilda symbol) throws UnexpectedInputException {
        final StackState<List<Item>, StackState<Tilda, StackState<LBr, ? extends State>>> listState = getPrev();
        final StackState<Tilda, StackState<LBr, ? extends State>> tildaState = listState.getPrev();
        final StackState<LBr, ? extends State> lbrState = tildaState.getPrev();
        final State prevState = lbrState.getPrev();
        return prevState.visitChunk(PatternFactory.is(lbrState.getNode(), tildaState.getNode(), listState.getNode(), getNode())).visitTilda(symbol);
    }

    /**
     * An extra "]" is not matched against this group; after the reduction it is replayed on the
     * state below, which decides whether it is accepted.
     */
    @Override
    public State visitRBr(RBr symbol) throws UnexpectedInputException {
        final StackState<List<Item>, StackState<Tilda, StackState<LBr, ? extends State>>> listState = getPrev();
        final StackState<Tilda, StackState<LBr, ? extends State>> tildaState = listState.getPrev();
        final StackState<LBr, ? extends State> lbrState = tildaState.getPrev();
        final State prevState = lbrState.getPrev();
        return prevState.visitChunk(PatternFactory.is(lbrState.getNode(), tildaState.getNode(), listState.getNode(), getNode())).visitRBr(symbol);
    }

    @Override
    public State visitBs(Bs symbol) throws UnexpectedInputException {
        final StackState<List<Item>, StackState<Tilda, StackState<LBr, ? extends State>>> listState = getPrev();
        final StackState<Tilda, StackState<LBr, ? extends State>> tildaState = listState.getPrev();
        final StackState<LBr, ? extends State> lbrState = tildaState.getPrev();
        final State prevState = lbrState.getPrev();
        return prevState.visitChunk(PatternFactory.is(lbrState.getNode(), tildaState.getNode(), listState.getNode(), getNode())).visitBs(symbol);
    }

    /**
     * A "[" right after "]" is replayed only after this group has become a chunk, so a new group
     * never starts on top of the old group's entries.
     */
    @Override
    public State visitLBr(LBr symbol) throws UnexpectedInputException {
        final StackState<List<Item>, StackState<Tilda, StackState<LBr, ? extends State>>> listState = getPrev();
        final StackState<Tilda, StackState<LBr, ? extends State>> tildaState = listState.getPrev();
        final StackState<LBr, ? extends State> lbrState = tildaState.getPrev();
        final State prevState = lbrState.getPrev();
        return prevState.visitChunk(PatternFactory.is(lbrState.getNode(), tildaState.getNode(), listState.getNode(), getNode())).visitLBr(symbol);
    }

    @Override
    public State visitLPar(LPar symbol) throws UnexpectedInputException {
        final StackState<List<Item>, StackState<Tilda, StackState<LBr, ? extends State>>> listState = getPrev();
        final StackState<Tilda, StackState<LBr, ? extends State>> tildaState = listState.getPrev();
        final StackState<LBr, ? extends State> lbrState = tildaState.getPrev();
        final State prevState = lbrState.getPrev();
        return prevState.visitChunk(PatternFactory.is(lbrState.getNode(), tildaState.getNode(), listState.getNode(), getNode())).visitLPar(symbol);
    }

    /**
     * The "|" is replayed after the reduction, so whatever it combines receives the whole group,
     * "~" included, as one chunk.
     */
    @Override
    public State visitPipe(Pipe symbol) throws UnexpectedInputException {
        final StackState<List<Item>, StackState<Tilda, StackState<LBr, ? extends State>>> listState = getPrev();
        final StackState<Tilda, StackState<LBr, ? extends State>> tildaState = listState.getPrev();
        final StackState<LBr, ? extends State> lbrState = tildaState.getPrev();
        final State prevState = lbrState.getPrev();
        return prevState.visitChunk(PatternFactory.is(lbrState.getNode(), tildaState.getNode(), listState.getNode(), getNode())).visitPipe(symbol);
    }
}
