/*
 * Checks the pattern parser end to end: each test parses a string with PatternParser and walks the
 * resulting tree of options and units, comparing chunk classes and occurrences, or checks that a
 * bad pattern raises ParseErrorException. The helpers units and assertUnit take an option index
 * and an expected chunk class.
 */
package foundation.rpg.lexer;

import foundation.rpg.lexer.pattern.Char;
import foundation.rpg.lexer.pattern.Chars;
import foundation.rpg.lexer.pattern.Group;
import foundation.rpg.lexer.pattern.Inversion;
import foundation.rpg.lexer.pattern.Occurrence;
import foundation.rpg.lexer.pattern.Option;
import foundation.rpg.lexer.pattern.Pattern;
import foundation.rpg.lexer.pattern.Unit;
import foundation.rpg.parser.ParseErrorException;
import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class PatternParserTest {

    private static List<Unit> units(Pattern pattern, int option) {
        return pattern.getOptions().get(option).getUnits();
    }

    private static void assertUnit(Unit unit, Class<?> chunk, Occurrence occurrence) {
        assertInstanceOf(chunk, unit.getC());
        assertEquals(occurrence, unit.getR());
    }

    @Test
    void parsesCharactersClassesEscapesAndOccurrences() throws Exception {
        // The four units are a*, [a-z]+, [~0-9] and \d; the Java literal holds a single backslash
        // before d.
        Pattern pattern = new PatternParser().parse("a*[a-z]+[~0-9]\\d");
        assertEquals(1, pattern.getOptions().size());
        List<Unit> units = units(pattern, 0);
        assertEquals(4, units.size());
        assertUnit(units.get(0), Char.class, Occurrence.ANY);
        assertUnit(units.get(1), Chars.class, Occurrence.AT_LEAST_ONE);
        assertUnit(units.get(2), Inversion.class, Occurrence.ONE);
        assertUnit(units.get(3), Group.class, Occurrence.ONE);
    }

    @Test
    void pipesSplitAlternativesIntoOptions() throws Exception {
        // The trailing pipe ends with an empty third option, not an error.
        Pattern pattern = new PatternParser().parse("a|b|");
        assertEquals(3, pattern.getOptions().size());
        assertUnit(units(pattern, 0).get(0), Char.class, Occurrence.ONE);
        assertUnit(units(pattern, 1).get(0), Char.class, Occurrence.ONE);
        assertEquals(0, units(pattern, 2).size());
    }

    @Test
    void dotIsAnyCharacterAndEscapedDotIsLiteral() throws Exception {
        List<Unit> units = units(new PatternParser().parse(".\\."), 0);
        assertEquals(2, units.size());
        assertUnit(units.get(0), Group.class, Occurrence.ONE);
        assertUnit(units.get(1), Char.class, Occurrence.ONE);
    }

    @Test
    void groupsNestWithTheirOwnOptionsAndOccurrence() throws Exception {
        // There is one unit, the outer group with +; inside it come the group (a|b) with its two
        // options, then c.
        List<Unit> units = units(new PatternParser().parse("((a|b)c)+"), 0);
        assertEquals(1, units.size());
        assertUnit(units.get(0), Pattern.class, Occurrence.AT_LEAST_ONE);
        List<Unit> inner = units((Pattern) units.get(0).getC(), 0);
        assertEquals(2, inner.size());
        assertUnit(inner.get(0), Pattern.class, Occurrence.ONE);
        assertEquals(2, ((Pattern) inner.get(0).getC()).getOptions().size());
        assertUnit(inner.get(1), Char.class, Occurrence.ONE);
    }

    @Test
    void closingBracketsReduceAtEndOfInputOnlyOutsideAGroup() throws Exception {
        // The first two patterns are accepted, with the bracket taken as a literal in one and as
        // the end of a class in the other; the third, whose group is left open, is rejected.
        assertUnit(units(new PatternParser().parse("a]"), 0).get(1), Char.class, Occurrence.ONE);
        assertUnit(units(new PatternParser().parse("[~a]"), 0).get(0), Inversion.class, Occurrence.ONE);
        assertThrows(ParseErrorException.class, () -> new PatternParser().parse("([~a]"));
    }

    @Test
    void unclosedGroupIsRejected() {
        assertThrows(ParseErrorException.class, () -> new PatternParser().parse("(a"));
    }

    @Test
    void rejectedPatternTellsWhereTheTokenBegan() {
        ParseErrorException e = assertThrows(ParseErrorException.class, () -> new PatternParser().parse("ab\n[x"));
        assertTrue(e.getMessage().startsWith("ab\n[x:2:3: "), e.getMessage());
    }
}
