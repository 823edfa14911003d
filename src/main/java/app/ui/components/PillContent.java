/*
 * Holds a label, a modifier and two colors and, on invoke, calls Pill with them, ignoring the
 * boxed changed argument.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class PillContent implements Function2 {
   public final String label;
   public final Modifier modifier;
   /**
    * Both colors are stored as raw long values and passed to Pill without conversion.
    */
   public final long fromColor;
   public final long toColor;
   public final int flags;
   public final int extra;

   public PillContent(String label, Modifier modifier, long fromColor, long toColor, int flags, int extra) {
      this.label = label;
      this.modifier = modifier;
      this.fromColor = fromColor;
      this.toColor = toColor;
      this.flags = flags;
      this.extra = extra;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      ((Integer) changedArg).intValue();
      // Example: flags 2 becomes 3 before updateChangedFlags, and extra is the final argument as
      // given.
      int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
      CommonComponents.Pill_eaDK9VM(this.label, this.modifier, this.fromColor, this.toColor, composer, updatedFlags, this.extra);
      return Unit.INSTANCE;
   }
}
