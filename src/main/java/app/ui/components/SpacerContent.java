/*
 * Replays one of three spacing composables chosen by kind: 0 calls Gap, 1 calls HGap, and any
 * other value calls gardenDefault. In the first two, flags gets the low bit and becomes the
 * changed word, while extra is passed last.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.fentato.LightHomeComponents;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class SpacerContent implements Function2 {
   public final int kind;
   public final int size;
   public final int flags;
   public final int extra;

   public SpacerContent(int size, int flags, int extra, int kind) {
      this.kind = kind;
      this.size = size;
      this.flags = flags;
      this.extra = extra;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int kind = this.kind;
      Composer composer = (Composer) composerArg;
      // A non-Integer changed argument throws ClassCastException here, before any branch runs.
      Integer changed = (Integer) changedArg;
      switch (kind) {
      case 0: {
         changed.intValue();
         int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
         // Example: size 8, flags 0 and extra 0 call Gap(8, composer, updateChangedFlags(1), 0).
         CommonComponents.Gap(this.size, composer, updatedFlags, this.extra);
         return Unit.INSTANCE;
      }
      case 1: {
         changed.intValue();
         int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
         CommonComponents.HGap(this.size, composer, updatedFlags, this.extra);
         return Unit.INSTANCE;
      }
      // Any kind other than 0 or 1 lands here. Here flags is a plain argument and extra is the
      // changed value, which gets the forcing bit.
      default: {
         changed.intValue();
         LightHomeComponents.gardenDefault(this.size, this.flags, composer, RecomposeScopeImplKt.updateChangedFlags(this.extra | 1));
         return Unit.INSTANCE;
      }
      }
   }
}
