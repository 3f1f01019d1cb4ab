// The README's example: parses each argument, then prints the program and its value.
public class Example {
  public static void main(String[] args){
    for (String arg : args) {
      Expr e = Expr.parse(arg);
      System.out.println(e + " = " + e.eval());
    }
  }
}
