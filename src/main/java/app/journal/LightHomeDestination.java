/*
 * Renders the light home screen as a navigation destination. Each run of the composable content
 * reads the current light UI state and headline from two Compose State holders, builds three
 * callbacks bound to the captured view model or navigator, and hands them with the padding to
 * LightHomeComponents.LightHomeScreen. The callbacks are cached in the composition, so the screen
 * gets the same objects across recompositions until a captured instance changes. The typed invoke
 * does the work, and the four-Object invoke only casts its arguments and forwards to it.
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
import app.fentato.LightHomeComponents;
import app.fentato.LightUiState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.reflect.KFunction;
import androidx.navigation.NavHostController;

public final class LightHomeDestination implements Function4 {
   public final HomeViewModel viewModel;
   public final NavHostController navigator;
   public final PaddingValues padding;
   /**
    * Both States are read with getValue during composition, so a change to either one makes this
    * content recompose with the new value.
    */
   public final State lightState;
   public final State headline;

   public LightHomeDestination(HomeViewModel viewModel, NavHostController navigator, PaddingValues padding, State lightState, State headline) {
      this.viewModel = viewModel;
      this.navigator = navigator;
      this.padding = padding;
      this.lightState = lightState;
      this.headline = headline;
   }

   @Composable
   @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
   public final void invoke(AnimatedContentScope $this$composable, NavBackStackEntry it, Composer $composer, int $changed) {
      // Tracing runs only while a composition trace is being recorded, and this start is paired
      // with the traceEventEnd call at the end of the method.
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(1516165379, $changed, -1, "com.melvovel.life.ui.GlimmerAppRoot.<anonymous>.<anonymous>.<anonymous>.<anonymous> (GlimmerAppRoot.kt:197)");
      }

      LightUiState lightUiState = (LightUiState)this.lightState.getValue();
      // Each callback is remembered and rebuilt only when the captured instance changes
      $composer.startReplaceGroup(-193516011);
      boolean invalid$iv = $composer.changedInstance(this.viewModel);
      Object value$iv = $composer.rememberedValue();
      if (invalid$iv || value$iv == Composer.Companion.getEmpty()) {
         // A reference to completeLightCard, which takes one card. It is built once and then
         // reused until changedInstance reports a different view model.
         value$iv = new ViewModelFunctionRef(1, this.viewModel, HomeViewModel.class, "completeLightCard", "completeLightCard(Lcom/melvovel/life/domain/light/ActionCard;)V", 0, 8);
         $composer.updateRememberedValue(value$iv);
      }

      $composer.endReplaceGroup();
      Function1 onComplete = (Function1)((KFunction)value$iv);
      $composer.startReplaceGroup(-193514317);
      invalid$iv = $composer.changedInstance(this.viewModel);
      value$iv = $composer.rememberedValue();
      if (invalid$iv || value$iv == Composer.Companion.getEmpty()) {
         value$iv = new ItemClickLambda(this.viewModel, 0);
         $composer.updateRememberedValue(value$iv);
      }

      // This is the only callback of the three that takes no argument.
      Function0 onGuidedTap = (Function0)value$iv;
      $composer.endReplaceGroup();
      String headlineText = (String)this.headline.getValue();
      $composer.startReplaceGroup(-193511130);
      invalid$iv = $composer.changedInstance(this.navigator);
      value$iv = $composer.rememberedValue();
      if (invalid$iv || value$iv == Composer.Companion.getEmpty()) {
         // It captures the navigator rather than the view model, so only a new navigator instance
         // rebuilds it.
         value$iv = new RoutePusher(this.navigator, 1);
         $composer.updateRememberedValue(value$iv);
      }

      Function1 onNavigate = (Function1)value$iv;
      $composer.endReplaceGroup();
      // The padding is forwarded unchanged from the constructor.
      LightHomeComponents.LightHomeScreen(lightUiState, onComplete, onGuidedTap, headlineText, onNavigate, this.padding, $composer, 8, 0);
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
