package app.journal

/** 日记编辑器的草稿状态。*/
 data class JournalDraft(
    val id: Long = 0L,
    val title: String = "",
    val body: String = "",
    val mood: Int = -1,
    val readOnly: Boolean = false,
    val loaded: Boolean = false,
    val sourceId: String? = null,
    /** 回复文本。*/
    val reply: String = "",
)
