/*
 * Checks that Num equality and hashing agree, both for exact copies and for values within the
 * approximate-equality tolerance.
 */
import org.junit.Assert;
import org.junit.Test;

public class NumTest {

  @Test
  public void equalsTest()
  {
    Num e1 = new Num(4.0);
    Num e2 = new Num(4.0);
    Num e3 = new Num(5.0);

    Assert.assertEquals(e1, e1);
    Assert.assertEquals(e1, e2);
    Assert.assertFalse(e1.equals(e3));

    Assert.assertEquals(e1.hashCode(), e1.hashCode());
    Assert.assertEquals(e1.hashCode(), e2.hashCode());
    Assert.assertFalse(e1.hashCode() == e3.hashCode());

    // 3 and 3.0000000001 fall within the equalsApprox tolerance, so both equality and hashCode
    // must treat them alike.
    Assert.assertEquals(new Num(3), new Num(3.0000000001));
    Assert.assertEquals(new Num(3).hashCode(), new Num(3.0000000001).hashCode());
  }
  
} // NumTest
