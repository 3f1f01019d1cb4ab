import java.text.DecimalFormat;

public class Num extends Value
{
  private double x;

  Num(double _x) {
    x = _x;
  }

// effects: Returns a string which represents the program this expression represents.
  public String toString(){
    return formatter.format(x);
  }

  /**
   * Up to nine fraction digits, with trailing zeros dropped: 4.0 prints as "4", and 2.5 as "2.5".
   */
  private static DecimalFormat formatter =
    new DecimalFormat("#.#########");

  double doubleValue(){
    return x;
  }
  
  public  boolean equals(Object that){
    if (this == that) 
      return true;
    if (that == null)
      return false;
    if (getClass() != that.getClass())
      return false;

    Num thatt = (Num) that;
    // The comparison goes through UtilIan.equalsApprox, so two nearby doubles can count as equal.
    return UtilIan.equalsApprox(x, thatt.x);
  }

  /**
   * The hash rounds x to the tolerance of equalsApprox, so numbers that count
   * as equal hash alike unless they lie on either side of a rounding step.
   */
  public int hashCode(){
    if (cachedHash == null) {
      int hashSoFar = 340241727;
      hashSoFar += Long.hashCode(Math.round(x / UtilIan.TOLERANCE));
      hashSoFar *= 31;
      cachedHash = hashSoFar;
    }

    return cachedHash;
  }

  private Integer cachedHash = null;
}
