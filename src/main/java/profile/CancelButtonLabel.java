package profile;

/** The 取消 label (CancelButtonLabelKt), as the block the composable singletons name. */
public final class CancelButtonLabel {
   public static final ContentBlock INSTANCE = new ContentBlock(15);
}
