package app.preferences;

import M.b_2;
import support.core.A_2;
import support.core.a_2;
import h1.d_2;
import j1.i_2;
import q1.e_2;

/**
 * Edit that stores the theme mode as an Integer.
 */
public final class SetThemeModeEdit extends i_2 implements e_2 {
   public Object result;
   public final int themeMode;

   public SetThemeModeEdit(int themeMode, d_2 completion) {
      super(2, completion);
      this.themeMode = themeMode;
   }

   public final d_2 create(Object value, d_2 completion) {
      SetThemeModeEdit edit = new SetThemeModeEdit(this.themeMode, completion);
      edit.result = value;
      return (d_2)edit;
   }

   public final Object invoke(Object preferences, Object completion) {
      SetThemeModeEdit edit = (SetThemeModeEdit)this.create((b_2)preferences, (d_2)completion);
      A_2 unit = A_2.a;
      edit.invokeSuspend(unit);
      return unit;
   }

   /**
    * The int is boxed and stored without a range check, so any value, such as 7, is kept as given.
    */
   public final Object invokeSuspend(Object outcome) {
      a_2.e(outcome);
      ((b_2)this.result).d(PreferenceKeys.themeModeKey, new Integer(this.themeMode));
      return A_2.a;
   }
}
