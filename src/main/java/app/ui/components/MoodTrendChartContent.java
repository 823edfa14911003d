/*
 * Replays MoodTrendChart with a stored point list, modifier, selected flag and width. Kind 0 and
 * the default branch make the identical call, so only the field values decide the result.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class MoodTrendChartContent implements Function2 {
   public final int kind;
   public final List points;
   public final Modifier modifier;
   public final boolean selected;
   /**
    * Passed to MoodTrendChart as an ordinary argument, not as a flag word.
    */
   public final int width;
   public final int height;
   public final int flags;

   public MoodTrendChartContent(List points, Modifier modifier, boolean selected, int width, int height, int flags, int kind) {
      this.kind = kind;
      // The list is kept by reference, so later changes to it show up at the next invoke.
      this.points = points;
      this.modifier = modifier;
      this.selected = selected;
      this.width = width;
      this.height = height;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch (this.kind) {
      case 0: {
         Composer composer = (Composer) composerArg;
         ((Integer) changedArg).intValue();
         // height serves as the changed word and gains its low bit, so height 0 becomes 1; flags
         // travels last, unchanged.
         int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.height | 1);
         ChartsKt.MoodTrendChart(this.points, this.modifier, this.selected, this.width, composer, updatedFlags, this.flags);
         return Unit.INSTANCE;
      }
      default: {
         Composer composer = (Composer) composerArg;
         ((Integer) changedArg).intValue();
         int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.height | 1);
         ChartsKt.MoodTrendChart(this.points, this.modifier, this.selected, this.width, composer, updatedFlags, this.flags);
         return Unit.INSTANCE;
      }
      }
   }
}
