package app.journal

import app.tts.TtsPlayer
import app.util.MathUtils
import java.util.Calendar
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first

internal class DailyReminderJob(
    private val viewModel: HomeViewModel,
) {
    suspend fun invoke() {
        // Waits 1.2 seconds before checking settings or speaking.
        delay(1200L)
        // Speaks only when the welcome voice and sound are both enabled. Each setting is read once.
        if (viewModel.settings.welcomeVoice.first()) {
            if (viewModel.settings.sound.first()) {
                // The local hour, 0–23, chooses the greeting.
                val hour: Int = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
                val dailyLine = viewModel.settings.aiLine.first()
                TtsPlayer.speak(viewModel.application, MathUtils.greetingFor(hour, dailyLine))
            }
        }
    }
}
