package profile;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import functions.ComposableFunction2;
import functions.NodeFactory;
import functions.OneArgFunction;
import support.core.UnitValue;
import ui.onboarding.AddComfortHandler;

/**
 * Button whose click action is an AddComfortHandler over the navigator and the nav state. The
 * integer 1 is passed through as given.
 */
public final class ProfileNavButton implements ComposableFunction2 {
    public final OneArgFunction $navigator;
    public final MutableState $navState$delegate;

    public ProfileNavButton(OneArgFunction navigator, MutableState navState) {
        this.$navigator = navigator;
        this.$navState$delegate = navState;
    }

    @Override // functions.ComposableFunction2
    public final Object invoke(Object p1, Object p2) {
        invoke((Composer) p1, ((Number) p2).intValue());
        return UnitValue.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-196830332, i, -1, "com.melvovel.life.ui.profile.ProfileScreen.<anonymous> (ProfileScreen.kt:468)");
        }
        composer.startReplaceGroup(316483137);
        OneArgFunction navigator = this.$navigator;
        // Only the navigator is a key. If the navigator changes, a fresh handler replaces the
        // remembered one, but a different nav state object alone does not rebuild it.
        boolean changed = composer.changed(navigator);
        Object it = composer.rememberedValue();
        if (changed || it == Composer.Companion.getEmpty()) {
            it = new AddComfortHandler(navigator, this.$navState$delegate, 1);
            composer.updateRememberedValue(it);
        }
        final NodeFactory action = (NodeFactory) it;
        composer.endReplaceGroup();
        // The flags are plain 805306368 (3 << 28, content static) with no extra 6. The click
        // action is not marked static because it is rebuilt when the navigator changes.
        ButtonKt.TextButton(action, null, false, null, null, null, null, null, null, ComposableSingletons.lambda22, composer, 805306368, 510);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
