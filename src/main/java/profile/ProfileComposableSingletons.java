/*
 * Holds two shared composable lambdas created once at class load; the key -1339424638 matches the
 * trace key inside AboutBackIconComposable.
 */
package profile;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ProfileComposableSingletons {
    public static final ComposableLambda backIconLambda = ComposableLambdaKt.composableLambdaInstance(-1339424638, false, AboutBackIconComposable.INSTANCE);
    public static final ComposableLambda contentLambda = ComposableLambdaKt.composableLambdaInstance(-1515711689, false, AboutTextBlock.INSTANCE);
}
