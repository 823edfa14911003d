/*
 * Creates at class initialization the fixed composable wrappers that the reminder-screen content
 * in this package refers to. For example, lambda5, lambda6, lambda8 and lambda9 are the button
 * labels in AddButtonContent2, EditButtonContent, SaveButtonContent and ToggleButtonContent.
 */
package profile;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function3;

public abstract class RemindersSingletons {
   public static final ComposableLambda lambda1;
   public static final ComposableLambda lambda10;
   public static final ComposableLambda lambda11;
   public static final ComposableLambda lambda2;
   public static final ComposableLambda lambda3;
   public static final ComposableLambda lambda4;
   public static final Function3 lambda5;
   public static final Function3 lambda6;
   public static final ComposableLambda lambda7;
   public static final Function3 lambda8;
   public static final Function3 lambda9;

   static {
      // Where the wrapped block is shown, its key equals the id that block passes to
      // traceEventStart: 714746747 here, then -2080302729 and -759639607. Wrappers and trace
      // entries therefore match by number.
      lambda1 = ComposableLambdaKt.composableLambdaInstance(714746747, false, BackIconLambda.INSTANCE);
      lambda2 = ComposableLambdaKt.composableLambdaInstance(1600533329, false, new ContentBlock(8));
      lambda3 = ComposableLambdaKt.composableLambdaInstance(-2080302729, false, EmptyStateLambda.INSTANCE);
      lambda4 = ComposableLambdaKt.composableLambdaInstance(-759639607, false, DeleteIconLambda.INSTANCE);
      lambda5 = ComposableLambdaKt.composableLambdaInstance(-1299632646, false, new ContentBlock(9));
      // CancelButtonLabel.INSTANCE is also wrapped by ComposableSingletons.lambda9 under another
      // key. The two wrappers draw the same block.
      lambda6 = ComposableLambdaKt.composableLambdaInstance(-1086015560, false, CancelButtonLabel.INSTANCE);
      lambda7 = ComposableLambdaKt.composableLambdaInstance(-1210903661, false, SaveLabelLambda.INSTANCE);
      lambda8 = ComposableLambdaKt.composableLambdaInstance(-1037954703, false, new ContentBlock(10));
      lambda9 = ComposableLambdaKt.composableLambdaInstance(-1910365265, false, new ContentBlock(11));
      lambda10 = ComposableLambdaKt.composableLambdaInstance(-1668746038, false, ResetLabelLambda.INSTANCE);
      lambda11 = ComposableLambdaKt.composableLambdaInstance(1110274906, false, DismissLabelLambda.INSTANCE);
   }
}
