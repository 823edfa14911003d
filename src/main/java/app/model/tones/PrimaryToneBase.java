/*
 * An abstract Kind subtype whose constructor passes its int straight to Kind.
 */
package app.model.tones;

import kinds.Kind;

public abstract class PrimaryToneBase extends Kind {
   public PrimaryToneBase(int value) {
      super(value);
   }
}
