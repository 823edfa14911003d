/*
 * Replays LegendRow with a stored long and a stored string once a composer arrives.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class StatusTextContent implements Function2 {
   /**
    * A long passed as LegendRow's first argument, ahead of value.
    */
   public final long text;
   public final String value;
   public final int flags;

   public StatusTextContent(String value, long text, int flags) {
      this.text = text;
      this.value = value;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // Unlike the other callbacks, flags | 1 goes straight to LegendRow without
      // updateChangedFlags, so flags 4 arrives as 5.
      Composer composer = (Composer) composerArg;
      ((Integer) changedArg).intValue();
      // The flags get the forcing low bit, as in the other callbacks.
      ChartsKt.LegendRow(this.text, this.value, composer, this.flags | 1);
      return Unit.INSTANCE;
   }
}
