/*
 * An abstract Kind subtype whose constructor passes its int straight to Kind.
 */
package app.model.tones;

import kinds.Kind;

public abstract class AccentBase extends Kind {
   public AccentBase(int value) {
      super(value);
   }
}
