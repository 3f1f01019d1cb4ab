import java.util.Map;
import java.util.Scanner;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;
import java.util.regex.Pattern;

// Token helpers for Expr.parse. Each call splits the input its own way and then
// gives the Scanner back the delimiter it had.
public class UtilIan
{
  // Every character past white space is a token of its own.
  private static final Pattern CHARS = Pattern.compile("\\s*");

  // Each delims text is compiled once: parse asks for it at every token.
  private static final Map<String, Pattern> SPLITTERS = new ConcurrentHashMap<>();

// effects: Returns a delimiter that splits at white space and around each
//          character of delims (regex character-class text).
  private static Pattern splittingBy(String delims){
    return SPLITTERS.computeIfAbsent(delims, text -> {
      String d = "[" + text + "]";
      return Pattern.compile("\\s*(?:(?<=" + d + ")|(?=" + d + "))\\s*|\\s+");
    });
  }

// effects: Applies read to s split by delimiter, then restores s's delimiter.
  private static <T> T readSplittingBy(Scanner s, Pattern delimiter,
                                       Function<Scanner, T> read){
    Pattern old = s.delimiter();
    try { return read.apply(s.useDelimiter(delimiter)); }
    finally { s.useDelimiter(old); }
  }

  public static boolean hasNextDoubleSplittingBy(Scanner s, String delims){
    return readSplittingBy(s, splittingBy(delims), Scanner::hasNextDouble);
  }

// modifies: s
  public static double nextDoubleSplittingBy(Scanner s, String delims){
    return readSplittingBy(s, splittingBy(delims), Scanner::nextDouble);
  }

  public static boolean hasNextSplittingBy(Scanner s, String token, String delims){
    return readSplittingBy(s, splittingBy(delims),
                           t -> t.hasNext(Pattern.quote(token)));
  }

// modifies: s
  public static String nextSplittingBy(Scanner s, String delims){
    return readSplittingBy(s, splittingBy(delims), Scanner::next);
  }

  public static boolean hasNextChar(Scanner s, char c){
    return readSplittingBy(s, CHARS,
                           t -> t.hasNext(Pattern.quote(String.valueOf(c))));
  }

// modifies: s
// effects: Consumes white space and c; throws when the next character is not c.
  public static void nextChar(Scanner s, char c){
    readSplittingBy(s, CHARS, t -> t.next(Pattern.quote(String.valueOf(c))));
  }

  // How far apart two numbers may be and still count as equal; Num.hashCode rounds to it.
  static final double TOLERANCE = 1e-9;

// effects: Returns whether a and b differ by a tiny amount only.
  public static boolean equalsApprox(double a, double b){
    return Math.abs(a - b) < TOLERANCE;
  }
}
