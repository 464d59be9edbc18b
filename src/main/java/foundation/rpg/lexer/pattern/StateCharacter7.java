/*
 * Parser state holding three entries: Character, Minus, Character. When a RBr or another Character
 * follows, it reduces them into one item through PatternFactory.is, hands the item via visitItem
 * to the state beneath the first Character, and replays the lookahead on the result. Other
 * lookaheads are left to inherited handlers.
 */
package foundation.rpg.lexer.pattern;

import foundation.rpg.common.Minus;
import foundation.rpg.common.RBr;
import foundation.rpg.parser.UnexpectedInputException;

public class StateCharacter7 extends StackState<Character, StackState<Minus, StackState<Character, ? extends State>>>
{
   public StateCharacter7(Character node, StackState<Minus, StackState<Character, ? extends State>> prev)
   {
      super(node, prev);
   }

   @Override
   public State visitRBr(RBr symbol) throws UnexpectedInputException
   {
      final StackState<Minus, StackState<Character, ? extends State>> minusState = getPrev();
      final StackState<Character, ? extends State> characterState = minusState.getPrev();
      final State state = characterState.getPrev();
      // Arguments keep stack order, lowest entry first. For entries ['a', Minus, 'z'] the call is
      // is('a', minus, 'z').
      return state.visitItem(PatternFactory.is(characterState.getNode(), minusState.getNode(), getNode())).visitRBr(symbol);
   }

   @Override
   public State visitCharacter(Character symbol) throws UnexpectedInputException
   {
      final StackState<Minus, StackState<Character, ? extends State>> minusState = getPrev();
      final StackState<Character, ? extends State> characterState = minusState.getPrev();
      final State state = characterState.getPrev();
      return state.visitItem(PatternFactory.is(characterState.getNode(), minusState.getNode(), getNode())).visitCharacter(symbol);
   }
}
