package L1;

/**
 * Thrown during decoding when encountering an unknown field for an index.
 */
public class j_2 extends f_2 {
   /**
    * Passes the index and this prefix to n for the message; the result is still an unchecked f_2.
    */
   public j_2(int index) {
       super(androidx.compose.foundation.text.modifiers.a_2.n(index, "An unknown field for index "));
   }

   public j_2(String message) {
       super(message);
   }
}
