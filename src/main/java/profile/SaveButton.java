/*
 * Renders a text button that is enabled only while the name input holds non-blank text, with a
 * click action built from a coroutine scope, the context, five MutableState holders and onSave.
 * The action is remembered in a replace group and rebuilt when the scope or context instance
 * changes or onSave changes. The state holders are captured at build time, while the enabled flag
 * is read from nameInput on every recomposition, so typing re-enables the button without
 * rebuilding the action.
 */
package profile;

import android.content.Context;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import ui.cbt.SummaryExporter;

public final class SaveButton implements Function2 {
    public final MutableState $avatarState$delegate;
    public final Context $context;
    public final MutableState $loadingState$delegate;
    public final MutableState $messageState$delegate;
    public final MutableState $nameInput$delegate;
    public final MutableState $nameState$delegate;
    public final Function0 $onSave;
    /**
     * Typed as a CoroutineScope and handed to the action; only its identity takes part in the
     * change check.
     */
    public final CoroutineScope $viewModel;

    public SaveButton(CoroutineScope viewModel, Context context, MutableState nameState, MutableState nameInput, MutableState avatarState, MutableState loadingState, MutableState messageState, Function0 onSave) {
        this.$viewModel = viewModel;
        this.$context = context;
        this.$onSave = onSave;
        this.$nameState$delegate = nameState;
        this.$nameInput$delegate = nameInput;
        this.$avatarState$delegate = avatarState;
        this.$loadingState$delegate = loadingState;
        this.$messageState$delegate = messageState;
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
            ComposerKt.traceEventStart(211251559, i, -1, "com.melvovel.life.ui.profile.ProfileScreen.<anonymous> (ProfileScreen.kt:425)");
        }
        composer.startReplaceGroup(316418896);
        // The non-short-circuit | runs all three checks, so the composer stores each current value
        // even when an earlier check already reports a change; changedInstance compares by
        // identity, changed by equality.
        boolean changedInstance = composer.changedInstance(this.$viewModel) | composer.changedInstance(this.$context) | composer.changed(this.$onSave);
        final Context context = this.$context;
        final Function0 onSave = this.$onSave;
        final CoroutineScope viewModel = this.$viewModel;
        final MutableState nameState = this.$nameState$delegate;
        final MutableState nameInput = this.$nameInput$delegate;
        final MutableState avatarState = this.$avatarState$delegate;
        final MutableState loadingState = this.$loadingState$delegate;
        final MutableState messageState = this.$messageState$delegate;
        Object it = composer.rememberedValue();
        // The MutableState holders are not in the check, so a different holder passed later is not
        // seen by the cached action.
        if (changedInstance || it == Composer.Companion.getEmpty()) {
            it = new SummaryExporter(viewModel, context, nameState, nameInput, avatarState, loadingState, messageState, onSave);
            composer.updateRememberedValue(it);
        }
        final Function0 action = (Function0) it;
        composer.endReplaceGroup();
        // isBlank treats empty and whitespace-only text alike: "" and "   " disable the button
        // while " a " enables it. Mask 506 is 510 minus the bit of value 4, so this computed
        // enabled value is used instead of the default.
        ButtonKt.TextButton(action, null, !kotlin.text.StringsKt.isBlank((String) this.$nameInput$delegate.getValue()), null, null, null, null, null, null, ComposableSingletons.lambda13, composer, 805306368, 506);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
