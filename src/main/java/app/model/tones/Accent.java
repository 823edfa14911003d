/*
 * Declares four final Accent constants, each built with the value 5 and handed through AccentBase
 * to Kind.
 */
package app.model.tones;

public final class Accent extends AccentBase {
   public static final Accent PRIMARY = new Accent(5);
   public static final Accent SECONDARY = new Accent(5);
   public static final Accent TERTIARY = new Accent(5);
   public static final Accent QUATERNARY = new Accent(5);

   public Accent(int value) {
      super(value);
   }
}
