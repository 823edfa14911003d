package profile;

/** The 知道了 content (GotItButtonContentKt), as the block the composable singletons name. */
public final class GotItButtonContent {
   public static final ContentBlock INSTANCE = new ContentBlock(14);
}
