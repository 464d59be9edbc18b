/*
 * Turns a pattern string into a Pattern tree. parse wraps the string in an Input and pairs it with
 * one static PatternLexer through TokenInput. It then hands the token stream to the inherited
 * Parser.parse, which the constructor gave the shared State1 instance as its initial state.
 * PatternLexer reads one character per call. Eleven special characters each get their own token,
 * end of input becomes TokenEnd, and every other character becomes a TokenCharacter.
 */
package foundation.rpg.lexer;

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
import foundation.rpg.lexer.pattern.Pattern;
import foundation.rpg.lexer.pattern.State;
import foundation.rpg.lexer.pattern.State1;
import foundation.rpg.lexer.pattern.TokenBs;
import foundation.rpg.lexer.pattern.TokenCharacter;
import foundation.rpg.lexer.pattern.TokenDot;
import foundation.rpg.lexer.pattern.TokenEnd;
import foundation.rpg.lexer.pattern.TokenLBr;
import foundation.rpg.lexer.pattern.TokenLPar;
import foundation.rpg.lexer.pattern.TokenMinus;
import foundation.rpg.lexer.pattern.TokenPipe;
import foundation.rpg.lexer.pattern.TokenPlus;
import foundation.rpg.lexer.pattern.TokenRBr;
import foundation.rpg.lexer.pattern.TokenRPar;
import foundation.rpg.lexer.pattern.TokenTilda;
import foundation.rpg.lexer.pattern.TokenTimes;
import foundation.rpg.parser.End;
import foundation.rpg.parser.Input;
import foundation.rpg.parser.Lexer;
import foundation.rpg.parser.ParseErrorException;
import foundation.rpg.parser.Parser;
import foundation.rpg.parser.Position;
import foundation.rpg.parser.Token;
import foundation.rpg.parser.TokenInput;

import java.io.IOException;
import java.io.StringReader;

public class PatternParser extends Parser<Pattern, State> {
    /**
     * Shared by all PatternParser instances; its goto visits return new stack states with it as
     * prev, so parsing always starts from this bottom state.
     */
    private static final State initialState = new State1();
    /**
     * The lexer declares no fields, so one instance serves every parser.
     */
    private static final PatternLexer lexer = new PatternLexer();

    public PatternParser() {
        super(initialState);
    }

    /**
     * Wraps the string in a StringReader-backed Input and pairs it with the shared lexer; the
     * inherited parse then drives the states with these tokens.
     */
    public Pattern parse(String pattern) throws IOException, ParseErrorException {
        return parse(TokenInput.tokenInput(new Input(pattern, new StringReader(pattern)), lexer));
    }

    private static class PatternLexer implements Lexer<State> {
        public Token<State> next(Input input) throws IOException {
            int ch = input.lookahead();
            // The position is taken before move, so each token's mark points at its own character;
            // move runs before the switch even at end of input.
            Position mark = input.position();
            input.move();
            switch (ch) {
                // A lookahead of -1 means the input is exhausted, so an empty string yields
                // TokenEnd on the first call.
                case -1:
                    return new TokenEnd(new End(mark));
                case '[':
                    return new TokenLBr(new LBr(mark));
                case ']':
                    return new TokenRBr(new RBr(mark));
                case '(':
                    return new TokenLPar(new LPar(mark));
                case ')':
                    return new TokenRPar(new RPar(mark));
                case '\\':
                    return new TokenBs(new Bs(mark));
                case '+':
                    return new TokenPlus(new Plus(mark));
                case '*':
                    return new TokenTimes(new Times(mark));
                case '-':
                    return new TokenMinus(new Minus(mark));
                case '~':
                    return new TokenTilda(new Tilda(mark));
                case '.':
                    return new TokenDot(new Dot(mark));
                case '|':
                    return new TokenPipe(new Pipe(mark));
                // Any other character, including letters, digits and ones such as '?', becomes a
                // TokenCharacter; unlike the other tokens it is built without the mark.
                default:
                    return new TokenCharacter((char) ch);
            }
        }
    }
}
