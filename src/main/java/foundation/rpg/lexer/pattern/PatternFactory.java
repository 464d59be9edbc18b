/*
 * Builds the pattern tree bottom up: a character or escape becomes a Char or Group chunk, bracket
 * items gather into Chars or Inversion, a chunk with its suffix forms a Unit, units form an
 * Option, and options form a Pattern. The list builders append to the list passed in and return
 * that same list, so one list grows across reductions and the node built last keeps it.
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

import java.util.ArrayList;
import java.util.List;

/**
 * The reductions of the grammar: each overload builds one nonterminal from the symbols the states
 * pop, in stack order. Overloads whose parameters would erase alike are told apart as is1 and is2.
 */
public class PatternFactory {

    public static Pattern is(List<Option> options) {
        return new Pattern(options);
    }

    public static List<Option> is(Option option) {
        List<Option> options = new ArrayList<>();
        options.add(option);
        return options;
    }

    /**
     * The pipe is dropped, since it only splits options, and an option after it is added even when
     * empty, so "a|b|" yields three options.
     */
    public static List<Option> is(List<Option> options, Pipe pipe, Option option) {
        options.add(option);
        return options;
    }

    public static Option is1(List<Unit> units) {
        return new Option(units);
    }

    /**
     * An option starts with no units and may keep none, as the option after a trailing pipe does.
     */
    public static List<Unit> is() {
        return new ArrayList<>();
    }

    public static List<Unit> is(List<Unit> units, Unit unit) {
        units.add(unit);
        return units;
    }

    public static Unit is(Chunk chunk, Occurrence occurrence) {
        return new Unit(chunk, occurrence);
    }

    /**
     * No suffix means exactly one occurrence. The builders is, is1 and is2 that take no arguments
     * differ only in return type, which Java cannot overload on, hence the three names.
     */
    public static Occurrence is2() {
        return Occurrence.ONE;
    }

    public static Occurrence is(Times times) {
        return Occurrence.ANY;
    }

    public static Occurrence is(Plus plus) {
        return Occurrence.AT_LEAST_ONE;
    }

    /**
     * Char serves both as a chunk here and as a bracket item in is1(Character) below.
     */
    public static Chunk is(Character c) {
        return new Char(c);
    }

    /**
     * A lone symbol that opens or ends nothing here stands for its own character.
     */
    public static Chunk is(Minus minus) {
        return new Char('-');
    }

    public static Chunk is(Tilda tilda) {
        return new Char('~');
    }

    public static Chunk is(RPar rPar) {
        return new Char(')');
    }

    public static Chunk is(RBr rBr) {
        return new Char(']');
    }

    /**
     * An escaped symbol stands for its own character; an escaped letter, such as \d, names a group.
     */
    public static Chunk is(Bs bs, Dot dot) {
        return new Char('.');
    }

    public static Chunk is(Bs bs, Tilda tilda) {
        return new Char('~');
    }

    public static Chunk is(Bs bs, Times times) {
        return new Char('*');
    }

    public static Chunk is(Bs bs, Plus plus) {
        return new Char('+');
    }

    public static Chunk is(Bs bs, LPar lPar) {
        return new Char('(');
    }

    public static Chunk is(Bs bs, LBr lBr) {
        return new Char('[');
    }

    public static Chunk is(Bs bs, Character c) {
        return new Group(c);
    }

    /**
     * An unescaped dot is a Group keyed by '.', unlike the escaped dot, which is a literal Char.
     */
    public static Chunk is(Dot dot) {
        return new Group('.');
    }

    public static Chunk is(LBr lBr, List<Item> items, RBr rBr) {
        return new Chars(items);
    }

    public static Chunk is(LBr lBr, Tilda tilda, List<Item> items, RBr rBr) {
        return new Inversion(items);
    }

    /**
     * A parenthesised group is a Pattern like the whole one, so groups nest to any depth.
     */
    public static Chunk is(LPar lPar, List<Option> options, RPar rPar) {
        return new Pattern(options);
    }

    public static List<Item> is1() {
        return new ArrayList<>();
    }

    public static List<Item> is(List<Item> items, Item item) {
        items.add(item);
        return items;
    }

    public static Item is1(Character c) {
        return new Char(c);
    }

    /**
     * The bounds are kept in the order written: [a-z] gives Range('a', 'z').
     */
    public static Item is(Character low, Minus minus, Character high) {
        return new Range(low, high);
    }
}
