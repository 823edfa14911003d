package profile;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The profile screens' Kotlin label pieces (and the list's closing gap) as the plain row or item
 * blocks that ComposableSingletons and RemindersSingletons hold, by kind. A composable lambda
 * cannot stand there: the singleton checks its block's arity, and a composable lambda reports 2.
 */
public final class ContentBlock implements Function3 {
   // 0 to 11 are named where the singletons register them; 12 to 15 are the INSTANCE of the class of the same name
   public final int kind;

   public ContentBlock(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object scope, Object composerObject, Object changed) {
      Composer composer = (Composer)composerObject;
      switch(this.kind) {
      case 0:
         SectionGapLambda.Companion.getINSTANCE().invoke((LazyItemScope)scope, composer, 0);
         break;
      case 1:
         SaveLocationLabel.Companion.getINSTANCE().invoke((RowScope)scope, composer, 0);
         break;
      case 2:
         new RestoreTextLambda().getContent().invoke((RowScope)scope, composer, 0);
         break;
      case 3:
         new CancelTextLambda().getContent().invoke((RowScope)scope, composer, 0);
         break;
      case 4:
         new EnableTextLambda().getContent().invoke((RowScope)scope, composer, 0);
         break;
      case 5:
         SkipButtonLabel.INSTANCE.Content((RowScope)scope, composer, 0);
         break;
      case 6:
         ConfirmClearLabel.INSTANCE.Content((RowScope)scope, composer, 0);
         break;
      case 7:
         CancelButtonLabel2.INSTANCE.Content((RowScope)scope, composer, 0);
         break;
      case 8:
         AddButtonContent.INSTANCE.Content((RowScope)scope, composer, 0);
         break;
      case 9:
         ConfirmButtonContent.INSTANCE.Content((RowScope)scope, composer, 0);
         break;
      case 10:
         AddLabelLambda.INSTANCE.invoke((RowScope)scope, composer, 0);
         break;
      case 11:
         CancelLabelLambda.INSTANCE.invoke((RowScope)scope, composer, 0);
         break;
      case 12:
         CancelButtonContentKt.CancelButtonContent((RowScope)scope, composer, 0);
         break;
      case 13:
         SaveNicknameButtonContentKt.SaveNicknameButtonContent((RowScope)scope, composer, 0);
         break;
      case 14:
         GotItButtonContentKt.GotItButtonContent((RowScope)scope, composer, 0);
         break;
      default:
         CancelButtonLabelKt.CancelButtonLabel((RowScope)scope, composer, 0);
         break;
      }
      return Unit.INSTANCE;
   }
}
