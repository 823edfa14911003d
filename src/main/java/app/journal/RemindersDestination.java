/*
 * Renders the reminders screen as a navigation destination. Each run of the composable content
 * reads the current RemindersUiState from a Compose State, builds six callbacks and passes them
 * with the padding to RemindersScreen. Five callbacks are references to view-model methods: the
 * check-in switch, the check-in hour, and adding, toggling and deleting reminders. The sixth is
 * bound to the navigator. Each callback sits in its own replace group and is reused across
 * recompositions until the view model or navigator instance changes. The four-Object invoke casts
 * its arguments and forwards to the typed one.
 */
package app.journal;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.navigation.NavBackStackEntry;
import app.callbacks.ViewModelFunctionRef;
import app.chatprofile.ChatProfileReference;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.reflect.KFunction;
import profile.RemindersScreenKt;
import androidx.navigation.NavHostController;

public final class RemindersDestination implements Function4 {
   public final HomeViewModel viewModel;
   public final NavHostController navigator;
   public final PaddingValues padding;
   /**
    * The State is read during composition, so each new value recomposes the screen.
    */
   public final State uiState;

   public RemindersDestination(HomeViewModel viewModel, NavHostController navigator, PaddingValues padding, State uiState) {
      this.viewModel = viewModel;
      this.navigator = navigator;
      this.padding = padding;
      this.uiState = uiState;
   }

   @Composable
   @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
   public final void invoke(AnimatedContentScope $this$composable, NavBackStackEntry it, Composer $composer, int $changed) {
      // Tracing is active only while a composition trace is recorded, and this start is paired
      // with the traceEventEnd call at the end.
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(1269295917, $changed, -1, "com.melvovel.life.ui.GlimmerAppRoot.<anonymous>.<anonymous>.<anonymous>.<anonymous> (GlimmerAppRoot.kt:515)");
      }

      RemindersUiState state = (RemindersUiState)this.uiState.getValue();
      // Each callback is remembered and rebuilt only when the captured instance changes
      $composer.startReplaceGroup(-193081004);
      boolean invalid$iv = $composer.changedInstance(this.viewModel);
      Object value$iv = $composer.rememberedValue();
      if (invalid$iv || value$iv == Composer.Companion.getEmpty()) {
         // A one-argument reference. Its descriptor shows that setCheckinRemind takes a boolean.
         value$iv = new ViewModelFunctionRef(1, this.viewModel, HomeViewModel.class, "setCheckinRemind", "setCheckinRemind(Z)V", 0, 10);
         $composer.updateRememberedValue(value$iv);
      }

      $composer.endReplaceGroup();
      Function1 remind = (Function1)((KFunction)value$iv);
      $composer.startReplaceGroup(-193079150);
      invalid$iv = $composer.changedInstance(this.viewModel);
      value$iv = $composer.rememberedValue();
      if (invalid$iv || value$iv == Composer.Companion.getEmpty()) {
         // Its descriptor shows that setCheckinHour takes an int.
         value$iv = new ViewModelFunctionRef(1, this.viewModel, HomeViewModel.class, "setCheckinHour", "setCheckinHour(I)V", 0, 11);
         $composer.updateRememberedValue(value$iv);
      }

      $composer.endReplaceGroup();
      Function1 hour = (Function1)((KFunction)value$iv);
      $composer.startReplaceGroup(-193077361);
      invalid$iv = $composer.changedInstance(this.viewModel);
      value$iv = $composer.rememberedValue();
      if (invalid$iv || value$iv == Composer.Companion.getEmpty()) {
         // This is the only three-argument callback: it takes a string and two ints, so it is
         // typed as Function3.
         value$iv = new ChatProfileReference(3, this.viewModel, HomeViewModel.class, "addReminder", "addReminder(Ljava/lang/String;II)V", 0, 3);
         $composer.updateRememberedValue(value$iv);
      }

      $composer.endReplaceGroup();
      Function3 add = (Function3)((KFunction)value$iv);
      $composer.startReplaceGroup(-193075566);
      invalid$iv = $composer.changedInstance(this.viewModel);
      value$iv = $composer.rememberedValue();
      if (invalid$iv || value$iv == Composer.Companion.getEmpty()) {
         // It takes two arguments, a reminder item and a boolean, so it is typed as Function2.
         value$iv = new ViewModelActionRef(2, this.viewModel, HomeViewModel.class, "toggleReminder", "toggleReminder(Lcom/melvovel/life/ui/GlimmerViewModel$ReminderItem;Z)V", 0, 3);
         $composer.updateRememberedValue(value$iv);
      }

      $composer.endReplaceGroup();
      Function2 toggle = (Function2)((KFunction)value$iv);
      $composer.startReplaceGroup(-193073678);
      invalid$iv = $composer.changedInstance(this.viewModel);
      value$iv = $composer.rememberedValue();
      if (invalid$iv || value$iv == Composer.Companion.getEmpty()) {
         // Its descriptor shows that deleteReminder takes a long.
         value$iv = new ViewModelFunctionRef(1, this.viewModel, HomeViewModel.class, "deleteReminder", "deleteReminder(J)V", 0, 12);
         $composer.updateRememberedValue(value$iv);
      }

      $composer.endReplaceGroup();
      Function1 delete = (Function1)((KFunction)value$iv);
      $composer.startReplaceGroup(-193072106);
      invalid$iv = $composer.changedInstance(this.navigator);
      value$iv = $composer.rememberedValue();
      if (invalid$iv || value$iv == Composer.Companion.getEmpty()) {
         // Keyed on the navigator alone, so a new view model does not rebuild this callback.
         value$iv = new NavigationAction(this.navigator, 5);
         $composer.updateRememberedValue(value$iv);
      }

      Function0 back = (Function0)value$iv;
      $composer.endReplaceGroup();
      // The argument order must match RemindersScreen's parameters. remind, hour and delete all
      // share the Function1 type, so swapping two of them would still compile. The padding passes
      // through unchanged.
      RemindersScreenKt.RemindersScreen(state, remind, hour, add, toggle, delete, back, this.padding, $composer, 8);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

   }

   @Override
   public final Object invoke(Object $this$composable, Object it, Object $composer, Object $changed) {
      invoke((AnimatedContentScope)$this$composable, (NavBackStackEntry)it, (Composer)$composer, ((Number)$changed).intValue());
      return Unit.INSTANCE;
   }
}
