/*
 * Reduces a Dot entry stacked directly on a Bs entry. For each overridden lookahead, every method
 * walks two predecessors down and calls getFactory().is(bsNode, dotNode). It hands the result to
 * the state under the Bs with visitNodeGNFA, then lets the returned state handle the same
 * lookahead. End is among the handled lookaheads and RPar is not.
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
 * The type parameters fix the node as a Dot and the predecessor as a Bs-holding StackState; the
 * constructor only forwards these to StackState.
 */
public class StateDot4 extends StackState<Dot, StackState<Bs, ? extends State>> {
  public StateDot4(RegularGNFAFactory factory, Dot node, StackState<Bs, ? extends State> prev) {
    super(factory, node, prev);
  }

  @Override
  public State visitEnd(End symbol) throws UnexpectedInputException {
    // Two hops are needed: the first reaches the Bs entry, whose node is the factory's first
    // argument, and the second reaches the state to resume.
    final StackState<Bs, ? extends State> bsState = getPrev();
    final State prev = bsState.getPrev();
    // With stack [p, Bs b, Dot d] and End, the result is p.visitNodeGNFA(is(b, d)).visitEnd(End),
    // so input can end only after the pair is combined.
    return prev.visitNodeGNFA(getFactory().is(bsState.getNode(), getNode())).visitEnd(symbol);
  }

  @Override
  public State visitStar(Star symbol) throws UnexpectedInputException {
    final StackState<Bs, ? extends State> bsState = getPrev();
    final State prev = bsState.getPrev();
    // Star is not applied to this Dot directly; it is replayed on the state returned for the
    // combined node.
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
    // A second Dot lookahead does not chain onto this one; reduction comes first.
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
    // Up is handled by the same path: reduce, then forward the untouched symbol.
    return prev.visitNodeGNFA(getFactory().is(bsState.getNode(), getNode())).visitUp(symbol);
  }

  @Override
  public State visitLBr(LBr symbol) throws UnexpectedInputException {
    final StackState<Bs, ? extends State> bsState = getPrev();
    final State prev = bsState.getPrev();
    return prev.visitNodeGNFA(getFactory().is(bsState.getNode(), getNode())).visitLBr(symbol);
  }

  @Override
  public State visitPipe(Pipe symbol) throws UnexpectedInputException {
    final StackState<Bs, ? extends State> bsState = getPrev();
    final State prev = bsState.getPrev();
    // The reduce-then-replay order is the same in every override; changing it would send the
    // lookahead to this state's successor logic instead of the lower state's.
    return prev.visitNodeGNFA(getFactory().is(bsState.getNode(), getNode())).visitPipe(symbol);
  }
}
