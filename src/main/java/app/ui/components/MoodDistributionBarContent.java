/*
 * Calls MoodDistributionBar again with the stored values array and modifier when given a composer.
 * Kind 0 and every other kind make the same call, so kind does not change the outcome.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class MoodDistributionBarContent implements Function2 {
   public final int kind;
   public final int[] values;
   public final Modifier modifier;
   public final int width;
   public final int flags;

   public MoodDistributionBarContent(int[] values, Modifier modifier, int width, int flags, int kind) {
      this.kind = kind;
      // The array is stored by reference, so later changes to it are seen at the next invoke.
      this.values = values;
      this.modifier = modifier;
      this.width = width;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int kind = this.kind;
      Composer composer = (Composer) composerArg;
      ((Integer) changedArg).intValue();
      switch (kind) {
      case 0: {
         // The width field, not flags, supplies the changed flags with its low bit forced on (for
         // example, 2 becomes 3), while flags is passed as the last argument.
         int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.width | 1);
         ChartsKt.MoodDistributionBar(this.values, this.modifier, composer, updatedFlags, this.flags);
         return Unit.INSTANCE;
      }
      default: {
         int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.width | 1);
         ChartsKt.MoodDistributionBar(this.values, this.modifier, composer, updatedFlags, this.flags);
         return Unit.INSTANCE;
      }
      }
   }
}
