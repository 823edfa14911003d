package app.journal

/** 提醒项。*/
 data class ReminderItem(
    val id: Long,
    val title: String,
    val hour: Int,
    val minute: Int,
    val enabled: Boolean
)
