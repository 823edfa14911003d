package profile;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ListItemContent implements Function2 {
   public final int index;
   public final Function1 onClick;
   public final int flags;

   /**
    * The constructor takes flags before onClick, unlike the field order. themeRow receives index,
    * onClick, then flags with the forcing low bit.
    */
   public ListItemContent(int index, int flags, Function1 onClick) {
      this.index = index;
      this.onClick = onClick;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      Composer composer = (Composer)composerObject;
      ProfileScreenKt.themeRow(this.index, this.onClick, composer, this.flags | 1);
      return Unit.INSTANCE;
   }
}
