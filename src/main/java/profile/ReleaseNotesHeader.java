package profile;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The current-version header of the release notes (ReleaseNotesHeaderKt) as the shared block ReminderLambdas holds.
 */
public final class ReleaseNotesHeader implements Function2 {
   public static final ReleaseNotesHeader INSTANCE = new ReleaseNotesHeader();

   private ReleaseNotesHeader() {
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      ReleaseNotesHeaderKt.ReleaseNotesHeader((Composer)composer, 0);
      return Unit.INSTANCE;
   }
}
