/*
 * Checks BinExpr equality and hashing: identical trees are equal with equal hashes, while swapping
 * the operands breaks equality and, as asserted here, changes the hash.
 */
import org.junit.Assert;
import org.junit.Test;

public class BinExprTest {

  @Test
  public void equalsTest()
  {
    BinExpr e1 = new BinExpr(new Num(4.0), "+++", new Num(5.0));
    BinExpr e2 = new BinExpr(new Num(4.0), "+++", new Num(5.0));
    BinExpr e3 = new BinExpr(new Num(5.0), "+++", new Num(4.0));

    Assert.assertEquals(e1, e1);
    Assert.assertEquals(e1, e2);
    Assert.assertFalse(e1.equals(e3));

    Assert.assertEquals(e1.hashCode(), e1.hashCode());
    Assert.assertEquals(e1.hashCode(), e2.hashCode());
    Assert.assertFalse(e1.hashCode() == e3.hashCode());
  }

} // BinExprTest
