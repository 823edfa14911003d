/*
 * Two Shade constants, LIGHT and DARK, each handing the value 5 to Kind.
 */
package app.model.tones;

import kinds.Kind;

public final class Shade extends Kind {
   public static final Shade LIGHT = new Shade(5);
   public static final Shade DARK = new Shade(5);

   public Shade(int value) {
      super(value);
   }
}
