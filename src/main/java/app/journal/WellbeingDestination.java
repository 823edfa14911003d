/*
 * Renders the wellbeing screen as a navigation destination. It reads the current WellbeingUiState,
 * takes the activity list from ActivityCatalog, and builds six callbacks. Five are references to
 * view-model methods: recording an action, adding a comfort, removing an item, muting a story and
 * removing a saved item. The sixth is bound to the navigator. Each callback lives in its own
 * replace group and is reused until the captured instance changes. Everything goes to
 * WellbeingScreen, and the four-Object invoke casts its arguments and forwards to the typed one.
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
import app.wellbeing.ActivityCatalog;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.reflect.KFunction;
import wellbeing.WellbeingScreenKt;
import wellbeing.WellbeingUiState;
import androidx.navigation.NavHostController;

public final class WellbeingDestination implements Function4 {
   public final HomeViewModel viewModel;
   public final NavHostController navigator;
   /**
    * The State is read during composition, so new wellbeing state recomposes this content.
    */
   public final State state;

   public WellbeingDestination(HomeViewModel viewModel, NavHostController navigator, State state) {
      this.viewModel = viewModel;
      this.navigator = navigator;
      this.state = state;
   }

   @Composable
   @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
   public final void invoke(AnimatedContentScope $this$composable, NavBackStackEntry it, Composer $composer, int $changed) {
      if (ComposerKt.isTraceInProgress()) {
         // Tracing is active only while a composition trace is recorded, and this start is paired
         // with the traceEventEnd call at the end.
         ComposerKt.traceEventStart(-2035984769, $changed, -1, "com.melvovel.life.ui.GlimmerAppRoot.<anonymous>.<anonymous>.<anonymous>.<anonymous> (GlimmerAppRoot.kt:249)");
      }

      WellbeingUiState wellbeingState = (WellbeingUiState)this.state.getValue();
      // The activity list comes from the catalog singleton on every run and is not remembered. It
      // does not depend on the State above.
      List activities = ActivityCatalog.INSTANCE.getACTIVITIES();
      // Each callback is remembered and rebuilt only when the captured instance changes
      $composer.startReplaceGroup(-193448967);
      boolean invalid$iv = $composer.changedInstance(this.viewModel);
      Object value$iv = $composer.rememberedValue();
      if (invalid$iv || value$iv == Composer.Companion.getEmpty()) {
         // It takes two arguments, an action card and a string, so it is typed as Function2.
         value$iv = new ViewModelActionRef(2, this.viewModel, HomeViewModel.class, "recordWellbeingAction", "recordWellbeingAction(Lcom/melvovel/life/domain/light/ActionCard;Ljava/lang/String;)V", 0, 5);
         $composer.updateRememberedValue(value$iv);
      }

      $composer.endReplaceGroup();
      Function2 onRecord = (Function2)((KFunction)value$iv);
      $composer.startReplaceGroup(-193446994);
      invalid$iv = $composer.changedInstance(this.viewModel);
      value$iv = $composer.rememberedValue();
      if (invalid$iv || value$iv == Composer.Companion.getEmpty()) {
         // Its descriptor shows that addComfort takes a string.
         value$iv = new ViewModelFunctionRef(1, this.viewModel, HomeViewModel.class, "addComfort", "addComfort(Ljava/lang/String;)V", 0, 16);
         $composer.updateRememberedValue(value$iv);
      }

      $composer.endReplaceGroup();
      Function1 onAddComfort = (Function1)((KFunction)value$iv);
      $composer.startReplaceGroup(-193445257);
      invalid$iv = $composer.changedInstance(this.viewModel);
      value$iv = $composer.rememberedValue();
      if (invalid$iv || value$iv == Composer.Companion.getEmpty()) {
         // Its descriptor shows that removeWellbeingItem takes a long.
         value$iv = new ViewModelFunctionRef(1, this.viewModel, HomeViewModel.class, "removeWellbeingItem", "removeWellbeingItem(J)V", 0, 17);
         $composer.updateRememberedValue(value$iv);
      }

      $composer.endReplaceGroup();
      Function1 onRemove = (Function1)((KFunction)value$iv);
      $composer.startReplaceGroup(-193443370);
      invalid$iv = $composer.changedInstance(this.viewModel);
      value$iv = $composer.rememberedValue();
      if (invalid$iv || value$iv == Composer.Companion.getEmpty()) {
         // Its descriptor shows that muteWellbeingStory takes a string.
         value$iv = new ViewModelFunctionRef(1, this.viewModel, HomeViewModel.class, "muteWellbeingStory", "muteWellbeingStory(Ljava/lang/String;)V", 0, 18);
         $composer.updateRememberedValue(value$iv);
      }

      $composer.endReplaceGroup();
      Function1 onMute = (Function1)((KFunction)value$iv);
      $composer.startReplaceGroup(-193441417);
      invalid$iv = $composer.changedInstance(this.viewModel);
      value$iv = $composer.rememberedValue();
      if (invalid$iv || value$iv == Composer.Companion.getEmpty()) {
         // This calls the same view-model method as onRemove. Because it is remembered in its own
         // group and passed as a separate argument, the screen gets two distinct callback objects
         // for that method.
         value$iv = new ViewModelFunctionRef(1, this.viewModel, HomeViewModel.class, "removeWellbeingItem", "removeWellbeingItem(J)V", 0, 19);
         $composer.updateRememberedValue(value$iv);
      }

      $composer.endReplaceGroup();
      Function1 onRemoveSaved = (Function1)((KFunction)value$iv);
      $composer.startReplaceGroup(-193439690);
      invalid$iv = $composer.changedInstance(this.navigator);
      value$iv = $composer.rememberedValue();
      if (invalid$iv || value$iv == Composer.Companion.getEmpty()) {
         // Keyed only on the navigator, so a new view model does not rebuild it.
         value$iv = new NavigationAction(this.navigator, 9);
         $composer.updateRememberedValue(value$iv);
      }

      Function0 back = (Function0)value$iv;
      $composer.endReplaceGroup();
      // The argument order matters. onAddComfort, onRemove, onMute and onRemoveSaved all share the
      // Function1 type, so swapping any two would still compile.
      WellbeingScreenKt.WellbeingScreen(wellbeingState, activities, onRecord, onAddComfort, onRemove, onMute, onRemoveSaved, back, $composer, 8);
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
