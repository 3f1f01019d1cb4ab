// abstract class which Num inherits from.
// Really just clarifies if we reach a value, we don't
// need to call eval anymore.
public abstract class Value extends Expr
{
  /**
   * A value is its own result, so evaluation stops here.
   */
  public Value eval(){ return this; }

  public int hashCode(){
    return super.hashCode() + 340241727;
  }
}
