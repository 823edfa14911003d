/*
 * Holds four composable lambda singletons, created once at class load with fixed keys and with
 * tracked set to false. Each wraps the INSTANCE of one CbtHome lambda class, so callers read the
 * same ComposableLambda object every time.
 */
package ui.cbt;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/** Kotlin lambda composable instances. */
public abstract class WizardComposables {
  public static final ComposableLambda exerciseWizardLambda =
          ComposableLambdaKt.composableLambdaInstance(
        -1538256145,
        false,
       CbtHomeIntroLambda.INSTANCE
    );

   public static final ComposableLambda stepContentLambda =
           ComposableLambdaKt.composableLambdaInstance(
        1990554613,
        false,
      CbtHomeSectionHeaderLambda.INSTANCE
    );

   public static final ComposableLambda stepItemLambda =
           ComposableLambdaKt.composableLambdaInstance(
        -1918920728,
        false,
      CbtHomeNoteLambda.INSTANCE
    );

   public static final ComposableLambda stepDetailLambda =
           ComposableLambdaKt.composableLambdaInstance(
        -2050023276,
        false,
      CbtHomeSoftCardLambda.INSTANCE
    );
}
