/*
 * Composable singleton that draws one fixed notice paragraph in the theme's body-small style and
 * on-surface-variant color, padded by 18 dp. Its INSTANCE is wrapped once by
 * ComposableSingletons.introTextLambda, whose key matches the trace key used here.
 */
package ui.breathe;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Dp;

import app.ui.components.ComposeJava;

public final class BreatheIntroText implements kotlin.jvm.functions.Function2 {
    /**
     * The class holds no state, so this one object serves every composition.
     */
    public static final BreatheIntroText INSTANCE = new BreatheIntroText();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Untyped Function2 entry point: it casts the first argument to Composer, unboxes the
        // second as the changed-flags int, delegates to the typed overload, then returns
        // support.core.A_2.a.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return support.core.A_2.a;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // The low two bits equal 2 when the caller reports no change; only then, and only while
        // the composer is skipping, is the whole group skipped, otherwise the text is emitted.
        if ((i & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                // traceEventStart here is paired with traceEventEnd after the text, and both sit
                // behind the same isTraceInProgress check.
                ComposerKt.traceEventStart(-783432135, i, -1, "com.melvovel.life.ui.breathe.ComposableSingletons$BreatheHomeScreenKt.lambda-3.<anonymous> (BreatheHomeScreen.kt:123)");
            }
            // Typography and color are read from MaterialTheme through the composer, so the text
            // follows theme changes on recomposition.
            TextStyle bodySmall = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBodySmall();
            ComposeJava.Text__4IGK_g("呼吸练习可能帮助你缓一缓，不能治疗抑郁。如果练习时觉得更难受，可以停下来，换一种方式照顾自己。", ComposeJava.padding_3ABfNKs(Modifier.Companion, ComposeJava.Dp_constructor_impl(18)), ComposeJava.getOnSurfaceVariant_0d7_KjU(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodySmall, composer, 54, 0, 65528);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }
}
