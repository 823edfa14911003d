/*
 * Draws a TextButton whose click calls clearJournalReplyNotice on the captured HomeViewModel. The
 * click target is a callable reference remembered in the composition. Recompositions with the same
 * view model therefore give TextButton the same onClick object. The untyped invoke unboxes the
 * Composer and the flags and calls the composable one.
 */
package app.journal;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

// Text button that clears the journal reply notice on the view model.
public final class ClearReplyNoticeButton implements kotlin.jvm.functions.Function2 {

    public final HomeViewModel viewModel;

    public ClearReplyNoticeButton(HomeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        invoke((Composer) p1, ((Number) p2).intValue());
        return kotlin.Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int changed) {
        // When the low two bits equal 2 and the composer allows skipping, the button is left as
        // drawn last time.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-306186536, changed, -1,
                    "com.melvovel.life.ui.GlimmerAppRoot.<anonymous> (GlimmerAppRoot.kt:534)");
        }

        composer.startReplaceGroup(755757182);
        // A different view model instance, or an empty slot, rebuilds the reference. Otherwise the
        // stored one is reused.
        boolean changedInstance = composer.changedInstance(viewModel);

        Object rememberedValue = composer.rememberedValue();
        if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
            // A bound reference to clearJournalReplyNotice, which takes no arguments and returns
            // void, as the "()V" descriptor shows.
            ViewModelActionRef2 reference = new ViewModelActionRef2(
                    0, viewModel, HomeViewModel.class, "clearJournalReplyNotice", "clearJournalReplyNotice()V",
                    0, 8);
            composer.updateRememberedValue(reference);
            rememberedValue = reference;
        }
        kotlin.reflect.KFunction onClick = (kotlin.reflect.KFunction) rememberedValue;
        composer.endReplaceGroup();
        // The reference is held as a KFunction but passed as a Function0, and
        // ClearNoticeLabel.INSTANCE supplies the button's content.
        ButtonKt.TextButton((kotlin.jvm.functions.Function0) onClick, null, false, null, null, null, null, null, null,
                ClearNoticeLabel.INSTANCE, composer, 805306368, 510);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

    }

}
