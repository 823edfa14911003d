package L1;

/**
 * Thrown during decoding when encountering an unknown field for an index.
 */
public class j_2 extends f_2 {
   /**
    * Appends the index to this prefix for the message; the result is still an unchecked f_2.
    */
   public j_2(int index) {
       super("An unknown field for index " + index);
   }

   public j_2(String message) {
       super(message);
   }
}
