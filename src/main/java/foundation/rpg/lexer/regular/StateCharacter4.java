/*
 * Reduces a stack top where a Character entry sits directly above a Bs entry. For each lookahead
 * it overrides, it builds one node from the pair with getFactory().is(bsNode, character) and gives
 * that node to the state under the Bs through visitNodeGNFA. It then passes the unchanged
 * lookahead on to the state that call returns. The overridden lookaheads include End but not RPar,
 * the reverse of the 9-numbered states in this package; other symbols fall to the inherited
 * handling.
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
 * The Character is the top entry and the Bs entry is its predecessor; the bound on the second type
 * argument guarantees that layout to every method below.
 */
public class StateCharacter4 extends StackState<Character, StackState<Bs, ? extends State>> {
  public StateCharacter4(RegularGNFAFactory factory, Character node, StackState<Bs, ? extends State> prev) {
    super(factory, node, prev);
  }

  @Override
  public State visitEnd(End symbol) throws UnexpectedInputException {
    // getPrev() is the Bs entry and its own getPrev() is the state to return to; both entries are
    // dropped simply by not being passed on.
    final StackState<Bs, ? extends State> bsState = getPrev();
    final State prev = bsState.getPrev();
    // At end of input the pair must still be reduced before End is forwarded. For example, stack
    // [p, Bs b, Character c] with End gives p.visitNodeGNFA(is(b, c)).visitEnd(End).
    return prev.visitNodeGNFA(getFactory().is(bsState.getNode(), getNode())).visitEnd(symbol);
  }

  @Override
  public State visitStar(Star symbol) throws UnexpectedInputException {
    final StackState<Bs, ? extends State> bsState = getPrev();
    final State prev = bsState.getPrev();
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
    // A Character lookahead is not appended to this Character; the pair is closed first and the
    // next Character is read by the returned state.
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
    // In every method here the Bs node is passed to the factory first and this state's Character
    // second; swapping them changes the call.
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
    // Pipe takes the same reduce-then-forward path.
    return prev.visitNodeGNFA(getFactory().is(bsState.getNode(), getNode())).visitPipe(symbol);
  }
}
