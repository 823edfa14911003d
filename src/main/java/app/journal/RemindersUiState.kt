/*
 * Snapshot of the check-in reminder switch and hour, plus the plan reminders.
 */
package app.journal

data class RemindersUiState(
    val checkinRemind: Boolean,
    val checkinHour: Int,
    val plans: List<ReminderItem>
)
