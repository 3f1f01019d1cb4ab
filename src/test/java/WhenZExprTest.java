/*
 * Checks WhenZExpr equality and hashing, where e3 differs from e1 only in its condition, so both
 * equals and hashCode must take cond into account.
 */
import org.junit.Assert;
import org.junit.Test;

public class WhenZExprTest {

  @Test
  public void equalsTest()
  {
    WhenZExpr e1 = new WhenZExpr(new Num(3.0), new Num(4.0), new Num(5.0));
    WhenZExpr e2 = new WhenZExpr(new Num(3.0), new Num(4.0), new Num(5.0));
    WhenZExpr e3 = new WhenZExpr(new Num(7.0), new Num(4.0), new Num(5.0));

    Assert.assertEquals(e1, e1);
    Assert.assertEquals(e1, e2);
    Assert.assertFalse(e1.equals(e3));

    Assert.assertEquals(e1.hashCode(), e1.hashCode());
    Assert.assertEquals(e1.hashCode(), e2.hashCode());
    Assert.assertFalse(e1.hashCode() == e3.hashCode());
  }

} // WhenZExprTest
