/*
 * Renders the sleep screen as a navigation destination. It reads the current sound name and minute
 * count from two Compose State holders and builds two view-model callbacks for changing them, plus
 * one callback bound to the navigator. It passes these five values to SleepScreen, and no padding
 * is taken or passed. The callbacks are cached in the composition and reused until the captured
 * instance changes, so a recomposition after a state change gives the screen the same callback
 * objects.
 */
package app.journal;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.navigation.NavBackStackEntry;
import app.callbacks.ViewModelFunctionRef;
import app.ui.sleep.SleepScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.reflect.KFunction;
import androidx.navigation.NavHostController;

public final class SleepDestination implements Function4 {
   public final HomeViewModel viewModel;
   public final NavHostController navigator;
   /**
    * Each value has its own State, and reading either one during composition makes a change to it
    * recompose this content.
    */
   public final State sleepSound;
   public final State sleepMinutes;

   public SleepDestination(HomeViewModel viewModel, NavHostController navigator, State sleepSound, State sleepMinutes) {
      this.viewModel = viewModel;
      this.navigator = navigator;
      this.sleepSound = sleepSound;
      this.sleepMinutes = sleepMinutes;
   }

   @Composable
   @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
   public final void invoke(AnimatedContentScope $this$composable, NavBackStackEntry it, Composer $composer, int $changed) {
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-1147947232, $changed, -1, "com.melvovel.life.ui.GlimmerAppRoot.<anonymous>.<anonymous>.<anonymous>.<anonymous> (GlimmerAppRoot.kt:239)");
      }

      String sound = (String)this.sleepSound.getValue();
      // The State holds a boxed number, which is unboxed here to the int the screen takes.
      int minutes = ((Number)this.sleepMinutes.getValue()).intValue();
      // Each callback is remembered and rebuilt only when the captured instance changes
      $composer.startReplaceGroup(-193461711);
      boolean invalid$iv = $composer.changedInstance(this.viewModel);
      Object value$iv = $composer.rememberedValue();
      if (invalid$iv || value$iv == Composer.Companion.getEmpty()) {
         // Its descriptor shows that setSleepSound takes a string.
         value$iv = new ViewModelFunctionRef(1, this.viewModel, HomeViewModel.class, "setSleepSound", "setSleepSound(Ljava/lang/String;)V", 0, 14);
         $composer.updateRememberedValue(value$iv);
      }

      $composer.endReplaceGroup();
      Function1 onSound = (Function1)((KFunction)value$iv);
      $composer.startReplaceGroup(-193459885);
      invalid$iv = $composer.changedInstance(this.viewModel);
      value$iv = $composer.rememberedValue();
      if (invalid$iv || value$iv == Composer.Companion.getEmpty()) {
         // Its descriptor shows that setSleepMinutes takes an int, the same type as the value read
         // above.
         value$iv = new ViewModelFunctionRef(1, this.viewModel, HomeViewModel.class, "setSleepMinutes", "setSleepMinutes(I)V", 0, 15);
         $composer.updateRememberedValue(value$iv);
      }

      $composer.endReplaceGroup();
      Function1 onMinutes = (Function1)((KFunction)value$iv);
      $composer.startReplaceGroup(-193458282);
      invalid$iv = $composer.changedInstance(this.navigator);
      value$iv = $composer.rememberedValue();
      if (invalid$iv || value$iv == Composer.Companion.getEmpty()) {
         // Keyed only on the navigator, so a new view model leaves this callback in place.
         value$iv = new NavigationAction(this.navigator, 8);
         $composer.updateRememberedValue(value$iv);
      }

      Function0 back = (Function0)value$iv;
      $composer.endReplaceGroup();
      // onSound and onMinutes share the Function1 type, so swapping them would still compile. The
      // argument order must follow SleepScreen's parameters.
      SleepScreenKt.SleepScreen(sound, minutes, onSound, onMinutes, back, $composer, 0);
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
