/*
 * Restart callback that re-invokes one of two row composables with the arguments captured at
 * construction. The ImageVector constructor sets kind 0 and replays ProfileScreenKt.toggleRow; the
 * Modifier constructor sets kind 1 and replays SleepScreenKt.SleepChoice. imageOrModifier and
 * onClick are stored under general types and cast back in invoke according to kind. The second
 * argument of invoke is never read.
 */
package profile;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.ui.sleep.SleepScreenKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Function;
import kotlin.Unit;

public final class IconTextWrapper implements Function2 {
   public final String description;
   public final boolean enabled;
   public final int flags;
   /**
    * Holds an ImageVector when kind is 0 and a Modifier otherwise, so its cast in invoke is
    * correct only for the matching kind.
    */
   public final Object imageOrModifier;
   public final String label;
   /**
    * A Function1 when built by the ImageVector constructor and a Function0 when built by the
    * Modifier constructor.
    */
   public final Function onClick;
   // 0 restarts the toggle row, anything else the sleep choice
   public final int kind;

   public IconTextWrapper(String label, String description, boolean enabled, Modifier modifier, Function0 onClick, int flags) {
      this.kind = 1;
      this.label = label;
      this.description = description;
      this.enabled = enabled;
      this.imageOrModifier = modifier;
      this.onClick = onClick;
      this.flags = flags;
   }

   public IconTextWrapper(ImageVector image, String label, String description, boolean enabled, Function1 onClick, int flags) {
      this.kind = 0;
      this.imageOrModifier = image;
      this.label = label;
      this.description = description;
      this.enabled = enabled;
      this.onClick = onClick;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      switch(this.kind) {
      case 0:
         Composer rowComposer = (Composer)composerObject;
         // The captured flags are ORed with 1 on each replay. The stored field itself never
         // changes, so repeated restarts pass the same value.
         ProfileScreenKt.toggleRow((ImageVector)this.imageOrModifier, this.label, this.description, this.enabled, (Function1)this.onClick, rowComposer, this.flags | 1);
         return Unit.INSTANCE;
      default:
         Composer choiceComposer = (Composer)composerObject;
         SleepScreenKt.SleepChoice(this.label, this.description, this.enabled, (Modifier)this.imageOrModifier, (Function0)this.onClick, choiceComposer, this.flags | 1);
         return Unit.INSTANCE;
      }
   }
}
