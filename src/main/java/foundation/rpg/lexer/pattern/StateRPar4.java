/*
 * Reduces a parenthesised group with the same stack shape as StateRPar2: RPar on top of a
 * List<Option> on top of an LPar. Each visit method fetches the option frame and the LPar frame
 * through getPrev and builds the chunk with PatternFactory.is(lpar, options, rpar). It gives the
 * chunk to the state under the LPar via visitChunk and forwards the unchanged lookahead to the
 * state returned. It reacts to the same lookaheads as StateRPar2 except End, so the two states
 * differ only in which inputs may follow the group.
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
 * The type parameters fix the three-frame layout the methods walk, so a prev of any other shape
 * does not compile.
 */
public class StateRPar4 extends StackState<RPar, StackState<List<Option>, StackState<LPar, ? extends State>>> {

    /**
     * prev must be the frame holding the option list, which itself rests on the LPar frame.
     */
    public StateRPar4(RPar node, StackState<List<Option>, StackState<LPar, ? extends State>> prev) {
        super(node, prev);
    }

    public State visitTimes(Times symbol)
        throws UnexpectedInputException
    {
        // The first getPrev yields the option frame and the second yields the LPar frame. The
        // state under the LPar receives the chunk, which removes all three entries from the chain
        // that follows.
        StackState<List<Option>, StackState<LPar, ? extends State>> optionStack = getPrev();
        StackState<LPar, ? extends State> lParStack = optionStack.getPrev();
        State prevState = lParStack.getPrev();
        // The chunk is built before visitChunk runs. visitTimes is called on the state visitChunk
        // returns rather than on prevState, because the Times must still be processed after the
        // goto.
        return prevState.visitChunk(PatternFactory.is(lParStack.getNode(), optionStack.getNode(), getNode())).visitTimes(symbol);
    }

    public State visitPlus(Plus symbol)
        throws UnexpectedInputException
    {
        StackState<List<Option>, StackState<LPar, ? extends State>> optionStack = getPrev();
        StackState<LPar, ? extends State> lParStack = optionStack.getPrev();
        State prevState = lParStack.getPrev();
        // Trace for lookahead Plus on stack [S, LPar, options, RPar]: the chunk is is(lpar,
        // options, rpar), S.visitChunk(chunk) yields the next state, and that state's visitPlus
        // handles the Plus.
        return prevState.visitChunk(PatternFactory.is(lParStack.getNode(), optionStack.getNode(), getNode())).visitPlus(symbol);
    }

    public State visitRPar(RPar symbol)
        throws UnexpectedInputException
    {
        StackState<List<Option>, StackState<LPar, ? extends State>> optionStack = getPrev();
        StackState<LPar, ? extends State> lParStack = optionStack.getPrev();
        State prevState = lParStack.getPrev();
        return prevState.visitChunk(PatternFactory.is(lParStack.getNode(), optionStack.getNode(), getNode())).visitRPar(symbol);
    }

    public State visitCharacter(Character symbol)
        throws UnexpectedInputException
    {
        StackState<List<Option>, StackState<LPar, ? extends State>> optionStack = getPrev();
        StackState<LPar, ? extends State> lParStack = optionStack.getPrev();
        State prevState = lParStack.getPrev();
        return prevState.visitChunk(PatternFactory.is(lParStack.getNode(), optionStack.getNode(), getNode())).visitCharacter(symbol);
    }

    public State visitDot(Dot symbol)
        throws UnexpectedInputException
    {
        StackState<List<Option>, StackState<LPar, ? extends State>> optionStack = getPrev();
        StackState<LPar, ? extends State> lParStack = optionStack.getPrev();
        State prevState = lParStack.getPrev();
        return prevState.visitChunk(PatternFactory.is(lParStack.getNode(), optionStack.getNode(), getNode())).visitDot(symbol);
    }

    public State visitMinus(Minus symbol)
        throws UnexpectedInputException
    {
        StackState<List<Option>, StackState<LPar, ? extends State>> optionStack = getPrev();
        StackState<LPar, ? extends State> lParStack = optionStack.getPrev();
        State prevState = lParStack.getPrev();
        return prevState.visitChunk(PatternFactory.is(lParStack.getNode(), optionStack.getNode(), getNode())).visitMinus(symbol);
    }

    public State visitTilda(Tilda symbol)
        throws UnexpectedInputException
    {
        StackState<List<Option>, StackState<LPar, ? extends State>> optionStack = getPrev();
        StackState<LPar, ? extends State> lParStack = optionStack.getPrev();
        State prevState = lParStack.getPrev();
        return prevState.visitChunk(PatternFactory.is(lParStack.getNode(), optionStack.getNode(), getNode())).visitTilda(symbol);
    }

    public State visitRBr(RBr symbol)
        throws UnexpectedInputException
    {
        StackState<List<Option>, StackState<LPar, ? extends State>> optionStack = getPrev();
        StackState<LPar, ? extends State> lParStack = optionStack.getPrev();
        State prevState = lParStack.getPrev();
        return prevState.visitChunk(PatternFactory.is(lParStack.getNode(), optionStack.getNode(), getNode())).visitRBr(symbol);
    }

    public State visitBs(Bs symbol)
        throws UnexpectedInputException
    {
        StackState<List<Option>, StackState<LPar, ? extends State>> optionStack = getPrev();
        StackState<LPar, ? extends State> lParStack = optionStack.getPrev();
        State prevState = lParStack.getPrev();
        return prevState.visitChunk(PatternFactory.is(lParStack.getNode(), optionStack.getNode(), getNode())).visitBs(symbol);
    }

    public State visitLBr(LBr symbol)
        throws UnexpectedInputException
    {
        StackState<List<Option>, StackState<LPar, ? extends State>> optionStack = getPrev();
        StackState<LPar, ? extends State> lParStack = optionStack.getPrev();
        State prevState = lParStack.getPrev();
        return prevState.visitChunk(PatternFactory.is(lParStack.getNode(), optionStack.getNode(), getNode())).visitLBr(symbol);
    }

    public State visitLPar(LPar symbol)
        throws UnexpectedInputException
    {
        StackState<List<Option>, StackState<LPar, ? extends State>> optionStack = getPrev();
        StackState<LPar, ? extends State> lParStack = optionStack.getPrev();
        State prevState = lParStack.getPrev();
        return prevState.visitChunk(PatternFactory.is(lParStack.getNode(), optionStack.getNode(), getNode())).visitLPar(symbol);
    }

    public State visitPipe(Pipe symbol)
        throws UnexpectedInputException
    {
        StackState<List<Option>, StackState<LPar, ? extends State>> optionStack = getPrev();
        StackState<LPar, ? extends State> lParStack = optionStack.getPrev();
        State prevState = lParStack.getPrev();
        // Pipe is handled like every other lookahead here: the group is reduced first, and then
        // the returned state sees the Pipe.
        return prevState.visitChunk(PatternFactory.is(lParStack.getNode(), optionStack.getNode(), getNode())).visitPipe(symbol);
    }
}
