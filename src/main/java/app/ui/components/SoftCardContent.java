/*
 * Stores every argument of SoftCard and replays the call when given a composer. These include a
 * fill color as a long, a border as a Color object, a rounded corner shape and two content
 * callbacks.
 */
package app.ui.components;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class SoftCardContent implements Function2 {
   public final Modifier modifier;
   public final long color;
   /**
    * Kept as a boxed Color reference, unlike the raw long fill color, so the field can hold null.
    */
   public final Color border;
   public final RoundedCornerShape shape;
   public final Function0 contentA;
   public final Function2 contentB;
   public final int flags;
   public final int extra;

   public SoftCardContent(Modifier modifier, long color, Color border, RoundedCornerShape shape, Function0 contentA, Function2 contentB, int flags, int extra) {
      this.modifier = modifier;
      this.color = color;
      this.border = border;
      this.shape = shape;
      this.contentA = contentA;
      this.contentB = contentB;
      this.flags = flags;
      this.extra = extra;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      ((Integer) changedArg).intValue();
      // Example: flags 0 becomes 1 before updateChangedFlags, and extra passes through as the
      // final argument.
      int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
      CommonComponents.SoftCard_PLTXtOE(this.modifier, this.color, this.border, this.shape, this.contentA, this.contentB, composer, updatedFlags, this.extra);
      return Unit.INSTANCE;
   }
}
