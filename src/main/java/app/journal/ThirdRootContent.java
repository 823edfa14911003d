/*
 * Draws the journal reply dialog's title as a Compose lambda Java can pass. The boxed invoke
 * unboxes the change flags and calls labelText.
 */
package app.journal;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;

// Title of the journal reply dialog.
public final class ThirdRootContent implements kotlin.jvm.functions.Function2 {

    public static final ThirdRootContent INSTANCE = new ThirdRootContent();

    @Override
    public final Object invoke(Object p1, Object p2) {
        invoke((Composer) p1, ((Number) p2).intValue());
        return kotlin.Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int changed) {
        // When the low two bits equal 2 and the composer allows skipping, the title group is
        // skipped unchanged.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        JournalCompose.labelText("给你的回应", composer, 6);
    }

}
