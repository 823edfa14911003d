/*
 * Captures GentlePulse's arguments so the composable can be called again later with a composer.
 * invoke ignores the incoming changed value and rebuilds the changed flags from the stored flags
 * field.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class GentlePulseContent implements Function2 {
   public final Modifier modifier;
   public final long color;
   public final boolean enabled;
   public final int count;
   public final Function2 content;
   public final int flags;
   public final int extra;

   public GentlePulseContent(Modifier modifier, long color, boolean enabled, int count, Function2 content, int flags, int extra) {
      this.modifier = modifier;
      this.color = color;
      this.enabled = enabled;
      this.count = count;
      this.content = content;
      this.flags = flags;
      this.extra = extra;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      ((Integer) changedArg).intValue();
      // The low bit is forced on before updateChangedFlags, so flags 0 becomes 1 and flags 4
      // becomes 5. extra is passed on as is.
      int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
      CommonComponents.GentlePulse_8V94_ZQ(this.modifier, this.color, this.enabled, this.count, this.content, composer, updatedFlags, this.extra);
      return Unit.INSTANCE;
   }
}
