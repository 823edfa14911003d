/*
 * Creates the sleep screen's three composable lambdas once, at class load. Each wraps a singleton
 * body under a fixed key, so every getter returns the same instance across recompositions.
 */
package app.ui.sleep;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableSingletons {
    /**
     * false is the tracked flag. The key matches the trace key used inside the icon body.
     */
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(64080290, false, ArrowBackIconLambda.instance);
    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(1309218058, false, SkipButtonContent.instance);
    public static final ComposableLambda lambda3 = ComposableLambdaKt.composableLambdaInstance(-1696851447, false, EndButtonContent.instance);

    public static ComposableLambda getLambda1() {
        return lambda1;
    }

    public static ComposableLambda getLambda2() {
        return lambda2;
    }

    public static ComposableLambda getLambda3() {
        return lambda3;
    }
}
