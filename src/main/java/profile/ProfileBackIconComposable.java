/*
 * Draws a rounded back-arrow icon in the theme's onSurfaceVariant color with a fixed content
 * description, as a stateless composable lambda with no click handling of its own. The bridging
 * invoke unpacks the Composer and change flags and calls the typed invoke, which skips or emits
 * the icon.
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

public final class ProfileBackIconComposable implements Function2 {
    /**
     * Holds no state, so a single instance serves every caller.
     */
    public static final ProfileBackIconComposable INSTANCE = new ProfileBackIconComposable();

    public ProfileBackIconComposable() {
    }

    @Override // functions.ComposableFunction2
    public final Object invoke(Object p1, Object p2) {
        invoke((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // With i = 2 and a skipping composer the whole group is skipped; i = 3 carries the force
        // bit and always redraws.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1778005323, i, -1, "com.melvovel.life.ui.profile.ComposableSingletons$ProfileScreenKt.lambda-1.<anonymous> (ProfileScreen.kt:144)");
        }
        ImageVector arrowBack = ArrowBackKt.getArrowBack(Icons.Rounded.INSTANCE);
        // The color scheme is looked up through the composer each time, so a theme change reaches
        // the tint.
        long onSurfaceVariant_0d7_KjU = ComposeJava.getOnSurfaceVariant_0d7_KjU(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable));
        ComposeJava.Icon_ww6aTOc(arrowBack, "\u8fd4\u56de", null, onSurfaceVariant_0d7_KjU, composer, 48, 4);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
