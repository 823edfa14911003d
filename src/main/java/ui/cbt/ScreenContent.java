/*
 * Recompose lambda for two full screens, chosen by constructor. Kind 0 reruns ExerciseWizardScreen
 * for an Exercise, and kind 1 reruns SyriLorScreen for a LocalDate. The shared fields hold
 * different types per kind, so the casts in invoke hold only when kind matches the constructor
 * that filled them. Each rerun sets bit 0 of the saved changed word, passes it through
 * updateChangedFlags, and forwards defaultFlags unchanged.
 */
package ui.cbt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.time.LocalDate;

import app.breathing.Exercise;
import app.syrilor.SyriLorScreenKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;
import kotlin.Function;
import kotlin.Unit;

public final class ScreenContent implements Function2 {
    public final int changed;
    public final Object subject;
    public final Function body;
    public final Function0 onAction;
    public final Function0 onDismiss;
    public final boolean enabled;
    public final String title;
    public final Object footer;
    public final int defaultFlags;
    public final int kind;

    /**
     * Kind 0 stores onBack in onAction, onAbort in onDismiss, the content lambda in body, and the
     * Function5 footer in footer.
     */
    public ScreenContent(
            Exercise exercise,
            Function2 content,
            Function0 onBack,
            Function0 onAbort,
            boolean enabled,
            String title,
            Function5 footer,
            int changed,
            int defaultFlags
    ) {
        this.kind = 0;
        this.subject = exercise;
        this.body = content;
        this.onAction = onBack;
        this.onDismiss = onAbort;
        this.enabled = enabled;
        this.title = title;
        this.footer = footer;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Kind 1 uses the same slots differently: onBack goes to onAction, onReadToday to onDismiss,
     * note to body, and the String footer to footer.
     */
    public ScreenContent(
            LocalDate date,
            boolean enabled,
            Function0 onBack,
            Function0 onReadToday,
            Function0 note,
            String title,
            String footer,
            int changed,
            int defaultFlags
    ) {
        this.kind = 1;
        this.subject = date;
        this.enabled = enabled;
        this.onAction = onBack;
        this.onDismiss = onReadToday;
        this.body = note;
        this.title = title;
        this.footer = footer;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object number) {
        // Each arrow case returns from its own branch, so neither screen call can fall through
        // into the other.
        switch (this.kind) {
            case 0 -> {
                Composer currentComposer = (Composer) composer;
                ((Integer) number).intValue();
                // The Integer argument is unboxed and dropped; the call's changed word is the
                // stored one with bit 0 set.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ExerciseWizardScreenKt.ExerciseWizardScreen(
                        (Exercise) this.subject,
                        (Function2) this.body,
                        this.onAction,
                        this.onDismiss,
                        this.enabled,
                        this.title,
                        (Function5) this.footer,
                        currentComposer,
                        updatedFlags,
                        this.defaultFlags
                );
                return Unit.INSTANCE;
            }
            default -> {
                Composer currentComposer = (Composer) composer;
                ((Integer) number).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Arguments go back out in SyriLorScreen's order: date, enabled, onAction,
                // onDismiss, body, title, footer.
                SyriLorScreenKt.SyriLorScreen(
                        (LocalDate) this.subject,
                        this.enabled,
                        this.onAction,
                        this.onDismiss,
                        (Function0) this.body,
                        this.title,
                        (String) this.footer,
                        currentComposer,
                        updatedFlags,
                        this.defaultFlags
                );
                return Unit.INSTANCE;
            }
        }
    }
}
