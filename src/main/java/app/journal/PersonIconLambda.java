/*
 * A stateless singleton composable that draws the profile icon through JournalCompose.profileIcon,
 * skipping when its flags allow. ComposableLambdas.profileIcon wraps INSTANCE under the same key
 * this class uses for its trace event.
 */
package app.journal;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

// Person icon for the profile entry.
public final class PersonIconLambda implements kotlin.jvm.functions.Function2 {

    /**
     * The class has no fields, so one shared object serves every caller.
     */
    public static final PersonIconLambda INSTANCE = new PersonIconLambda();

    @Override
    public final Object invoke(Object p1, Object p2) {
        invoke((Composer) p1, ((Number) p2).intValue());
        return kotlin.Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int changed) {
        // Low two bits equal to 2 with a skipping composer mean nothing forces a redraw, so the
        // group is skipped.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1237583195, changed, -1,
                    "com.melvovel.life.ui.ComposableSingletons$GlimmerAppRootKt.lambda-5.<anonymous> (GlimmerAppRoot.kt:561)");
        }

        // Passes 0 as profileIcon's changed flags.
        JournalCompose.profileIcon(composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

    }

}
