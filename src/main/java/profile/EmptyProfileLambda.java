/*
 * A composable lambda that emits no UI: apart from the skip check it only opens and closes a trace
 * section, so it can fill a content slot that must stay empty. It captures nothing and is shared
 * through INSTANCE.
 */
package profile;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class EmptyProfileLambda implements Function2 {
    public static final EmptyProfileLambda INSTANCE = new EmptyProfileLambda();

    public EmptyProfileLambda() {
    }

    @Override // functions.ComposableFunction2
    public final Object invoke(Object p1, Object p2) {
        invoke((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // When the low two bits of i equal 2 and skipping is allowed, the group is skipped;
        // otherwise the body still draws nothing.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(75224262, i, -1, "com.melvovel.life.ui.profile.ComposableSingletons$ProfileScreenKt.lambda-17.<anonymous> (ProfileScreen.kt:445)");
        }
        // The end call uses the same guard as the start, so trace sections stay balanced.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
