package profile;

import android.content.Context;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import C1.z_2;
import functions.ComposableFunction2;
import functions.NodeFactory;
import support.core.UnitValue;
import ui.cbt.SummaryExporter;

/**
 * Save button. Its click action is a SummaryExporter built from the view model, the context, five
 * MutableState holders and the onSave callback.
 */
public final class SaveButton implements ComposableFunction2 {
    public final MutableState $avatarState$delegate;
    public final Context $context;
    public final MutableState $loadingState$delegate;
    public final MutableState $messageState$delegate;
    public final MutableState $nameInput$delegate;
    public final MutableState $nameState$delegate;
    public final NodeFactory $onSave;
    public final z_2 $viewModel;

    public SaveButton(z_2 viewModel, Context context, MutableState nameState, MutableState nameInput, MutableState avatarState, MutableState loadingState, MutableState messageState, NodeFactory onSave) {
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
        return UnitValue.INSTANCE;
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
        // changedInstance compares the view model and context by identity, while changed compares
        // onSave by equality. The MutableState holders are not part of the key.
        boolean changedInstance = composer.changedInstance(this.$viewModel) | composer.changedInstance(this.$context) | composer.changed(this.$onSave);
        final Context context = this.$context;
        final NodeFactory onSave = this.$onSave;
        final z_2 viewModel = this.$viewModel;
        final MutableState nameState = this.$nameState$delegate;
        final MutableState nameInput = this.$nameInput$delegate;
        final MutableState avatarState = this.$avatarState$delegate;
        final MutableState loadingState = this.$loadingState$delegate;
        final MutableState messageState = this.$messageState$delegate;
        Object it = composer.rememberedValue();
        // The action is rebuilt only when a keyed input changed or the slot is still empty.
        // Otherwise the remembered instance keeps the state objects captured the first time.
        if (changedInstance || it == Composer.Companion.getEmpty()) {
            it = new SummaryExporter(viewModel, context, nameState, nameInput, avatarState, loadingState, messageState, onSave);
            composer.updateRememberedValue(it);
        }
        final NodeFactory action = (NodeFactory) it;
        composer.endReplaceGroup();
        // The enabled flag is the negation of s0 on the current name input. Reading getValue here
        // makes this scope recompose whenever that input changes. Mask 506 is 510 − 4, so enabled
        // is supplied, and there is no extra 6 because the action can change.
        ButtonKt.TextButton(action, null, !z1.n_2.s0((String) this.$nameInput$delegate.getValue()), null, null, null, null, null, null, ComposableSingletons.lambda13, composer, 805306368, 506);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
