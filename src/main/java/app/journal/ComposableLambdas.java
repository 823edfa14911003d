/*
 * Holds five ComposableLambda singletons, created once when the class loads, each wrapping a
 * shared lambda object under a fixed key. The false argument makes each one untracked. The keys
 * for emptyContent and profileIcon are the same numbers their lambdas use for trace events.
 */
package app.journal;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

// Cached composable lambdas of GlimmerAppRoot.
public abstract class ComposableLambdas {

    public static final ComposableLambda firstRootContent = ComposableLambdaKt.composableLambdaInstance(949348515, false, FirstRootContent.INSTANCE);
    public static final ComposableLambda clearNoticeLabel = ComposableLambdaKt.composableLambdaInstance(-1580352325, false, ClearNoticeLabel.INSTANCE);
    public static final ComposableLambda thirdRootContent = ComposableLambdaKt.composableLambdaInstance(529590868, false, ThirdRootContent.INSTANCE);
    /**
     * Wraps content that emits nothing.
     */
    public static final ComposableLambda emptyContent = ComposableLambdaKt.composableLambdaInstance(1826820689, false, PlaceholderLambda.INSTANCE);
    public static final ComposableLambda profileIcon = ComposableLambdaKt.composableLambdaInstance(-1237583195, false, PersonIconLambda.INSTANCE);

}
