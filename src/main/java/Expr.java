import java.util.Scanner;
import java.util.regex.Pattern;

// An 'Expr' is a WhenZExpr, BinExpr, ParenExpr, or Value.
public abstract class Expr {

  public abstract Value eval();

  abstract public String toString();

// effects: Cooks s into an AST which represents the
//          program shown within s.
  public static Expr parse(String s){
    return parse(new Scanner(s));
  }
  
  /**
   * Characters handed to UtilIan as token delimiters. The brackets are added through
   * Pattern.quote.
   */
  public static final String PUNCTUATION = "(){}<>!@$^&~=;:'\"?,#"
                                           + Pattern.quote("[]");

// modifies: s
// effects: Consumes prefix of s and 
//          returns AST representing that code
  public static Expr parse(Scanner s){
    // A number is tried first, then the whenz keyword, then `<` and `(`. Any other input is a
    // syntax error.
    if (UtilIan.hasNextDoubleSplittingBy(s, PUNCTUATION)) {
      return new Num(UtilIan.nextDoubleSplittingBy(s, PUNCTUATION));
    }
    else if(UtilIan.hasNextSplittingBy(s, WhenZExpr.TOKEN, PUNCTUATION)) {
      UtilIan.nextSplittingBy(s, PUNCTUATION); // skip `whenz`
      Expr subExpr1 = parse(s);

      UtilIan.nextSplittingBy(s, PUNCTUATION); // skip `then`
      Expr subExpr2 = parse(s);

      UtilIan.nextSplittingBy(s, PUNCTUATION); // skip `otherwise`
      Expr subExpr3 = parse(s);

      // The assert runs only when assertions are enabled. nextChar then consumes the closing `!`.
      assert UtilIan.hasNextChar(s, '!') : "`!` must close whenz" ;
      UtilIan.nextChar(s, '!');
      return new WhenZExpr(subExpr1, subExpr2, subExpr3);
    }
    else if(UtilIan.hasNextChar(s, '<')){
      UtilIan.nextChar(s, '<');
      Expr subExpr1 = parse(s);
      UtilIan.nextChar(s, '>');
      return new ParenExpr(subExpr1);
    }
    else if(UtilIan.hasNextChar(s, '(')){
      UtilIan.nextChar(s, '(');
      UtilIan.nextChar(s, ':');
      Expr subExpr1 = parse(s);
      // The operator is read as a raw token up to punctuation. Unknown operators are caught only
      // by BinExpr.eval.
      String operator = UtilIan.nextSplittingBy(s, PUNCTUATION);
      Expr subExpr2 = parse(s);
      UtilIan.nextChar(s, ':');
      UtilIan.nextChar(s, ')');

      return new BinExpr(subExpr1, operator, subExpr2);
    }
    else {
      // Collect the rest of the input for the error message.
      String tokens = "";
      // This drains the scanner, so nothing remains in s after the error.
      while(s.hasNext()){ tokens += s.next(); }
      throw new IllegalArgumentException
                      ("Syntax error: Couldn't parse " + tokens);   
    }
  }

  public int hashCode(){
    return super.hashCode() + 340241727;
  }
}
