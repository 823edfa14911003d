/*
 * Renders the profile screen for a navigation entry and wires it to HomeViewModel and the
 * NavHostController. The profile, welcome-voice and nickname State values are read during
 * composition, so a change to any of them recomposes this content. Each callback given to
 * ProfileScreen is created once and kept in the composer's slots inside its own replace group,
 * keyed on the view model, navigator or State it captures. A callback is rebuilt only when one of
 * those keys changes or its slot is still empty. Setters are references to HomeViewModel methods,
 * and navigation actions are NavigateLambda objects that differ only in their integer argument.
 */
package app.journal;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.navigation.NavBackStackEntry;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.reflect.KFunction;
import profile.ProfileScreenKt;
import profile.ProfileUiState;

public final class ProfileScreenContent implements Function4 {
    public final HomeViewModel $viewModel;
    /**
     * The State holders are kept rather than their values, so each invoke reads whatever is
     * current at that recomposition.
     */
    public final State<Boolean> $aiEnabledState;
    public final State<String> $nicknameState;
    public final androidx.navigation.NavHostController $navController;
    public final PaddingValues $padding;
    public final State<ProfileUiState> $profileState;
    public final State<Boolean> $welcomeVoiceState;

    /**
     * The parameter order (view model, AI state, nickname state, navigator, padding, profile
     * state, welcome-voice state) differs from the field order. Callers must follow the parameter
     * order, and because the parameters are raw State, swapping two of them causes no type error.
     */
    public ProfileScreenContent(HomeViewModel homeViewModel, State state, State state2, androidx.navigation.NavHostController backNavigator, PaddingValues paddingValues, State state3, State state4) {
        this.$viewModel = homeViewModel;
        this.$aiEnabledState = state;
        this.$nicknameState = state2;
        this.$navController = backNavigator;
        this.$padding = paddingValues;
        this.$profileState = state3;
        this.$welcomeVoiceState = state4;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(AnimatedContentScope AnimatedContent, NavBackStackEntry it, Composer composer, int i) {
        if (ComposeUtils.INSTANCE.traceForEntry(AnimatedContent, "$this$composable", it, "it")) {
            ComposerKt.traceEventStart(1397801103, i, -1, "com.melvovel.life.ui.GlimmerAppRoot.<anonymous>.<anonymous>.<anonymous>.<anonymous> (GlimmerAppRoot.kt:320)");
        }
        // Reading getValue here subscribes this composition to the profile state, so an update to
        // it reruns invoke.
        ProfileUiState profileUiState = this.$profileState.getValue();
        composer.startReplaceGroup(-193360497);
        HomeViewModel homeViewModel = this.$viewModel;
        boolean zChangedInstance = composer.changedInstance(homeViewModel);
        Object objRememberedValue = composer.rememberedValue();
        if (zChangedInstance || objRememberedValue == Composer.Companion.getEmpty()) {
            // The reference carries the method name and its JVM descriptor, one String parameter
            // and a void result. It is cached so ProfileScreen gets the same object across
            // recompositions until the view model instance changes.
            objRememberedValue = new app.callbacks.ViewModelFunctionRef(1, homeViewModel, HomeViewModel.class, "setNickname", "setNickname(Ljava/lang/String;)V", 0, 3);
            composer.updateRememberedValue(objRememberedValue);
        }
        composer.endReplaceGroup();
        // The remembered slot is typed Object, so it is cast to KFunction and then to Function1.
        // The referenced class must implement both interfaces, or the cast throws
        // ClassCastException.
        KFunction kFunction = (KFunction) objRememberedValue;
        Function1 setUserNickname = (Function1) kFunction;
        composer.startReplaceGroup(-193358672);
        HomeViewModel homeViewModel2 = this.$viewModel;
        boolean zChangedInstance2 = composer.changedInstance(homeViewModel2);
        Object objRememberedValue2 = composer.rememberedValue();
        if (zChangedInstance2 || objRememberedValue2 == Composer.Companion.getEmpty()) {
            // The descriptor (I)V describes a method that takes one int, so this callback expects
            // an Integer argument when invoked through Function1.
            objRememberedValue2 = new app.callbacks.ViewModelFunctionRef(1, homeViewModel2, HomeViewModel.class, "setThemeMode", "setThemeMode(I)V", 0, 4);
            composer.updateRememberedValue(objRememberedValue2);
        }
        composer.endReplaceGroup();
        KFunction kFunction2 = (KFunction) objRememberedValue2;
        Function1 setThemeMode = (Function1) kFunction2;
        composer.startReplaceGroup(-193356948);
        HomeViewModel homeViewModel3 = this.$viewModel;
        boolean zChangedInstance3 = composer.changedInstance(homeViewModel3);
        Object objRememberedValue3 = composer.rememberedValue();
        if (zChangedInstance3 || objRememberedValue3 == Composer.Companion.getEmpty()) {
            // The descriptor (Z)V describes a boolean parameter, so the sound toggle passes a
            // Boolean through Function1.
            objRememberedValue3 = new app.callbacks.ViewModelFunctionRef(1, homeViewModel3, HomeViewModel.class, "setSound", "setSound(Z)V", 0, 5);
            composer.updateRememberedValue(objRememberedValue3);
        }
        composer.endReplaceGroup();
        KFunction kFunction3 = (KFunction) objRememberedValue3;
        Function1 setSound = (Function1) kFunction3;
        // The value is read at the top level rather than inside a callback. This recomposes the
        // screen when the welcome-voice setting changes.
        boolean zBooleanValue = this.$welcomeVoiceState.getValue();
        State<String> nicknameState = this.$nicknameState;
        String value = nicknameState.getValue();
        composer.startReplaceGroup(-193352049);
        State<Boolean> aiEnabledState = this.$aiEnabledState;
        // changed compares the State holders by equality, while the navigator and view model are
        // compared by identity. A change in any of the four rebuilds the ScreenLambda, because it
        // captures all four.
        boolean z = composer.changed(aiEnabledState) | composer.changed(nicknameState);
        androidx.navigation.NavHostController backNavigator = this.$navController;
        boolean z1 = z | composer.changedInstance(backNavigator);
        HomeViewModel homeViewModel4 = this.$viewModel;
        boolean z2 = z1 | composer.changedInstance(homeViewModel4);
        Object objO = composer.rememberedValue();
        if (z2 || objO == Composer.Companion.getEmpty()) {
            Object screen = new ScreenLambda(backNavigator, homeViewModel4, aiEnabledState, nicknameState, 0);
            composer.updateRememberedValue(screen);
            objO = screen;
        }
        Function1 onOpenAccount = (Function1) objO;
        composer.endReplaceGroup();
        composer.startReplaceGroup(-193345487);
        HomeViewModel homeViewModel5 = this.$viewModel;
        boolean zChangedInstance4 = composer.changedInstance(homeViewModel5);
        Object objRememberedValue5 = composer.rememberedValue();
        if (zChangedInstance4 || objRememberedValue5 == Composer.Companion.getEmpty()) {
            objRememberedValue5 = new app.callbacks.ViewModelFunctionRef(1, homeViewModel5, HomeViewModel.class, "setAiEnhanced", "setAiEnhanced(Z)V", 0, 6);
            composer.updateRememberedValue(objRememberedValue5);
        }
        // Here the cast comes before endReplaceGroup, unlike in the earlier setter groups. The
        // order does not matter, because the cast does not touch the composer.
        KFunction kFunction4 = (KFunction) objRememberedValue5;
        composer.endReplaceGroup();
        Function1 oneArgFunction2 = (Function1) kFunction4;
        composer.startReplaceGroup(-193343501);
        HomeViewModel homeViewModel6 = this.$viewModel;
        boolean zChangedInstance5 = composer.changedInstance(homeViewModel6);
        Object objRememberedValue6 = composer.rememberedValue();
        if (zChangedInstance5 || objRememberedValue6 == Composer.Companion.getEmpty()) {
            objRememberedValue6 = new app.callbacks.ViewModelFunctionRef(1, homeViewModel6, HomeViewModel.class, "setWelcomeVoice", "setWelcomeVoice(Z)V", 0, 7);
            composer.updateRememberedValue(objRememberedValue6);
        }
        KFunction kFunction5 = (KFunction) objRememberedValue6;
        composer.endReplaceGroup();
        Function1 oneArgFunction3 = (Function1) kFunction5;
        composer.startReplaceGroup(-193341564);
        // backNavigator was read from the field for the ScreenLambda group and is reused as the
        // key for all five NavigateLambda groups.
        boolean zChangedInstance6 = composer.changedInstance(backNavigator);
        Object objO2 = composer.rememberedValue();
        if (zChangedInstance6 || objO2 == Composer.Companion.getEmpty()) {
            // The five NavigateLambda objects capture the same navigator with the distinct
            // integers 12 to 16. Which ProfileScreen slot each one fills depends only on its
            // argument position in the call below.
            objO2 = new NavigateLambda(backNavigator, 12);
            composer.updateRememberedValue(objO2);
        }
        Function0 nodeFactory = (Function0) objO2;
        // The next three lambdas each close the previous replace group and open their own.
        boolean zChangedInstance7 = ComposeUtils.INSTANCE.restartReplaceGroupChanged(composer, -193339266, backNavigator);
        Object objO3 = composer.rememberedValue();
        if (zChangedInstance7 || objO3 == Composer.Companion.getEmpty()) {
            objO3 = new NavigateLambda(backNavigator, 13);
            composer.updateRememberedValue(objO3);
        }
        Function0 nodeFactory3 = (Function0) objO3;
        boolean zChangedInstance8 = ComposeUtils.INSTANCE.restartReplaceGroupChanged(composer, -193336922, backNavigator);
        Object objO4 = composer.rememberedValue();
        if (zChangedInstance8 || objO4 == Composer.Companion.getEmpty()) {
            objO4 = new NavigateLambda(backNavigator, 14);
            composer.updateRememberedValue(objO4);
        }
        Function0 nodeFactory5 = (Function0) objO4;
        boolean zChangedInstance9 = ComposeUtils.INSTANCE.restartReplaceGroupChanged(composer, -193334430, backNavigator);
        Object objO5 = composer.rememberedValue();
        if (zChangedInstance9 || objO5 == Composer.Companion.getEmpty()) {
            objO5 = new NavigateLambda(backNavigator, 15);
            composer.updateRememberedValue(objO5);
        }
        Function0 nodeFactory7 = (Function0) objO5;
        // This closes the group opened by the last restartReplaceGroupChanged call. Without it,
        // the next startReplaceGroup would nest inside that group and the slot layout would shift.
        composer.endReplaceGroup();
        composer.startReplaceGroup(-193332237);
        HomeViewModel homeViewModel7 = this.$viewModel;
        boolean zChangedInstance10 = composer.changedInstance(homeViewModel7);
        Object objO6 = composer.rememberedValue();
        if (zChangedInstance10 || objO6 == Composer.Companion.getEmpty()) {
            // The first argument 0 and the descriptor ()V describe a method with no arguments,
            // which is why the result is later cast to Function0 rather than Function1.
            objO6 = new ViewModelActionRef2(0, homeViewModel7, HomeViewModel.class, "eraseEverything", "eraseEverything()V", 0, 3);
            composer.updateRememberedValue(objO6);
        }
        KFunction kFunction6 = (KFunction) objO6;
        composer.endReplaceGroup();
        Function0 onEraseEverything = (Function0) kFunction6;
        composer.startReplaceGroup(-193330281);
        HomeViewModel homeViewModel8 = this.$viewModel;
        boolean zChangedInstance11 = composer.changedInstance(homeViewModel8);
        Object objO7 = composer.rememberedValue();
        if (zChangedInstance11 || objO7 == Composer.Companion.getEmpty()) {
            // The refreshAfterRestore reference is stored as nodeFactory8 and passed to
            // ProfileScreen right after onEraseEverything.
            objO7 = new ViewModelActionRef2(0, homeViewModel8, HomeViewModel.class, "refreshAfterRestore", "refreshAfterRestore()V", 0, 4);
            composer.updateRememberedValue(objO7);
        }
        KFunction kFunction7 = (KFunction) objO7;
        composer.endReplaceGroup();
        Function0 nodeFactory8 = (Function0) kFunction7;
        composer.startReplaceGroup(-193328554);
        boolean zChangedInstance12 = composer.changedInstance(backNavigator);
        Object objO8 = composer.rememberedValue();
        if (zChangedInstance12 || objO8 == Composer.Companion.getEmpty()) {
            objO8 = new NavigateLambda(backNavigator, 16);
            composer.updateRememberedValue(objO8);
        }
        Function0 navigateToSaves = (Function0) objO8;
        composer.endReplaceGroup();
        // ProfileScreen takes its callbacks by position, so this order binds each one to its role.
        // The order is: three setters, the welcome-voice value, the nickname value, the account
        // callback, two more setters, four NavigateLambda objects, erase, refresh, and the last
        // NavigateLambda. Swapping two Function0 arguments still compiles but rewires the buttons.
        ProfileScreenKt.ProfileScreen(profileUiState, setUserNickname, setThemeMode, setSound, zBooleanValue, value, onOpenAccount, oneArgFunction2, oneArgFunction3, nodeFactory, nodeFactory3, nodeFactory5, nodeFactory7, onEraseEverything, nodeFactory8, navigateToSaves, this.$padding, composer, 0, 0, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3) {
        // The fourth argument is unboxed through Number.intValue, so any boxed integer type works,
        // while a non-Number argument throws ClassCastException.
        invoke((AnimatedContentScope) o, (NavBackStackEntry) o1, (Composer) o2, ((Number) o3).intValue());
        return Unit.INSTANCE;
    }
}
