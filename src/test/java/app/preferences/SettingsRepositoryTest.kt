/*
 * Writes every setting through its setter and reads each back as the first value of its flow. It
 * then checks that clear() returns every setting to its default.
 */
package app.preferences

import android.content.Context
import app.di.ServiceLocator
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SettingsRepositoryTest {
    @Test
    fun eachSetterComesBackOnItsFlowAndResetClearsThem() = runBlocking {
        val settings = ServiceLocator.settings(ApplicationProvider.getApplicationContext<Context>())
        // The padded name comes back as Lin, so the setter trims it.
        settings.setNickname("  Lin ")
        settings.setOnboarded()
        settings.setThemeMode(2)
        settings.setSound(false)
        settings.setAmbient(true)
        settings.setSleepSound("rain")
        settings.setSleepMinutes(45)
        settings.setAiEnhanced(false)
        settings.setJournalAiReply(true)
        settings.setCheckinRemind(true)
        settings.setRemindHour(8)
        settings.setWelcomeVoice(false)
        // The flows are listed once and read twice, before and after clear, in the same order as
        // the expected values.
        val stored = listOf(
            settings.nickname, settings.onboarded, settings.themeMode, settings.sound, settings.ambient,
            settings.sleepSound, settings.sleepMinutes, settings.aiEnhanced, settings.journalAiReply,
            settings.checkinRemind, settings.remindHour, settings.welcomeVoice,
        )
        assertEquals(listOf("Lin", true, 2, false, true, "rain", 45, false, true, true, 8, false), stored.map { it.first() })

        settings.clear()
        // The defaults include theme mode 0, piano for the sleep sound, 30 sleep minutes and
        // reminder hour 21, and none of them matches the value set above.
        assertEquals(listOf("", false, 0, true, false, "piano", 30, true, false, false, 21, true), stored.map { it.first() })
    }
}
