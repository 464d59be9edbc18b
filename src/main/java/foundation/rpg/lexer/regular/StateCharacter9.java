/*
 * Handles a stack top holding a Character directly above an entry holding a Bs, with the same
 * reduction in every override. It reads the Bs entry and the state under it, asks getFactory().is
 * for one node built from the Bs node and the Character, and feeds that node to the lower state
 * via visitNodeGNFA. The lookahead is then re-dispatched unchanged to the resulting state. The
 * overrides cover RPar and omit End.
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
 * Both entries are read through getPrev() chains, so no stack structure is stored here beyond the
 * node and predecessor kept by StackState.
 */
public class StateCharacter9 extends StackState<Character, StackState<Bs, ? extends State>> {
  public StateCharacter9(RegularGNFAFactory factory, Character node, StackState<Bs, ? extends State> prev) {
    super(factory, node, prev);
  }

  @Override
  public State visitRPar(RPar symbol) throws UnexpectedInputException {
    // The pair is reduced first because only the state beneath the Bs can decide what a closing
    // RPar does.
    final StackState<Bs, ? extends State> bsState = getPrev();
    final State prev = bsState.getPrev();
    // Trace for lookahead RPar: g = is(bs, ch); next = prev.visitNodeGNFA(g); the result is
    // next.visitRPar(symbol), so the RPar is not consumed here.
    return prev.visitNodeGNFA(getFactory().is(bsState.getNode(), getNode())).visitRPar(symbol);
  }

  @Override
  public State visitStar(Star symbol) throws UnexpectedInputException {
    final StackState<Bs, ? extends State> bsState = getPrev();
    final State prev = bsState.getPrev();
    // Star and Plus are forwarded only after reduction, so they reach the state returned for the
    // already-combined node.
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
    // An LPar lookahead also closes the pair before it is replayed; nothing is nested under this
    // Character.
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
    // A following Bs is never merged into this pair; it is replayed after the reduction like every
    // other overridden symbol.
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
    // The exception is declared only because visitNodeGNFA and the replayed visit may throw it;
    // this body raises none of its own.
    return prev.visitNodeGNFA(getFactory().is(bsState.getNode(), getNode())).visitPipe(symbol);
  }
}
