/*
 * Draws the rounded back-arrow icon as a stateless composable body, tinted with the theme's
 * onSurfaceVariant color and given a fixed content description. One shared INSTANCE is wrapped by
 * ChatComposableSingletons.backIconLambda, and the Object-typed invoke unboxes its arguments and
 * forwards them to the typed one.
 */
package app.ui.chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.ArrowBackKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.ui.components.ComposeJava;

public final class BackArrowIcon implements Function2 {
    /**
     * It holds no state, so one instance serves every call site.
     */
    public static final BackArrowIcon INSTANCE = new BackArrowIcon();

    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Composable
    public final void invoke(Composer composer, int i) {
        // When the low two changed bits equal 2 and the composer is skipping, the previous output
        // is reused and nothing is drawn again.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(69843711, i, -1, "com.melvovel.life.ui.chat.ComposableSingletons$ChatScreenKt.lambda-1.<anonymous> (ChatScreen.kt:94)");
        }
        // The color is read from MaterialTheme inside the composition, so a theme change recolors
        // the arrow on recomposition.
        ComposeJava.Icon_ww6aTOc(ArrowBackKt.getArrowBack(Icons.Rounded.INSTANCE), "返回", null, ComposeJava.getOnSurfaceVariant_0d7_KjU(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)), composer, 48, 4);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // A second argument that is not a Number throws ClassCastException here.
        invoke((Composer) composerArg, ((Number) changedArg).intValue());
        return Unit.INSTANCE;
    }
}
