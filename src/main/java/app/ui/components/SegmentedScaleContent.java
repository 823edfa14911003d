/*
 * Captures SegmentedScale's arguments, including the selected index, the onSelect callback and the
 * label list, so the scale can be drawn again from a stored call. The changed argument is cast to
 * Integer and discarded.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class SegmentedScaleContent implements Function2 {
   public final int selected;
   public final Function1 onSelect;
   /**
    * Held by reference, so SegmentedScale receives the same list object on every invoke.
    */
   public final List labels;
   public final Modifier modifier;
   public final long duration;
   public final int flags;
   public final int extra;

   public SegmentedScaleContent(int selected, Function1 onSelect, List labels, Modifier modifier, long duration, int flags, int extra) {
      this.selected = selected;
      this.onSelect = onSelect;
      this.labels = labels;
      this.modifier = modifier;
      this.duration = duration;
      this.flags = flags;
      this.extra = extra;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      ((Integer) changedArg).intValue();
      // The low bit is forced on the stored flags, so 16 becomes 17; extra and the long duration
      // pass through unchanged.
      int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
      CommonComponents.SegmentedScale_yrwZFoE(this.selected, this.onSelect, this.labels, this.modifier, this.duration, composer, updatedFlags, this.extra);
      return Unit.INSTANCE;
   }
}
