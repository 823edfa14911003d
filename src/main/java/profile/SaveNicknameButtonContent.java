package profile;

/** The 保存称呼 content of the nickname editor (SaveNicknameButtonContentKt), as the block the composable singletons name. */
public final class SaveNicknameButtonContent {
   public static final ContentBlock INSTANCE = new ContentBlock(13);
}
