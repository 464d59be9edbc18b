/*
 * A reduce state for a stack-driven regular-expression parser, used when the top stack entry holds
 * a Bs and the entry beneath it also holds a Bs. For every lookahead it overrides, it pops both
 * entries and combines their nodes with getFactory().is(lowerBs, thisBs). It passes the result to
 * the state below the pair through visitNodeGNFA, then replays the same lookahead on the state
 * that call returns. The overridden lookaheads include RPar but not End; any other symbol gets the
 * inherited handling.
 */
package foundation.rpg.lexer.regular;

import foundation.rpg.common.symbols.Bs;
import foundation.rpg.common.symbols.Dot;
import foundation.rpg.common.symbols.LBr;
import foundation.rpg.common.symbols.LPar;
import foundation.rpg.common.symbols.Pipe;
import foundation.rpg.common.symbols.Plus;
import foundation.rpg.common.symbols.RPar;
import foundation.rpg.common.symbols.Star;
import foundation.rpg.common.symbols.Up;
import foundation.rpg.parser.UnexpectedInputException;

/**
 * The second type argument pins the entry beneath this one to a StackState holding a Bs, so every
 * method can read getPrev().getNode() as a Bs without a cast.
 */
public class StateBs9 extends StackState<Bs, StackState<Bs, ? extends State>> {
  public StateBs9(RegularGNFAFactory factory, Bs node, StackState<Bs, ? extends State> prev) {
    super(factory, node, prev);
  }

  @Override
  public State visitRPar(RPar symbol) throws UnexpectedInputException {
    // Reading two levels down is the pop: bsState is the lower Bs entry, and prev is the state
    // that was current before it was pushed, so the combined node is attached to prev rather than
    // to bsState.
    final StackState<Bs, ? extends State> bsState = getPrev();
    final State prev = bsState.getPrev();
    // Example with lookahead RPar: n = is(bsNode, thisNode), s = prev.visitNodeGNFA(n), then
    // s.visitRPar(symbol). The RPar is not consumed here, so s decides what it means.
    return prev.visitNodeGNFA(getFactory().is(bsState.getNode(), getNode())).visitRPar(symbol);
  }

  @Override
  public State visitStar(Star symbol) throws UnexpectedInputException {
    final StackState<Bs, ? extends State> bsState = getPrev();
    final State prev = bsState.getPrev();
    // The reduction runs before the Star is forwarded, so the Star is seen by the state returned
    // for the combined node, not by this one.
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
    // A further Bs lookahead does not join this pair: the pair is reduced first and the new Bs
    // goes to the returned state.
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
    return prev.visitNodeGNFA(getFactory().is(bsState.getNode(), getNode())).visitLBr(symbol);
  }

  @Override
  public State visitPipe(Pipe symbol) throws UnexpectedInputException {
    final StackState<Bs, ? extends State> bsState = getPrev();
    final State prev = bsState.getPrev();
    // This method throws nothing itself; the declared exception can only come from visitNodeGNFA
    // or from the replayed visitPipe.
    return prev.visitNodeGNFA(getFactory().is(bsState.getNode(), getNode())).visitPipe(symbol);
  }
}
