/*
 * Recompose lambda for drawStepContent. It captures every argument of one step-content call and
 * replays them against the composer it is given. The step, its index, title, items, selection,
 * text value, enabled flag and the three callbacks pass through untouched, so a rerun draws the
 * same step with the same inputs.
 */
package ui.cbt;

import androidx.compose.runtime.Composer;

import java.util.List;

import app.breathing.ExerciseStep;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ExerciseScreenContent implements Function2 {
   public final ExerciseStep step;
   public final int index;
   public final String title;
   public final List items;
   public final Function1 onSelect;
   public final int selected;
   public final Function1 onChange;
   public final boolean enabled;
   public final String value;
   public final Function0 onDone;
   public final int changed;
   public final int changed2;

   public ExerciseScreenContent(
           ExerciseStep step,
           int index,
           String title,
           List items,
           Function1 onSelect,
           int selected,
           Function1 onChange,
           boolean enabled,
           String value,
           Function0 onDone,
           int changed,
           int changed2
   ) {
      this.step = step;
      this.index = index;
      this.title = title;
      this.items = items;
      this.onSelect = onSelect;
      this.selected = selected;
      this.onChange = onChange;
      this.enabled = enabled;
      this.value = value;
      this.onDone = onDone;
      this.changed = changed;
      this.changed2 = changed2;
   }

   @Override
   public final Object invoke(Object composer, Object number) {
      ((Integer)number).getClass();
      // Only the first changed word gets bit 0 set through | 1, and changed2 is forwarded as is.
      // The Integer argument is not used beyond its cast and null check.
      ExerciseWizardScreenKt.drawStepContent(
              this.step,
              this.index,
              this.title,
              this.items,
              this.onSelect,
              this.selected,
              this.onChange,
              this.enabled,
              this.value,
              this.onDone,
              (Composer)composer,
              this.changed | 1,
              this.changed2
      );
      return Unit.INSTANCE;
   }
}
