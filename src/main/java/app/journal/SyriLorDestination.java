/*
 * Renders the SyriLor screen as a navigation destination. It gives the screen two callbacks plus
 * the line and nudge of the current AiDailyLine, if there is one. The back callback depends only
 * on the navigator. The content callback captures both the view model and the navigator. Both
 * callbacks are cached in the composition and rebuilt only when a captured instance changes.
 */
package app.journal;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.navigation.NavBackStackEntry;
import app.syrilor.SyriLorScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import androidx.navigation.NavHostController;

public final class SyriLorDestination implements Function4 {
   public final NavHostController navigator;
   public final HomeViewModel viewModel;
   /**
    * Holds an AiDailyLine that may be null. When it is null, both the line and the nudge arguments
    * are null.
    */
   public final State state;

   public SyriLorDestination(HomeViewModel viewModel, NavHostController navigator, State state) {
      this.navigator = navigator;
      this.viewModel = viewModel;
      this.state = state;
   }

   @Composable
   @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
   public final void invoke(AnimatedContentScope $this$composable, NavBackStackEntry it, Composer $composer, int $changed) {
      // Tracing is active only while a composition trace is recorded, and this start is paired
      // with the traceEventEnd call at the end.
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-259909695, $changed, -1, "com.melvovel.life.ui.GlimmerAppRoot.<anonymous>.<anonymous>.<anonymous>.<anonymous> (GlimmerAppRoot.kt:229)");
      }

      // Each callback is remembered and rebuilt only when a captured instance changes
      $composer.startReplaceGroup(-193476042);
      boolean invalid$iv = $composer.changedInstance(this.navigator);
      Object value$iv = $composer.rememberedValue();
      if (invalid$iv || value$iv == Composer.Companion.getEmpty()) {
         value$iv = new NavigationAction(this.navigator, 7);
         $composer.updateRememberedValue(value$iv);
      }

      Function0 onBack = (Function0)value$iv;
      $composer.endReplaceGroup();
      $composer.startReplaceGroup(-193474086);
      // The bitwise or, unlike ||, runs both changedInstance checks on every pass, so each check
      // records its current instance. A short-circuit would skip the navigator check whenever the
      // view model had changed.
      invalid$iv = $composer.changedInstance(this.viewModel) | $composer.changedInstance(this.navigator);
      value$iv = $composer.rememberedValue();
      if (invalid$iv || value$iv == Composer.Companion.getEmpty()) {
         value$iv = new NavigationAction2(this.viewModel, this.navigator, 8);
         $composer.updateRememberedValue(value$iv);
      }

      Function0 openContent = (Function0)value$iv;
      $composer.endReplaceGroup();
      // The State is read twice, and each read is null-checked on its own before the screen call.
      AiDailyLine dailyLine = (AiDailyLine)this.state.getValue();
      String line = dailyLine != null ? dailyLine.getLine() : null;
      AiDailyLine dailyLine1 = (AiDailyLine)this.state.getValue();
      // The first three arguments are left as null, false and null.
      SyriLorScreenKt.SyriLorScreen(null, false, null, onBack, openContent, line, dailyLine1 != null ? dailyLine1.getNudge() : null, $composer, 48, 5);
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
