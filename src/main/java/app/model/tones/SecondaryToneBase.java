/*
 * An abstract Kind subtype whose constructor passes its int straight to Kind.
 */
package app.model.tones;

import kinds.Kind;

public abstract class SecondaryToneBase extends Kind {
   public SecondaryToneBase(int value) {
      super(value);
   }
}
