/*
 * Parser state with a Chunk on top of the stack. Times and Plus are shifted by pushing StateTimes1
 * or StatePlus1 above this state. Every other overridden lookahead, End included, first builds an
 * Occurrence from no stack symbols via PatternFactory.is2. That occurrence is pushed as
 * StateOccurrence1 above this state, and the lookahead is replayed there.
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

public class StateChunk1 extends StackState<Chunk, State>
{
   public StateChunk1(Chunk node, State prev)
   {
      super(node, prev);
   }

   @Override
   public State visitEnd(End symbol) throws UnexpectedInputException
   {
      // This reduction pops nothing, because visitOccurrence is called on this state itself and
      // the chunk stays beneath the new entry. Example: a chunk followed by End gives entries
      // [chunk, StateOccurrence1], and End is then offered to the StateOccurrence1 entry.
      return visitOccurrence(PatternFactory.is2()).visitEnd(symbol);
   }

   @Override
   public State visitCharacter(Character symbol) throws UnexpectedInputException
   {
      return visitOccurrence(PatternFactory.is2()).visitCharacter(symbol);
   }

   @Override
   public State visitDot(Dot symbol) throws UnexpectedInputException
   {
      return visitOccurrence(PatternFactory.is2()).visitDot(symbol);
   }

   @Override
   public State visitMinus(Minus symbol) throws UnexpectedInputException
   {
      return visitOccurrence(PatternFactory.is2()).visitMinus(symbol);
   }

   @Override
   public State visitTilda(Tilda symbol) throws UnexpectedInputException
   {
      return visitOccurrence(PatternFactory.is2()).visitTilda(symbol);
   }

   @Override
   public State visitRPar(RPar symbol) throws UnexpectedInputException
   {
      return visitOccurrence(PatternFactory.is2()).visitRPar(symbol);
   }

   @Override
   public State visitRBr(RBr symbol) throws UnexpectedInputException
   {
      return visitOccurrence(PatternFactory.is2()).visitRBr(symbol);
   }

   @Override
   public State visitBs(Bs symbol) throws UnexpectedInputException
   {
      return visitOccurrence(PatternFactory.is2()).visitBs(symbol);
   }

   @Override
   public State visitLBr(LBr symbol) throws UnexpectedInputException
   {
      return visitOccurrence(PatternFactory.is2()).visitLBr(symbol);
   }

   @Override
   public State visitLPar(LPar symbol) throws UnexpectedInputException
   {
      return visitOccurrence(PatternFactory.is2()).visitLPar(symbol);
   }

   @Override
   public State visitPipe(Pipe symbol) throws UnexpectedInputException
   {
      return visitOccurrence(PatternFactory.is2()).visitPipe(symbol);
   }

   /**
    * Goto for Occurrence. The new entry keeps this state as prev, which is how a later reduction
    * finds the chunk again.
    */
   @Override
   public State visitOccurrence(Occurrence pattern)
   {
      return new StateOccurrence1(pattern, this);
   }

   @Override
   public State visitTimes(Times symbol)
   {
      // Shift: the Times symbol becomes the node of a new entry and nothing is replayed, so the
      // returned StateTimes1 is the state left for the next input.
      return new StateTimes1(symbol, this);
   }

   @Override
   public State visitPlus(Plus symbol)
   {
      return new StatePlus1(symbol, this);
   }
}
