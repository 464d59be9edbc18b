/*
 * Parser state for a Bs entry followed by a Dot. For each lookahead it overrides, End included, it
 * builds one Chunk from the Bs and Dot nodes with PatternFactory.is. It gives that chunk via
 * visitChunk to the state beneath the Bs entry and replays the lookahead on what comes back. It
 * mirrors StateCharacter6, but with a Dot node in place of the Character and with End handled.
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
import foundation.rpg.parser.UnexpectedInputException;

/**
 * Typing prev as a StackState with a Bs node lets each handler walk two levels down without casts.
 * It also means the constructor rejects any other predecessor type at compile time.
 */
public class StateDot2 extends StackState<Dot, StackState<Bs, ? extends State>>
{
   public StateDot2(Dot node, StackState<Bs, ? extends State> prev)
   {
      super(node, prev);
   }

   @Override
   public State visitTimes(Times symbol) throws UnexpectedInputException
   {
      // The Bs entry is read first. It supplies the chunk's first node and, through its prev, the
      // state that receives the chunk.
      final StackState<Bs, ? extends State> bsState = getPrev();
      final State prevState = bsState.getPrev();
      // Example: entries [S, Bs, '.'] with Times give S.visitChunk(is(bs, dot)), and then Times is
      // offered to the result. The Times is therefore handled only after the pair has been
      // combined into one chunk.
      return prevState.visitChunk(PatternFactory.is(bsState.getNode(), getNode())).visitTimes(symbol);
   }

   @Override
   public State visitPlus(Plus symbol) throws UnexpectedInputException
   {
      final StackState<Bs, ? extends State> bsState = getPrev();
      final State prevState = bsState.getPrev();
      return prevState.visitChunk(PatternFactory.is(bsState.getNode(), getNode())).visitPlus(symbol);
   }

   @Override
   public State visitEnd(End symbol) throws UnexpectedInputException
   {
      final StackState<Bs, ? extends State> bsState = getPrev();
      final State prevState = bsState.getPrev();
      // End also reduces here. Pattern text ending in the Bs and Dot pair still gets its final
      // chunk before End is replayed.
      return prevState.visitChunk(PatternFactory.is(bsState.getNode(), getNode())).visitEnd(symbol);
   }

   @Override
   public State visitCharacter(Character symbol) throws UnexpectedInputException
   {
      final StackState<Bs, ? extends State> bsState = getPrev();
      final State prevState = bsState.getPrev();
      // The returned state comes from the state below both popped entries. Neither this state nor
      // the Bs state is placed on top by this step.
      return prevState.visitChunk(PatternFactory.is(bsState.getNode(), getNode())).visitCharacter(symbol);
   }

   @Override
   public State visitDot(Dot symbol) throws UnexpectedInputException
   {
      final StackState<Bs, ? extends State> bsState = getPrev();
      final State prevState = bsState.getPrev();
      return prevState.visitChunk(PatternFactory.is(bsState.getNode(), getNode())).visitDot(symbol);
   }

   @Override
   public State visitMinus(Minus symbol) throws UnexpectedInputException
   {
      final StackState<Bs, ? extends State> bsState = getPrev();
      final State prevState = bsState.getPrev();
      return prevState.visitChunk(PatternFactory.is(bsState.getNode(), getNode())).visitMinus(symbol);
   }

   @Override
   public State visitTilda(Tilda symbol) throws UnexpectedInputException
   {
      final StackState<Bs, ? extends State> bsState = getPrev();
      final State prevState = bsState.getPrev();
      return prevState.visitChunk(PatternFactory.is(bsState.getNode(), getNode())).visitTilda(symbol);
   }

   @Override
   public State visitRPar(RPar symbol) throws UnexpectedInputException
   {
      final StackState<Bs, ? extends State> bsState = getPrev();
      final State prevState = bsState.getPrev();
      return prevState.visitChunk(PatternFactory.is(bsState.getNode(), getNode())).visitRPar(symbol);
   }

   @Override
   public State visitRBr(RBr symbol) throws UnexpectedInputException
   {
      final StackState<Bs, ? extends State> bsState = getPrev();
      final State prevState = bsState.getPrev();
      return prevState.visitChunk(PatternFactory.is(bsState.getNode(), getNode())).visitRBr(symbol);
   }

   @Override
   public State visitBs(Bs symbol) throws UnexpectedInputException
   {
      final StackState<Bs, ? extends State> bsState = getPrev();
      final State prevState = bsState.getPrev();
      return prevState.visitChunk(PatternFactory.is(bsState.getNode(), getNode())).visitBs(symbol);
   }

   @Override
   public State visitLBr(LBr symbol) throws UnexpectedInputException
   {
      final StackState<Bs, ? extends State> bsState = getPrev();
      final State prevState = bsState.getPrev();
      return prevState.visitChunk(PatternFactory.is(bsState.getNode(), getNode())).visitLBr(symbol);
   }

   @Override
   public State visitLPar(LPar symbol) throws UnexpectedInputException
   {
      final StackState<Bs, ? extends State> bsState = getPrev();
      final State prevState = bsState.getPrev();
      return prevState.visitChunk(PatternFactory.is(bsState.getNode(), getNode())).visitLPar(symbol);
   }

   @Override
   public State visitPipe(Pipe symbol) throws UnexpectedInputException
   {
      final StackState<Bs, ? extends State> bsState = getPrev();
      final State prevState = bsState.getPrev();
      // Pipe follows the same path as the other handlers; only the lookahead replayed at the end
      // differs.
      return prevState.visitChunk(PatternFactory.is(bsState.getNode(), getNode())).visitPipe(symbol);
   }
}
