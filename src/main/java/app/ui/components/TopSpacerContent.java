/*
 * Replays one of five composables that take only a composer and a changed word, chosen by kind.
 * Kinds 0 to 3 call TopSpacer, previewPrivacyPage, previewIntroPage and dividerLine, and any other
 * value calls HorizontalDividerPreview.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import profile.ProfileScreenKt;
import profile.RemindersScreenKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import ui.onboarding.OnboardingScreenKt;

public final class TopSpacerContent implements Function2 {
   public final int kind;
   /**
    * The only stored argument. Each branch turns it into the changed word; for example, 2 becomes
    * 3 before updateChangedFlags.
    */
   public final int flags;

   public TopSpacerContent(int flags, int kind) {
      this.kind = kind;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int kind = this.kind;
      Composer composer = (Composer) composerArg;
      // The cast runs before the switch, so a non-Integer changed argument fails for every kind.
      // Its value is read in each branch but never used.
      Integer changed = (Integer) changedArg;
      switch (kind) {
      // Every target gets the forcing low bit.
      case 0:
         changed.intValue();
         CommonComponents.TopSpacer(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
         return Unit.INSTANCE;
      case 1:
         changed.intValue();
         OnboardingScreenKt.previewPrivacyPage(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
         return Unit.INSTANCE;
      case 2:
         changed.intValue();
         OnboardingScreenKt.previewIntroPage(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
         return Unit.INSTANCE;
      case 3:
         changed.intValue();
         ProfileScreenKt.dividerLine(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
         return Unit.INSTANCE;
      default:
         changed.intValue();
         RemindersScreenKt.HorizontalDividerPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
         return Unit.INSTANCE;
      }
   }
}
