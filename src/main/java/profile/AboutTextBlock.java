package profile;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The 重要声明 block of the about page (AboutTextBlockKt) as the shared block ProfileComposableSingletons holds.
 */
public final class AboutTextBlock implements Function2 {
   public static final AboutTextBlock INSTANCE = new AboutTextBlock();

   private AboutTextBlock() {
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      AboutTextBlockKt.AboutTextBlock((Composer)composer, 0);
      return Unit.INSTANCE;
   }
}
