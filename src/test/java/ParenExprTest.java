/*
 * Checks that ParenExpr equality and hashing follow the wrapped expression: same inner number
 * gives equal objects and hashes, a different one gives neither.
 */
import org.junit.Assert;
import org.junit.Test;

public class ParenExprTest {

  @Test
  public void equalsTest()
  {
    ParenExpr e1 = new ParenExpr(new Num(3.0));
    ParenExpr e2 = new ParenExpr(new Num(3.0));
    ParenExpr e3 = new ParenExpr(new Num(7.0));

    Assert.assertEquals(e1, e1);
    Assert.assertEquals(e1, e2);
    Assert.assertFalse(e1.equals(e3));

    Assert.assertEquals(e1.hashCode(), e1.hashCode());
    Assert.assertEquals(e1.hashCode(), e2.hashCode());
    Assert.assertFalse(e1.hashCode() == e3.hashCode());
  }

} // ParenExprTest
