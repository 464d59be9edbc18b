/*
 * Parser state with a Chunk on top, shaped like StateChunk1 but tied to other successors. Times
 * and Plus shift into StateTimes3 and StatePlus3. The other handled lookaheads push an
 * argument-less PatternFactory.is2 occurrence onto this state as StateOccurrence2, then replay the
 * lookahead there. There is no End override, so an End reaching this state goes to the inherited
 * handler.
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

public class StateChunk2 extends StackState<Chunk, State>
{
   public StateChunk2(Chunk node, State prev)
   {
      super(node, prev);
   }

   @Override
   public State visitRPar(RPar symbol) throws UnexpectedInputException
   {
      // A closing RPar also completes the chunk as an occurrence. The RPar itself is then offered
      // to the new StateOccurrence2.
      return visitOccurrence(PatternFactory.is2()).visitRPar(symbol);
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

   @Override
   public State visitOccurrence(Occurrence pattern)
   {
      // The occurrence is pushed above this state rather than replacing it, so this chunk stays
      // reachable through the new entry's prev.
      return new StateOccurrence2(pattern, this);
   }

   @Override
   public State visitTimes(Times symbol)
   {
      // Shift into StateTimes3, keeping the symbol as the entry's node.
      return new StateTimes3(symbol, this);
   }

   @Override
   public State visitPlus(Plus symbol)
   {
      return new StatePlus3(symbol, this);
   }
}
