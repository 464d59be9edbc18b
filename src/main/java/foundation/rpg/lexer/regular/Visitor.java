/*
 * Callback over the regular-expression syntax tree, with one visit overload for each of the nine
 * node types and a result type R chosen by each implementation. Every implementing class must
 * provide all nine overloads.
 */
package foundation.rpg.lexer.regular;

import foundation.rpg.lexer.regular.ast.Chain;
import foundation.rpg.lexer.regular.ast.Char;
import foundation.rpg.lexer.regular.ast.CharClass;
import foundation.rpg.lexer.regular.ast.Empty;
import foundation.rpg.lexer.regular.ast.Group;
import foundation.rpg.lexer.regular.ast.Inversion;
import foundation.rpg.lexer.regular.ast.Pattern;
import foundation.rpg.lexer.regular.ast.Range;
import foundation.rpg.lexer.regular.ast.Repetition;

public interface Visitor<R> {
    R visit(Char symbol);
    R visit(Group symbol);
    R visit(Range symbol);
    R visit(Inversion symbol);
    R visit(Chain symbol);
    R visit(Repetition symbol);
    R visit(Pattern symbol);
    R visit(Empty symbol);
    R visit(CharClass symbol);
}
