/*
 * Creates, once at class initialization, the shared composable-lambda wrappers that profile
 * screens use as fixed content slots. Each field wraps either a stateless INSTANCE or a
 * ContentBlock chosen by an integer, under an integer key the Compose runtime uses to identify
 * that lambda. The false argument is the library's tracked flag; it is left off because each
 * wrapped block is a fixed object. Nothing here is created per composition, so every caller shares
 * the same wrapper objects.
 */
package profile;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function3;

public abstract class ComposableSingletons {
   /**
    * Fields typed ComposableLambda expose the runtime's full lambda type, so callers can invoke
    * them with however many parameters their slot needs.
    */
   public static final ComposableLambda lambda1;
   public static final ComposableLambda lambda2;
   public static final ComposableLambda lambda3;
   public static final ComposableLambda lambda4;
   public static final ComposableLambda lambda5;
   public static final ComposableLambda lambda6;
   public static final ComposableLambda lambda7;
   public static final ComposableLambda lambda8;
   /**
    * Fields typed Function3 hold the same kind of wrapper but are exposed only through the
    * three-argument call. Content slots that also receive a scope receiver, such as TextButton's
    * content, take that form.
    */
   public static final Function3 lambda9;
   public static final ComposableLambda lambda10;
   public static final ComposableLambda lambda11;
   public static final ComposableLambda lambda12;
   public static final Function3 lambda13;
   public static final Function3 lambda14;
   public static final ComposableLambda lambda15;
   public static final ComposableLambda lambda16;
   public static final ComposableLambda lambda17;
   public static final ComposableLambda lambda18;
   public static final ComposableLambda lambda19;
   public static final Function3 lambda20;
   public static final ComposableLambda lambda21;
   public static final Function3 lambda22;
   public static final Function3 lambda23;
   public static final ComposableLambda lambda24;
   public static final ComposableLambda lambda25;
   public static final Function3 lambda26;
   public static final Function3 lambda27;
   public static final ComposableLambda lambda28;
   public static final ComposableLambda lambda29;

   static {
      // The keys are all distinct within this class. Changing one makes the runtime treat that
      // slot as a different lambda, so keep keys unchanged when editing the wrapped content.
      lambda1 = ComposableLambdaKt.composableLambdaInstance(1778005323, false, ProfileBackIconComposable.INSTANCE);
      lambda2 = ComposableLambdaKt.composableLambdaInstance(-548992335, false, ButtonLambdas.INSTANCE);
      lambda3 = ComposableLambdaKt.composableLambdaInstance(447167881, false, CancelButtonContent.INSTANCE);
      lambda4 = ComposableLambdaKt.composableLambdaInstance(419050482, false, SaveNicknameButtonContent.INSTANCE);
      lambda5 = ComposableLambdaKt.composableLambdaInstance(862715195, false, GotItButtonContent.INSTANCE);
      lambda6 = ComposableLambdaKt.composableLambdaInstance(-43530238, false, ContentLambda.INSTANCE);
      // ContentBlock numbers 0 through 7 are used here and 8 through 11 in RemindersSingletons, so
      // each number appears exactly once across the two holders.
      lambda7 = ComposableLambdaKt.composableLambdaInstance(1368199649, false, new ContentBlock(0));
      lambda8 = ComposableLambdaKt.composableLambdaInstance(706864699, false, new ContentBlock(1));
      lambda9 = ComposableLambdaKt.composableLambdaInstance(70310077, false, CancelButtonLabel.INSTANCE);
      lambda10 = ComposableLambdaKt.composableLambdaInstance(-229555326, false, SectionTitleLambda.INSTANCE);
      lambda11 = ComposableLambdaKt.composableLambdaInstance(-1047046317, false, DividerLambda.INSTANCE);
      lambda12 = ComposableLambdaKt.composableLambdaInstance(1016876810, false, ComposeLambdas.INSTANCE);
      lambda13 = ComposableLambdaKt.composableLambdaInstance(-1224540700, false, new ContentBlock(2));
      lambda14 = ComposableLambdaKt.composableLambdaInstance(1226790886, false, new ContentBlock(3));
      lambda15 = ComposableLambdaKt.composableLambdaInstance(818947435, false, GuideStateEffect.INSTANCE);
      lambda16 = ComposableLambdaKt.composableLambdaInstance(1189120252, false, CardChangeEffect.INSTANCE);
      lambda17 = ComposableLambdaKt.composableLambdaInstance(75224262, false, EmptyProfileLambda.INSTANCE);
      lambda18 = ComposableLambdaKt.composableLambdaInstance(682920138, false, BoxContentLambda.INSTANCE);
      lambda19 = ComposableLambdaKt.composableLambdaInstance(1908585931, false, LoadingIndicatorLambda.INSTANCE);
      // GotItButtonContent.INSTANCE is wrapped again here, after lambda5, under a different key.
      // Both fields draw the same block but count as separate lambdas.
      lambda20 = ComposableLambdaKt.composableLambdaInstance(-1496595294, false, GotItButtonContent.INSTANCE);
      lambda21 = ComposableLambdaKt.composableLambdaInstance(546892841, false, ButtonClickHandler.INSTANCE);
      lambda22 = ComposableLambdaKt.composableLambdaInstance(-1632622591, false, new ContentBlock(4));
      lambda23 = ComposableLambdaKt.composableLambdaInstance(818708995, false, new ContentBlock(5));
      lambda24 = ComposableLambdaKt.composableLambdaInstance(410865544, false, ChipLabelContent.INSTANCE);
      lambda25 = ComposableLambdaKt.composableLambdaInstance(1636531337, false, CategoryContentLambda.INSTANCE);
      lambda26 = ComposableLambdaKt.composableLambdaInstance(-1768649888, false, new ContentBlock(6));
      lambda27 = ComposableLambdaKt.composableLambdaInstance(682681698, false, new ContentBlock(7));
      lambda28 = ComposableLambdaKt.composableLambdaInstance(274838247, false, ActionCallback.INSTANCE);
      lambda29 = ComposableLambdaKt.composableLambdaInstance(1500504040, false, FilterChipContent.INSTANCE);
   }
}
