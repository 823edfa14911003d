/*
 * Each call unboxes the changed flags and forwards them, with the onClick captured at
 * construction, to ClickableCircleKt.ClickableCircle; the instance holds no other state.
 */
package app.ui.records;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The empty check-in state's action (ClickableCircle) as the composable lambda CheckinSectionLambda
 * remembers.
 */
public final class ClickableCircle implements Function2 {
    public final Function0 onClick;

    public ClickableCircle(Function0 onClick) {
        this.onClick = onClick;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ClickableCircleKt.ClickableCircle(this.onClick, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
