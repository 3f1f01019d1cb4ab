/**
 * Models a binary arithmetic node. It prints back in the (: left op right :) syntax that
 * Expr.parse reads, evaluates by applying the operator to both operand values, and compares field
 * by field with a lazily cached hash.
 */
public class BinExpr extends Expr
{
  Expr left;
  Expr right;
  String op;


  BinExpr(Expr _left, String _op, Expr _right) 
  {
    left = _left;
    op = _op;
    right = _right;
  };

// effects: Returns a string which represents the program this expression represents.
  public String toString(){
    return "(:" + left.toString() + " " + op + " " + right.toString()
      + ":)";
  }

  public Value eval(){
      // call eval on sub-expressions
      double leftValue = ((Num)(left.eval())).doubleValue();
      // Both sides are evaluated before the operator is checked, and each must yield a Num or the
      // cast throws.
      double rightValue = ((Num)( right.eval())).doubleValue();
      
      if (op.equals("***"))
         return new Num(leftValue*rightValue);
      else if (op.equals("+++"))
         return new Num(leftValue+rightValue);
      else if (op.equals("---"))
         return new Num(leftValue-rightValue);
      else throw new RuntimeException("BinExpr.eval():" 
               + " unknown operator `" + op + "`");
  }

  public boolean equals(Object that){
     if (this == that) 
       return true;
     if (that == null)
       return false;
     if (getClass() != that.getClass())
       return false;

     BinExpr thatt = (BinExpr) that;
     return left.equals(thatt.left)
            && op.equals(thatt.op)
            && right.equals(thatt.right);
  }


  public int hashCode(){
    if (cachedHash == null) {
      int hashSoFar = 340241727;
      hashSoFar += left.hashCode();
      // Multiplying by 31 between the parts makes the hash depend on operand order, and int
      // overflow simply wraps.
      hashSoFar *= 31;
      hashSoFar += op.hashCode();
      hashSoFar *= 31;
      hashSoFar += right.hashCode();
      cachedHash = hashSoFar;
    }

    return cachedHash;
  }

  /**
   * Set on the first hashCode call, so it assumes left, op and right are not reassigned
   * afterwards.
   */
  private Integer cachedHash = null;
}
