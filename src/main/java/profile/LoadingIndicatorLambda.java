/*
 * Shows a circular progress indicator with default styling, as a stateless composable lambda
 * shared through INSTANCE. The typed invoke skips when the composer allows it and otherwise emits
 * the indicator between guarded trace calls.
 */
package profile;

import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.ui.components.ComposeJava;

public final class LoadingIndicatorLambda implements Function2 {
    public static final LoadingIndicatorLambda INSTANCE = new LoadingIndicatorLambda();

    public LoadingIndicatorLambda() {
    }

    @Override // functions.ComposableFunction2
    public final Object invoke(Object p1, Object p2) {
        invoke((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1908585931, i, -1, "com.melvovel.life.ui.profile.ComposableSingletons$ProfileScreenKt.lambda-19.<anonymous> (ProfileScreen.kt:445)");
        }
        // The null and zero values for the five leading arguments come with a final mask of 31,
        // binary 11111, one set bit for each of those five, in the pattern Compose uses to mark
        // defaulted parameters.
        ComposeJava.CircularProgressIndicator_LxG7B9w(null, 0L, 0.0f, 0L, 0, composer, 0, 31);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
