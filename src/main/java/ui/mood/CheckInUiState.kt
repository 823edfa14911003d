/*
 * Immutable snapshot of the mood check-in form. Editors pass back copies with one field changed;
 * -1, null or 0 mark values the user has not filled in.
 */
package ui.mood

data class CheckInUiState(
    val moodScore: Int = 3,        // 默认 3
    val moodConfirmed: Boolean = false,
    val energy: Int = -1,          // -1 = 未选
    val stress: Int = -1,
    val social: Int = -1,
    val sleepHours: Float? = 7f,
    val sleepConfirmed: Boolean = false,
    val exerciseMinutes: Int = 0,    // 0 = 没有运动
    val steps: Int? = null,          // 步数；null = 未填写
    val note: String = "",
    val isEdit: Boolean = false,
    val saving: Boolean = false,
    val saveError: Boolean = false,
    // 0 = 没保存过；> 0 = 上次保存成功的时刻（epoch millis）。
    val savedAt: Long = 0
)
