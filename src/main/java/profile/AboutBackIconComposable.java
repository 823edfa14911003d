/*
 * Draws a rounded back-arrow icon tinted with the current color scheme's onSurfaceVariant color
 * and a fixed content description, as a stateless composable lambda with no click handling of its
 * own. The untyped invoke unpacks the Composer and change flags from Function2 and calls the typed
 * invoke, which either skips or reads the theme and emits the icon. ProfileComposableSingletons
 * wraps INSTANCE under the same key that is traced here.
 */
package profile;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.ArrowBackKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.ui.components.ComposeJava;

public final class AboutBackIconComposable implements Function2 {
    /**
     * One shared instance is enough because the lambda captures nothing.
     */
    public static final AboutBackIconComposable INSTANCE = new AboutBackIconComposable();

    public AboutBackIconComposable() {
    }

    @Override // functions.ComposableFunction2
    public final Object invoke(Object p1, Object p2) {
        // The casts throw ClassCastException unless a Composer and a Number arrive; Unit is
        // returned because Function2 must yield an object.
        invoke((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // With i = 2 (no force bit) and a composer that may skip, the group is skipped; i = 3 sets
        // the force bit and redraws.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1339424638, i, -1, "com.melvovel.life.ui.profile.ComposableSingletons$AboutScreenKt.lambda-1.<anonymous> (AboutScreen.kt:43)");
        }
        ImageVector arrowBack = ArrowBackKt.getArrowBack(Icons.Rounded.INSTANCE);
        // The color scheme is read through the composer, so the tint follows theme changes on
        // recomposition.
        long onSurfaceVariant_0d7_KjU = ComposeJava.getOnSurfaceVariant_0d7_KjU(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable));
        ComposeJava.Icon_ww6aTOc(arrowBack, "\u8fd4\u56de", null, onSurfaceVariant_0d7_KjU, composer, 48, 4);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
