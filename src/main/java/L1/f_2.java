/*
 * Unchecked exception for serialization failures, carrying a message and, optionally, the
 * underlying cause.
 */
package L1;

/**
 * Thrown when serialization fails.
 */
public class f_2 extends IllegalArgumentException {
   public f_2(String message) {
       super(message);
   }

   public f_2(String message, Throwable cause) {
       super(message, cause);
   }
}
