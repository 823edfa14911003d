/*
 * A stateless singleton composable that draws the Chinese label "记录今天" (record today). It pads the
 * text by 22 dp and 12 dp, colours it with the theme's onPrimary colour and uses the labelLarge
 * typography. RecordsComposableSingletons wraps INSTANCE as summaryTitleLambda.
 */
package app.ui.records;

import app.ui.components.ComposeJava;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class SummaryTitleLambda implements Function2 {
    /**
     * A single shared instance is enough because the class captures no state.
     */
    public static final SummaryTitleLambda INSTANCE = new SummaryTitleLambda();

    public SummaryTitleLambda() {
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // For example, i = 2 with a skipping composer jumps to the end of the group and keeps the
        // text that was already drawn.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1670871140, i, -1, "com.example.app.ui.records.ComposableSingletons$RecordsScreenKt.lambda-5.<anonymous> (RecordsScreen.kt:573)");
        }
        MaterialTheme materialTheme = MaterialTheme.INSTANCE;
        // Both the colour scheme and the typography are read from MaterialTheme through this
        // composer, so a change of theme recomposes the label.
        ComposeJava.Text__4IGK_g("记录今天", ComposeJava.padding_VpY3zN4(Modifier.Companion, ComposeJava.Dp_constructor_impl(22), ComposeJava.Dp_constructor_impl(12)), ComposeJava.getOnPrimary_0d7_KjU(materialTheme.getColorScheme(composer, MaterialTheme.$stable)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, materialTheme.getTypography(composer, MaterialTheme.$stable).getLabelLarge(), composer, 54, 0, 65528);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Generic entry point: casts the first argument to Composer, unboxes the second as the int
        // flags, delegates, and returns Unit.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
