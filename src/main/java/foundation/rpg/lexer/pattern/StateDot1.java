/*
 * Parser state with a lone Dot on top of the stack. Each lookahead it overrides, End included,
 * reduces the Dot alone into a Chunk with PatternFactory.is. The chunk is passed through
 * visitChunk to the state below, and the lookahead is replayed on the state that returns. For
 * these lookaheads the Dot therefore never stays on top once the next symbol is seen.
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
 * prev is a plain State because the reduction pops only this one entry.
 */
public class StateDot1 extends StackState<Dot, State>
{
   public StateDot1(Dot node, State prev)
   {
      super(node, prev);
   }

   @Override
   public State visitTimes(Times symbol) throws UnexpectedInputException
   {
      // Example: entries [S, '.'] with a Times lookahead give S.visitChunk(is(dot)). Times is then
      // offered to the returned state, which decides how to handle it.
      return getPrev().visitChunk(PatternFactory.is(getNode())).visitTimes(symbol);
   }

   @Override
   public State visitPlus(Plus symbol) throws UnexpectedInputException
   {
      return getPrev().visitChunk(PatternFactory.is(getNode())).visitPlus(symbol);
   }

   @Override
   public State visitEnd(End symbol) throws UnexpectedInputException
   {
      // End is overridden here, unlike in StateCharacter4, so pattern text may finish right after
      // a Dot. What happens to End afterwards is up to the states reached after the reduction.
      return getPrev().visitChunk(PatternFactory.is(getNode())).visitEnd(symbol);
   }

   @Override
   public State visitCharacter(Character symbol) throws UnexpectedInputException
   {
      return getPrev().visitChunk(PatternFactory.is(getNode())).visitCharacter(symbol);
   }

   @Override
   public State visitDot(Dot symbol) throws UnexpectedInputException
   {
      return getPrev().visitChunk(PatternFactory.is(getNode())).visitDot(symbol);
   }

   @Override
   public State visitMinus(Minus symbol) throws UnexpectedInputException
   {
      return getPrev().visitChunk(PatternFactory.is(getNode())).visitMinus(symbol);
   }

   @Override
   public State visitTilda(Tilda symbol) throws UnexpectedInputException
   {
      return getPrev().visitChunk(PatternFactory.is(getNode())).visitTilda(symbol);
   }

   @Override
   public State visitRPar(RPar symbol) throws UnexpectedInputException
   {
      return getPrev().visitChunk(PatternFactory.is(getNode())).visitRPar(symbol);
   }

   @Override
   public State visitRBr(RBr symbol) throws UnexpectedInputException
   {
      return getPrev().visitChunk(PatternFactory.is(getNode())).visitRBr(symbol);
   }

   @Override
   public State visitBs(Bs symbol) throws UnexpectedInputException
   {
      return getPrev().visitChunk(PatternFactory.is(getNode())).visitBs(symbol);
   }

   @Override
   public State visitLBr(LBr symbol) throws UnexpectedInputException
   {
      return getPrev().visitChunk(PatternFactory.is(getNode())).visitLBr(symbol);
   }

   @Override
   public State visitLPar(LPar symbol) throws UnexpectedInputException
   {
      return getPrev().visitChunk(PatternFactory.is(getNode())).visitLPar(symbol);
   }

   @Override
   public State visitPipe(Pipe symbol) throws UnexpectedInputException
   {
      return getPrev().visitChunk(PatternFactory.is(getNode())).visitPipe(symbol);
   }
}
