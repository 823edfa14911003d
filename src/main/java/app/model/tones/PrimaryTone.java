/*
 * Two PrimaryTone constants, NORMAL and MUTED, both created with the value 5.
 */
package app.model.tones;

public final class PrimaryTone extends PrimaryToneBase {
   public static final PrimaryTone NORMAL = new PrimaryTone(5);
   public static final PrimaryTone MUTED = new PrimaryTone(5);

   public PrimaryTone(int value) {
      super(value);
   }
}
