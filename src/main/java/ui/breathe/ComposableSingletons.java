/*
 * Holds four ComposableLambda wrappers created once when the class loads, each pairing a fixed
 * group key with a stateless singleton body and passing false as the tracked flag; introTextLambda
 * uses the same key that BreatheIntroText traces.
 */
package ui.breathe;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableSingletons {
    public static final ComposableLambda homeLambda = ComposableLambdaKt.composableLambdaInstance(1686395646, false, HomeIntroItem.INSTANCE);
    public static final ComposableLambda detailLambda = ComposableLambdaKt.composableLambdaInstance(286324422, false, OtherRhythmsItem.INSTANCE);
    public static final ComposableLambda introTextLambda = ComposableLambdaKt.composableLambdaInstance(-783432135, false, BreatheIntroText.INSTANCE);
    public static final ComposableLambda backIconLambda = ComposableLambdaKt.composableLambdaInstance(-696668955, false, SoftCardItem.INSTANCE);
}
