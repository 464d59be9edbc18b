import foundation.rpg.lexer.PatternParser;
import foundation.rpg.lexer.pattern.Option;
import foundation.rpg.lexer.pattern.Pattern;
import foundation.rpg.lexer.pattern.Unit;
import foundation.rpg.parser.ParseErrorException;

import java.io.IOException;

/**
 * Parses the pattern given as the first argument and prints its tree: each option's units, as the
 * chunk's class name and its occurrence, with a group's own options nested below it. A rejected
 * pattern prints the ParseErrorException's message instead.
 */
public class ParsePattern {
    public static void main(String[] args) throws IOException {
        try {
            print(new PatternParser().parse(args[0]), "");
        } catch (ParseErrorException e) {
            System.err.println(e.getMessage());
            System.exit(1);
        }
    }

    private static void print(Pattern pattern, String indent) {
        for (Option option : pattern.getOptions()) {
            System.out.println(indent + "option");
            for (Unit unit : option.getUnits()) {
                System.out.println(indent + "  " + unit.getC().getClass().getSimpleName() + " " + unit.getR());
                if (unit.getC() instanceof Pattern) {
                    print((Pattern) unit.getC(), indent + "    ");
                }
            }
        }
    }
}
