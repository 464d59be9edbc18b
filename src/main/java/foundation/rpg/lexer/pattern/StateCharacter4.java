/*
 * Parser state with a single Character entry on top of the stack. Each lookahead it overrides
 * triggers a reduction. The character becomes a Chunk through PatternFactory.is, the state below
 * receives that chunk through visitChunk, and the same lookahead is then replayed on the state
 * that returns. End has no override here, so it goes to the inherited handler.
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

/**
 * Stack entry whose node is the shifted Character and whose prev is the State it was pushed onto.
 * prev can be any State, because the reduction only needs visitChunk from it.
 */
public class StateCharacter4 extends StackState<Character, State>
{
   public StateCharacter4(Character node, State prev)
   {
      super(node, prev);
   }

   @Override
   public State visitTimes(Times symbol) throws UnexpectedInputException
   {
      // Reduce, then replay. The Times is not consumed here, so the state returned by visitChunk
      // decides what happens to it. The result comes from the state below, so this entry does not
      // add itself to the new stack top.
      return getPrev().visitChunk(PatternFactory.is(getNode())).visitTimes(symbol);
   }

   @Override
   public State visitPlus(Plus symbol) throws UnexpectedInputException
   {
      return getPrev().visitChunk(PatternFactory.is(getNode())).visitPlus(symbol);
   }

   @Override
   public State visitRPar(RPar symbol) throws UnexpectedInputException
   {
      return getPrev().visitChunk(PatternFactory.is(getNode())).visitRPar(symbol);
   }

   @Override
   public State visitCharacter(Character symbol) throws UnexpectedInputException
   {
      // A following character also forces the reduction. Consecutive characters therefore become
      // separate chunks, each one handed down before the next is looked at.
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
