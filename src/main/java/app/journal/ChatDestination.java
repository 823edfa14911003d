/*
 * Renders the chat route: on each composition it reads the current ChatUiState from chatState and
 * builds the callbacks that ChatScreen needs. Every callback is cached in the composer under the
 * same check: it is rebuilt only when the object it is bound to (the view model or the navigator)
 * is a different instance, or when the slot is still empty, so recompositions reuse the same
 * lambdas. Reading chatState's value during composition makes this route recompose when that state
 * changes. The untyped invoke unboxes the Function4 arguments and forwards them here.
 */
package app.journal;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;

import app.chatprofile.ChatProfileReference;
import app.ui.chat.ChatComposables;

/* compiled from: GlimmerAppRoot.kt */
public final class ChatDestination implements kotlin.jvm.functions.Function4 {
    /**
     * Chat destination. It passes the chat state and seven callbacks: five bound to the view model
     * and two to the navigator.
     */
    public final HomeViewModel viewModel;
    /**
     * Backs both navigation callbacks: kind 3 opens the "crisis" route and kind 4 pops back.
     */
    public final androidx.navigation.NavHostController navigator;
    /**
     * Holds the ChatUiState that is passed unchanged to ChatScreen.
     */
    public final State chatState;

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(AnimatedContentScope animatedComposable, androidx.navigation.NavBackStackEntry it, Composer composer, int i) {
        // Tracing is gated by the helper. The int argument only reaches this trace call.
        if (ComposeUtils.INSTANCE.traceForEntry(animatedComposable, "$this$composable", it, "it")) {
            ComposerKt.traceEventStart(-2137633842, i, -1, "com.melvovel.life.ui.GlimmerAppRoot.<anonymous>.<anonymous>.<anonymous>.<anonymous> (GlimmerAppRoot.kt:503)");
        }
        ChatUiState state = (ChatUiState) this.chatState.getValue();
        composer.startReplaceGroup(-193096813);
        HomeViewModel viewModel = this.viewModel;
        boolean changedInstance = composer.changedInstance(viewModel);
        Object sendCached = composer.rememberedValue();
        if (changedInstance || sendCached == Composer.Companion.getEmpty()) {
            // Reference built from the view model and the sendChatMessage(String, boolean) name
            // and signature, cast below to a two-argument function.
            sendCached = new ViewModelActionRef(2, viewModel, HomeViewModel.class, "sendChatMessage", "sendChatMessage(Ljava/lang/String;Z)V", 0, 2);
            composer.updateRememberedValue(sendCached);
        }
        kotlin.reflect.KFunction sendRef = (kotlin.reflect.KFunction) sendCached;
        composer.endReplaceGroup();
        kotlin.jvm.functions.Function2 send = (kotlin.jvm.functions.Function2) sendRef;
        composer.startReplaceGroup(-193095180);
        HomeViewModel viewModel2 = this.viewModel;
        boolean changedInstance1 = composer.changedInstance(viewModel2);
        Object retryCached = composer.rememberedValue();
        if (changedInstance1 || retryCached == Composer.Companion.getEmpty()) {
            // Zero-argument reference for retryChatMessage, cast below to Function0.
            retryCached = new ViewModelActionRef2(0, viewModel2, HomeViewModel.class, "retryChatMessage", "retryChatMessage()V", 0, 5);
            composer.updateRememberedValue(retryCached);
        }
        kotlin.reflect.KFunction retryRef = (kotlin.reflect.KFunction) retryCached;
        composer.endReplaceGroup();
        kotlin.jvm.functions.Function0 retry = (kotlin.jvm.functions.Function0) retryRef;
        composer.startReplaceGroup(-193093391);
        HomeViewModel viewModel3 = this.viewModel;
        boolean changedInstance2 = composer.changedInstance(viewModel3);
        Object loadCached = composer.rememberedValue();
        if (changedInstance2 || loadCached == Composer.Companion.getEmpty()) {
            // Zero-argument reference for loadOlderChat.
            loadCached = new ViewModelActionRef2(0, viewModel3, HomeViewModel.class, "loadOlderChat", "loadOlderChat()V", 0, 6);
            composer.updateRememberedValue(loadCached);
        }
        kotlin.reflect.KFunction loadOlderRef = (kotlin.reflect.KFunction) loadCached;
        composer.endReplaceGroup();
        kotlin.jvm.functions.Function0 loadOlder = (kotlin.jvm.functions.Function0) loadOlderRef;
        composer.startReplaceGroup(-193091629);
        HomeViewModel viewModel4 = this.viewModel;
        boolean changedInstance3 = composer.changedInstance(viewModel4);
        Object saveCached = composer.rememberedValue();
        if (changedInstance3 || saveCached == Composer.Companion.getEmpty()) {
            // Three-argument reference for saveChatProfile(String, String, boolean), matching the
            // Function3 cast below.
            saveCached = new ChatProfileReference(3, viewModel4, HomeViewModel.class, "saveChatProfile", "saveChatProfile(Ljava/lang/String;Ljava/lang/String;Z)V", 0, 2);
            composer.updateRememberedValue(saveCached);
        }
        kotlin.reflect.KFunction saveRef = (kotlin.reflect.KFunction) saveCached;
        composer.endReplaceGroup();
        kotlin.jvm.functions.Function3 saveProfile = (kotlin.jvm.functions.Function3) saveRef;
        composer.startReplaceGroup(-193089825);
        androidx.navigation.NavHostController navigator = this.navigator;
        boolean changedInstance4 = composer.changedInstance(navigator);
        Object openCrisisCached = composer.rememberedValue();
        if (changedInstance4 || openCrisisCached == Composer.Companion.getEmpty()) {
            // Kind 3 navigates to "crisis" instead of popping, so the chat stays underneath on the
            // back stack and back from crisis returns here.
            openCrisisCached = new NavigationAction(navigator, 3);
            composer.updateRememberedValue(openCrisisCached);
        }
        kotlin.jvm.functions.Function0 openCrisis = (kotlin.jvm.functions.Function0) openCrisisCached;
        // The back callback shares the navigator with the crisis callback. The helper takes its
        // own group key plus the navigator, and its boolean result decides whether the back
        // callback is rebuilt.
        boolean changed = ComposeUtils.INSTANCE.restartReplaceGroupChanged(composer, -193087850, navigator);
        Object backCached = composer.rememberedValue();
        if (changed || backCached == Composer.Companion.getEmpty()) {
            // Kind 4 pops the back stack.
            backCached = new NavigationAction(navigator, 4);
            composer.updateRememberedValue(backCached);
        }
        kotlin.jvm.functions.Function0 onBack = (kotlin.jvm.functions.Function0) backCached;
        composer.endReplaceGroup();
        composer.startReplaceGroup(-193086068);
        HomeViewModel viewModel5 = this.viewModel;
        Object clearCached = composer.rememberedValue();
        // Same cache check as the other callbacks, written inline. clearChat takes no arguments.
        if (composer.changedInstance(viewModel5) || clearCached == Composer.Companion.getEmpty()) {
            clearCached = new ViewModelActionRef2(0, viewModel5, HomeViewModel.class, "clearChat", "clearChat()V", 0, 11);
            composer.updateRememberedValue(clearCached);
        }
        composer.endReplaceGroup();
        // Argument order must match ChatScreen's parameters: send, retry, load older, save
        // profile, crisis, back, clear.
        ChatComposables.ChatScreen(state, send, retry, loadOlder, saveProfile, openCrisis, onBack, (kotlin.jvm.functions.Function0) clearCached, composer, 8);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Unboxes the Function4 arguments (a non-matching type throws ClassCastException) and
        // always returns Unit.
        invoke((AnimatedContentScope) obj, (androidx.navigation.NavBackStackEntry) obj2, (Composer) obj3, ((Number) obj4).intValue());
        return kotlin.Unit.INSTANCE;
    }

    public ChatDestination(HomeViewModel homeViewModel, androidx.navigation.NavHostController backNavigator, State state) {
        this.viewModel = homeViewModel;
        this.navigator = backNavigator;
        this.chatState = state;
    }
}
