/*
 * Row content that shows a reminder's check-in hour as a whole-hour label.
 */
package profile

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.journal.RemindersUiState

data class ReminderHourLabel(val reminder: RemindersUiState) {

    @Composable
    fun RowScope.Content() {
        // Hour 7 becomes "07:00".
        Text("%02d:00".format(reminder.checkinHour))
    }

}
