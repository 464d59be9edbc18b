/*
 * Reduces an LBr entry that sits directly above a Bs entry. Every override pops the pair by
 * reading two predecessors, builds one node with getFactory().is(bsNode, lbrNode), and passes it
 * to the lower state via visitNodeGNFA. It then re-dispatches the current lookahead to the state
 * that returns. The handled lookaheads include End and exclude RPar.
 */
package foundation.rpg.lexer.regular;

import foundation.rpg.common.symbols.Bs;
import foundation.rpg.common.symbols.Dot;
import foundation.rpg.common.symbols.LBr;
import foundation.rpg.common.symbols.LPar;
import foundation.rpg.common.symbols.Pipe;
import foundation.rpg.common.symbols.Plus;
import foundation.rpg.common.symbols.Star;
import foundation.rpg.common.symbols.Up;
import foundation.rpg.parser.End;
import foundation.rpg.parser.UnexpectedInputException;

/**
 * The LBr here is a stack node, while the LBr lookahead in visitLBr is a separate incoming symbol;
 * the generic bound ties the predecessor to a Bs entry.
 */
public class StateLBr4 extends StackState<LBr, StackState<Bs, ? extends State>> {
  public StateLBr4(RegularGNFAFactory factory, LBr node, StackState<Bs, ? extends State> prev) {
    super(factory, node, prev);
  }

  @Override
  public State visitEnd(End symbol) throws UnexpectedInputException {
    // The first getPrev() reaches the Bs entry supplying the factory's first argument; the second
    // reaches the state that takes the combined node.
    final StackState<Bs, ? extends State> bsState = getPrev();
    final State prev = bsState.getPrev();
    // With stack [p, Bs b, LBr l] and End, this yields p.visitNodeGNFA(is(b, l)).visitEnd(End), so
    // the pair is reduced even at end of input.
    return prev.visitNodeGNFA(getFactory().is(bsState.getNode(), getNode())).visitEnd(symbol);
  }

  @Override
  public State visitStar(Star symbol) throws UnexpectedInputException {
    final StackState<Bs, ? extends State> bsState = getPrev();
    final State prev = bsState.getPrev();
    // Star goes to the state returned for the combined node, not to this entry.
    return prev.visitNodeGNFA(getFactory().is(bsState.getNode(), getNode())).visitStar(symbol);
  }

  @Override
  public State visitPlus(Plus symbol) throws UnexpectedInputException {
    final StackState<Bs, ? extends State> bsState = getPrev();
    final State prev = bsState.getPrev();
    return prev.visitNodeGNFA(getFactory().is(bsState.getNode(), getNode())).visitPlus(symbol);
  }

  @Override
  public State visitLPar(LPar symbol) throws UnexpectedInputException {
    final StackState<Bs, ? extends State> bsState = getPrev();
    final State prev = bsState.getPrev();
    return prev.visitNodeGNFA(getFactory().is(bsState.getNode(), getNode())).visitLPar(symbol);
  }

  @Override
  public State visitCharacter(Character symbol) throws UnexpectedInputException {
    final StackState<Bs, ? extends State> bsState = getPrev();
    final State prev = bsState.getPrev();
    return prev.visitNodeGNFA(getFactory().is(bsState.getNode(), getNode())).visitCharacter(symbol);
  }

  @Override
  public State visitDot(Dot symbol) throws UnexpectedInputException {
    final StackState<Bs, ? extends State> bsState = getPrev();
    final State prev = bsState.getPrev();
    return prev.visitNodeGNFA(getFactory().is(bsState.getNode(), getNode())).visitDot(symbol);
  }

  @Override
  public State visitBs(Bs symbol) throws UnexpectedInputException {
    final StackState<Bs, ? extends State> bsState = getPrev();
    final State prev = bsState.getPrev();
    return prev.visitNodeGNFA(getFactory().is(bsState.getNode(), getNode())).visitBs(symbol);
  }

  @Override
  public State visitUp(Up symbol) throws UnexpectedInputException {
    final StackState<Bs, ? extends State> bsState = getPrev();
    final State prev = bsState.getPrev();
    return prev.visitNodeGNFA(getFactory().is(bsState.getNode(), getNode())).visitUp(symbol);
  }

  @Override
  public State visitLBr(LBr symbol) throws UnexpectedInputException {
    final StackState<Bs, ? extends State> bsState = getPrev();
    final State prev = bsState.getPrev();
    // Another LBr lookahead is not stacked on this one; the current pair is reduced first and the
    // new LBr is replayed.
    return prev.visitNodeGNFA(getFactory().is(bsState.getNode(), getNode())).visitLBr(symbol);
  }

  @Override
  public State visitPipe(Pipe symbol) throws UnexpectedInputException {
    final StackState<Bs, ? extends State> bsState = getPrev();
    final State prev = bsState.getPrev();
    // Pipe completes the set of overrides with the same reduce-then-forward order used throughout.
    return prev.visitNodeGNFA(getFactory().is(bsState.getNode(), getNode())).visitPipe(symbol);
  }
}
