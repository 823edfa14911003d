/*
 * Wraps a MoodDot call with its color, size and modifier so it can be replayed with a composer.
 * The boxed changed argument must be an Integer and is otherwise unused.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class MoodDotContent implements Function2 {
   public final int color;
   public final int size;
   public final Modifier modifier;
   public final int flags;
   public final int extra;

   public MoodDotContent(int color, int size, Modifier modifier, int flags, int extra) {
      this.color = color;
      this.size = size;
      this.modifier = modifier;
      this.flags = flags;
      this.extra = extra;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      ((Integer) changedArg).intValue();
      // Example: flags 8 becomes 9 before updateChangedFlags, and extra goes through unchanged.
      int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
      CommonComponents.MoodDot(this.color, this.size, this.modifier, composer, updatedFlags, this.extra);
      return Unit.INSTANCE;
   }
}
