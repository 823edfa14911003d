package profile;

import androidx.compose.runtime.Composer;
import functions.ComposableFunction2;
import functions.OneArgFunction;
import support.core.UnitValue;

public final class ListItemContent implements ComposableFunction2 {
   public final int index;
   public final OneArgFunction onClick;
   public final int flags;

   /**
    * The constructor takes flags before onClick, unlike the field order. themeRow receives index,
    * onClick, then flags unchanged.
    */
   public ListItemContent(int index, int flags, OneArgFunction onClick) {
      this.index = index;
      this.onClick = onClick;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      Composer composer = (Composer)composerObject;
      ProfileScreenKt.themeRow(this.index, this.onClick, composer, this.flags);
      return UnitValue.INSTANCE;
   }
}
