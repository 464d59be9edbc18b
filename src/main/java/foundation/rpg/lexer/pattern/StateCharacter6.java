/*
 * Parser state for a Bs entry with a Character pushed on top of it. Each lookahead it overrides
 * triggers the same two-entry reduction. The Bs and Character nodes are joined into one Chunk
 * through PatternFactory.is, the chunk goes via visitChunk to the state beneath the Bs entry, and
 * the lookahead is replayed on the result. End has no override here and goes to the inherited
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

/**
 * prev is narrowed to a StackState whose node is Bs. This lets the state beneath be reached with
 * two getPrev calls without casting, and the constructor accepts only a Bs entry as predecessor.
 */
public class StateCharacter6 extends StackState<Character, StackState<Bs, ? extends State>>
{
   public StateCharacter6(Character node, StackState<Bs, ? extends State> prev)
   {
      super(node, prev);
   }

   @Override
   public State visitTimes(Times symbol) throws UnexpectedInputException
   {
      // Both entries are read before anything is built. The Bs node supplies the first argument of
      // the chunk, and its own prev is the state that receives the chunk.
      final StackState<Bs, ? extends State> bsState = getPrev();
      final State prevState = bsState.getPrev();
      // Argument order is the Bs node, then the Character node. Example: with entries [S, Bs, 'x']
      // and a Times lookahead, S.visitChunk(is(bs, 'x')) returns a new state above S, and Times is
      // then offered to that state.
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
   public State visitRPar(RPar symbol) throws UnexpectedInputException
   {
      final StackState<Bs, ? extends State> bsState = getPrev();
      final State prevState = bsState.getPrev();
      return prevState.visitChunk(PatternFactory.is(bsState.getNode(), getNode())).visitRPar(symbol);
   }

   @Override
   public State visitCharacter(Character symbol) throws UnexpectedInputException
   {
      final StackState<Bs, ? extends State> bsState = getPrev();
      final State prevState = bsState.getPrev();
      // A Character lookahead does not extend the pair. It is handled only after the pair has
      // become a single chunk.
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
      return prevState.visitChunk(PatternFactory.is(bsState.getNode(), getNode())).visitPipe(symbol);
   }
}
