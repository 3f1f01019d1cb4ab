/**
 * Represents a zero-test conditional that prints as whenz cond then a otherwise b!. It evaluates
 * only the branch the condition selects, and it compares and hashes its three parts in order.
 */
public class WhenZExpr extends Expr
{
  /**
   * Expr.parse matches this keyword to start the form and toString prints it, so both stay in
   * step.
   */
  static final String TOKEN = "whenz";

  Expr cond;
  Expr thenPart;
  Expr elsePart;

  WhenZExpr(Expr _cond, Expr _thenPart, Expr _elsePart) 
  {
    cond = _cond;
    thenPart = _thenPart;
    elsePart = _elsePart;
  }

  public String toString(){
    return TOKEN + " " + cond.toString() + " then " 
                              + thenPart.toString() + " otherwise " 
                              + elsePart.toString() + "!";
  }

  /**
   * The test is an exact comparison with 0, not the approximate one Num.equals uses, so a
   * condition of 0.0000000001 takes elsePart. The branch that is not chosen is never evaluated.
   */
  public Value eval(){
    // take thenPart when the condition evaluates to zero
    if(((Num)(cond.eval())).doubleValue() == 0)
      return thenPart.eval();
    else 
      return elsePart.eval();
  }

  public boolean equals(Object that){
    if (this == that) 
      return true;
    if (that == null)
      return false;
    if (getClass() != that.getClass())
      return false;

    WhenZExpr thatt = (WhenZExpr) that;
    return cond.equals(thatt.cond)
           && thenPart.equals(thatt.thenPart)
           && elsePart.equals(thatt.elsePart);
  }

  public int hashCode(){
    if (cachedHash == null) {
      int hashSoFar = 340241727;
      hashSoFar += cond.hashCode();
      hashSoFar *= 31;
      hashSoFar += thenPart.hashCode();
      hashSoFar *= 31;
      hashSoFar += elsePart.hashCode();
      cachedHash = hashSoFar;
    }

    return cachedHash;
  }

  private Integer cachedHash = null;
}
