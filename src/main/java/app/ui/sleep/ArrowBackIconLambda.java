/*
 * Stateless composable lambda that draws the rounded back-arrow icon, tinted with the sleep
 * screen's primary text colour. One shared instance backs lambda1 in ComposableSingletons under
 * the same key, 64080290.
 */
package app.ui.sleep;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.ArrowBackKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.ui.components.ComposeJava;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ArrowBackIconLambda implements Function2 {
    public static final ArrowBackIconLambda instance = new ArrowBackIconLambda();

    @Override
    public final Object invoke(Object p1, Object i) {
        // The generic bridge unboxes the changed flags from a Number and forwards them to the
        // typed overload.
        invoke((Composer)p1, ((Number)i).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer $composer, int $changed) {
        // Skips only when the low two bits of $changed equal 2 and the composer reports that it
        // may skip; otherwise the icon is emitted.
        if ((($changed & 3) != 2 || !$composer.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(64080290, $changed, -1, "com.melvovel.life.ui.sleep.ComposableSingletons$SleepScreenKt.lambda-1.<anonymous> (SleepScreen.kt:125)");
            }
            ComposeJava.Icon_ww6aTOc(ArrowBackKt.getArrowBack(Icons.Rounded.INSTANCE), "返回", null, SleepScreenKt.getPrimaryTextColor(), $composer, 3120, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
    }
}
