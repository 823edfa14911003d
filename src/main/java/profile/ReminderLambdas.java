/*
 * Holds one shared composable wrapper, created at class initialization, around
 * ReleaseNotesHeader.INSTANCE under a fixed key.
 */
package profile;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ReminderLambdas {
   public static final ComposableLambda lambda1;

   static {
      lambda1 = ComposableLambdaKt.composableLambdaInstance(162923938, false, ReleaseNotesHeader.INSTANCE);
   }
}
