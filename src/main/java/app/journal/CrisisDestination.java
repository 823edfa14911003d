/*
 * Renders the crisis route from the current safety plan. It derives a one-line plan summary and a
 * contacts string, then passes them to CrisisScreen with four navigator callbacks. A missing plan
 * yields two empty strings rather than null. The callbacks are NavigateLambda instances of kinds
 * 24 to 27, each cached in the composer and rebuilt only when the navigator instance changes or
 * its slot is empty. The untyped invoke unboxes the Function4 arguments and forwards them here.
 */
package app.journal;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;

import app.chat.ProgressContentLambda;
import app.chat.dao.SafetyPlan;
import app.crisis.CrisisScreenKt;

import java.util.ArrayList;

/* compiled from: GlimmerAppRoot.kt */
public final class CrisisDestination implements kotlin.jvm.functions.Function4 {
    public final androidx.navigation.NavHostController navigator;
    /**
     * State holding a SafetyPlan or null. It is read twice per composition, once for the summary
     * and once for the contacts.
     */
    public final State crisisState;

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(AnimatedContentScope animatedComposable, androidx.navigation.NavBackStackEntry it, Composer composer, int i) {
        if (ComposeUtils.INSTANCE.traceForEntry(animatedComposable, "$this$composable", it, "it")) {
            ComposerKt.traceEventStart(-523494360, i, -1, "com.melvovel.life.ui.GlimmerAppRoot.<anonymous>.<anonymous>.<anonymous>.<anonymous> (GlimmerAppRoot.kt:439)");
        }
        State safetyPlanState = this.crisisState;
        SafetyPlan safetyPlan = (SafetyPlan) safetyPlanState.getValue();
        String plan;
        if (safetyPlan != null) {
            // Three sections in fixed order (warning signs, self-coping, contacts), each paired
            // with its label.
            Iterable sections = kotlin.collections.CollectionsKt.listOf(new kotlin.Pair[]{new kotlin.Pair("预警信号", safetyPlan.getWarningSigns()), new kotlin.Pair("自我应对", safetyPlan.getSelfCoping()), new kotlin.Pair("可联系的人", safetyPlan.getContacts())});
            ArrayList filledSections = new ArrayList<>();
            for (Object section : sections) {
                // only sections with non-blank text make it into the summary
                if (!kotlin.text.StringsKt.isBlank((CharSequence) ((kotlin.Pair) section).getSecond())) {
                    filledSections.add(section);
                }
            }
            // Joins the kept sections with " · ", with no prefix or suffix and a limit of -1, so
            // nothing is cut and "..." never appears; each pair is formatted by
            // ProgressContentLambda. Example: warning signs "a", blank self-coping and contacts
            // "b" keep two sections, giving their two formatted forms separated by " · ". If all
            // three are blank, the result is "".
            plan = !filledSections.isEmpty() ? kotlin.collections.CollectionsKt.joinToString(filledSections, " · ", "", "", -1, "...", (kotlin.jvm.functions.Function1) new ProgressContentLambda(3)) : "";
        } else {
            plan = "";
        }
        SafetyPlan safetyPlan2 = (SafetyPlan) safetyPlanState.getValue();
        // Contacts also go to the screen on their own as raw text, and become "" when the plan or
        // its contacts are null.
        String string = safetyPlan2 != null ? safetyPlan2.getContacts() : null;
        if (string == null) {
            string = "";
        }
        composer.startReplaceGroup(-193188028);
        androidx.navigation.NavHostController navigator = this.navigator;
        boolean changedInstance = composer.changedInstance(navigator);
        Object rememberedValue = composer.rememberedValue();
        if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new NavigateLambda(navigator, 24);
            composer.updateRememberedValue(rememberedValue);
        }
        kotlin.jvm.functions.Function0 navigationAction = (kotlin.jvm.functions.Function0) rememberedValue;
        // The second to fourth callbacks each pass their own group key and the navigator to the
        // helper, and its result decides whether that callback is rebuilt.
        boolean changed = ComposeUtils.INSTANCE.restartReplaceGroupChanged(composer, -193185597, navigator);
        Object rememberedValue2 = composer.rememberedValue();
        if (changed || rememberedValue2 == Composer.Companion.getEmpty()) {
            rememberedValue2 = new NavigateLambda(navigator, 25);
            composer.updateRememberedValue(rememberedValue2);
        }
        kotlin.jvm.functions.Function0 navigationAction2 = (kotlin.jvm.functions.Function0) rememberedValue2;
        boolean changed2 = ComposeUtils.INSTANCE.restartReplaceGroupChanged(composer, -193183363, navigator);
        Object rememberedValue3 = composer.rememberedValue();
        if (changed2 || rememberedValue3 == Composer.Companion.getEmpty()) {
            rememberedValue3 = new NavigateLambda(navigator, 26);
            composer.updateRememberedValue(rememberedValue3);
        }
        kotlin.jvm.functions.Function0 navigationAction3 = (kotlin.jvm.functions.Function0) rememberedValue3;
        boolean changed3 = ComposeUtils.INSTANCE.restartReplaceGroupChanged(composer, -193181418, navigator);
        Object rememberedValue4 = composer.rememberedValue();
        if (changed3 || rememberedValue4 == Composer.Companion.getEmpty()) {
            rememberedValue4 = new NavigateLambda(navigator, 27);
            composer.updateRememberedValue(rememberedValue4);
        }
        kotlin.jvm.functions.Function0 navigationAction4 = (kotlin.jvm.functions.Function0) rememberedValue4;
        composer.endReplaceGroup();
        // Argument order is summary, contacts, then the callbacks of kinds 24, 25, 26 and 27.
        CrisisScreenKt.CrisisScreen(plan, string, navigationAction, navigationAction2, navigationAction3, navigationAction4, composer, 0, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        invoke((AnimatedContentScope) obj, (androidx.navigation.NavBackStackEntry) obj2, (Composer) obj3, ((Number) obj4).intValue());
        return kotlin.Unit.INSTANCE;
    }

    public CrisisDestination(androidx.navigation.NavHostController backNavigator, State state) {
        this.navigator = backNavigator;
        this.crisisState = state;
    }
}
