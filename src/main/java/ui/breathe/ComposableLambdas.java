/*
 * Holds six composable lambda singletons. Each is created once, when the class loads, from a fixed
 * integer key, the false flag and one singleton content object such as SessionExitIcon or
 * StartButtonLabel, so every read of a field gives the same instance.
 */
package ui.breathe;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableLambdas {
    public static final ComposableLambda sessionLambda = ComposableLambdaKt.composableLambdaInstance(-1116490955, false, SessionExitIcon.INSTANCE);
    public static final ComposableLambda breatheLambda = ComposableLambdaKt.composableLambdaInstance(412335224, false, SessionEmptyContent.INSTANCE);
    public static final ComposableLambda chartLambda = ComposableLambdaKt.composableLambdaInstance(-747705582, false, ReplayButtonLabel.instance);
    public static final ComposableLambda detailLambda = ComposableLambdaKt.composableLambdaInstance(-1107752240, false, ArriveButtonLabel.INSTANCE);
    public static final ComposableLambda labelLambda = ComposableLambdaKt.composableLambdaInstance(-1748209837, false, SessionBackIcon.INSTANCE);
    public static final ComposableLambda cardLambda = ComposableLambdaKt.composableLambdaInstance(399383298, false, StartButtonLabel.INSTANCE);
}
