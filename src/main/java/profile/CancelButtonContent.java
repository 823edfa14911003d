package profile;

/** The 取消 content of the nickname editor (CancelButtonContentKt), as the block the composable singletons name. */
public final class CancelButtonContent {
   public static final ContentBlock INSTANCE = new ContentBlock(12);
}
