/**
 * Wraps one sub-expression written between < and >. Evaluation, equality and the cached hash all
 * defer to that inner expression, so the brackets matter only when printing.
 */
public class ParenExpr extends Expr
{
  Expr e;

  ParenExpr(Expr _e) 
  {
    e = _e;
  };

  public String toString(){ return "<" + e.toString() + ">"; }
  public Value eval(){ return e.eval(); }

  public boolean equals(Object that){
    if (this == that) 
      return true;
    if (that == null)
      return false;
    if (getClass() != that.getClass())
      return false;

    ParenExpr thatt = (ParenExpr) that;
    return e.equals(thatt.e);
  }

  public int hashCode(){
    if (cachedHash == null) {
      int hashSoFar = 340241727;
      hashSoFar += e.hashCode();
      cachedHash = hashSoFar;
    }

    return cachedHash;
  }

  private Integer cachedHash = null;
}
