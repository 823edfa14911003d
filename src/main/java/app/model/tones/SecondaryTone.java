/*
 * Nine SecondaryTone constants, each created with the value 5 and passed through SecondaryToneBase
 * to Kind. The int is the same for all nine, so it cannot be what tells them apart.
 */
package app.model.tones;

public final class SecondaryTone extends SecondaryToneBase {
   public static final SecondaryTone LOW = new SecondaryTone(5);
   public static final SecondaryTone MEDIUM = new SecondaryTone(5);
   public static final SecondaryTone HIGH = new SecondaryTone(5);
   public static final SecondaryTone CRITICAL = new SecondaryTone(5);
   public static final SecondaryTone POSITIVE = new SecondaryTone(5);
   public static final SecondaryTone NEGATIVE = new SecondaryTone(5);
   public static final SecondaryTone NEUTRAL = new SecondaryTone(5);
   public static final SecondaryTone WARM = new SecondaryTone(5);
   public static final SecondaryTone COOL = new SecondaryTone(5);

   public SecondaryTone(int value) {
      super(value);
   }
}
