/*
 * Checks that Expr.parse reads a program from a Scanner into the same tree as one built by hand,
 * that the tree evaluates and prints back to its source text, and which errors bad input raises.
 */
import java.util.Scanner;
import org.junit.Assert;
import org.junit.Test;

public class ExprTest {

  // Every form of the language, as the print job writes it.
  static final String PROGRAM =
    "(:<(:2 +++ 3:)> *** whenz (:1 --- 1:) then 4 otherwise -5!:)";

  @Test
  public void parseTest()
  {
    // Spacing is free, a delimiter splits a token, and only one program is consumed.
    Scanner s = new Scanner("( :<(:2 +++ 3:) >*** whenz(:1 --- 1:)then 4 otherwise -5!:) rest");
    Expr byHand = new BinExpr(new ParenExpr(new BinExpr(new Num(2), "+++", new Num(3))), "***",
        new WhenZExpr(new BinExpr(new Num(1), "---", new Num(1)), new Num(4), new Num(-5)));

    Expr parsed = Expr.parse(s);
    Assert.assertEquals(byHand, parsed);
    // Equal trees must also hash alike.
    Assert.assertEquals(byHand.hashCode(), parsed.hashCode());
    // Parsing stops after the closing `:)`, so the Scanner still holds the following token.
    Assert.assertEquals("rest", s.next());
  }

  @Test
  public void evalTest()
  {
    Assert.assertEquals(new Num(20), Expr.parse(PROGRAM).eval());
  }

  @Test
  public void printTest()
  {
    Expr e = Expr.parse(PROGRAM);
    Assert.assertEquals(PROGRAM, e.toString());
    // Printing and parsing round-trip: reparsing the printed text gives an equal tree.
    Assert.assertEquals(e, Expr.parse(e.toString()));
  }

  @Test
  public void whenzTest()
  {
    Assert.assertEquals(new Num(1), Expr.parse("whenz 0 then 1 otherwise 2!").eval());
    // A test value of 0.5 is not zero, so the otherwise branch is taken.
    Assert.assertEquals(new Num(2.25),
        Expr.parse("whenz 0.5 then 1 otherwise (:2.5 --- 0.25:)!").eval());
  }

  @Test
  public void errorTest()
  {
    Exception syntax = Assert.assertThrows(IllegalArgumentException.class,
        () -> Expr.parse("hello world"));
    // The message joins the unread tokens without the space between them.
    Assert.assertEquals("Syntax error: Couldn't parse helloworld", syntax.getMessage());

    Exception unknown = Assert.assertThrows(RuntimeException.class,
        () -> Expr.parse("(:1 %%% 2:)").eval());
    Assert.assertEquals("BinExpr.eval(): unknown operator `%%%`", unknown.getMessage());

    // The `:` before `)` is missing, and more input follows.
    Assert.assertThrows(RuntimeException.class, () -> Expr.parse("(:1 +++ 2) <3>"));
  }

} // ExprTest
