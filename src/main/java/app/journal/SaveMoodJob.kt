/*
 * Stores today's check-in as one mood record stamped with the epoch day, encrypting any non-blank
 * note. It then updates the check-in UI state and notifies the caller. On success it clears the
 * draft and starts the summary job in the view model scope.
 */
package app.journal

import androidx.lifecycle.viewModelScope
import app.crypto.KeystoreCipher
import com.melvovel.life.data.local.MoodRecord
import java.time.LocalDate
import kotlinx.coroutines.launch
import ui.mood.CheckInUiState

internal class SaveMoodJob(
    private val viewModel: HomeViewModel,
    private val onSaved: (Boolean) -> Unit,
    private val mood: CheckInUiState,
) {
    suspend fun invoke() {
        val result = runCatching {
            val moodDao = viewModel.moodDao
            val today: LocalDate = LocalDate.now()
            val moodScore: Int = mood.moodScore
            val energy: Int = mood.energy
            val stress: Int = mood.stress
            val social: Int = mood.social
            val sleepHours: Float? = if (mood.sleepConfirmed) mood.sleepHours else null
            val exerciseMinutes: Int = mood.exerciseMinutes
            val steps: Int? = mood.steps
            val note: String = mood.note.trim().toString()
            val epochDay: Long = today.toEpochDay()
            val savedAtEpochMs: Long = System.currentTimeMillis()
            // A note that is empty after trimming becomes null, so nothing is encrypted and the
            // record carries no note.
            val plainNote: String? = if (note.isNotEmpty()) note else null
            val encryptedNote: String?
            if (plainNote != null) {
                // If encryption returns null, this throws. runCatching then turns it into a failed
                // save, and no record is written.
                encryptedNote = checkNotNull(KeystoreCipher.encrypt(plainNote)) { "Unable to encrypt mood note" }
            } else {
                encryptedNote = null
            }
            moodDao.upsert(
                MoodRecord(
                    epochDay,
                    savedAtEpochMs,
                    moodScore,
                    energy,
                    stress,
                    social,
                    sleepHours,
                    exerciseMinutes,
                    steps,
                    encryptedNote,
                ),
            )
        }
        val failed: Boolean = result.isFailure
        val ok: Boolean = !failed
        viewModel.checkInUiState.value = viewModel.checkInUiState.value.copy(
            saving = false,
            saveError = failed,
            savedAt = if (ok) System.currentTimeMillis() else 0L,
        )
        onSaved.invoke(ok)
        if (!ok) {
            return
        }
        viewModel.draftTextState.value = null
        // The summary job is launched rather than awaited, so this job returns before the summary
        // text is built.
        viewModel.viewModelScope.launch { SaveCheckinSummaryJob(viewModel, mood).invoke() }
    }
}
