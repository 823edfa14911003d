/*
 * Drives SleepAudioService through start, pause and resume intents with Robolectric's service
 * controller, advancing the main looper's clock and reading the shared sleepState. Every media
 * source reports 60 s, so playback length does not end the run before the timer does.
 */
package com.melvovel.life.ui.audio

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class SleepAudioServiceTest {
    @Test
    fun timerCountsDownPausesAndStopsAtZero() {
        ShadowMediaPlayer.setMediaInfoProvider { _: DataSource -> ShadowMediaPlayer.MediaInfo(60_000, 0) }
        val start = Intent(ApplicationProvider.getApplicationContext(), SleepAudioService::class.java)
            .setAction("sleep_start").putExtra("sound", "rain").putExtra("minutes", 1)
        val controller = Robolectric.buildService(SleepAudioService::class.java, start).create()
        controller.startCommand(0, 1)
        // A one-minute start gives 60 seconds remaining.
        assertEquals(60, SleepAudioService.sleepState.value.remainingSeconds)

        ShadowLooper.idleMainLooper(20, TimeUnit.SECONDS)
        // After 20 s the count is 60 − 20 = 40.
        assertEquals(40, SleepAudioService.sleepState.value.remainingSeconds)
        assertEquals("rain", SleepAudioService.sleepState.value.sound)

        controller.withIntent(Intent().setAction("sleep_pause")).startCommand(0, 2)
        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS)
        assertTrue(SleepAudioService.sleepState.value.paused)
        // While paused, 30 s pass and the count stays at 40.
        assertEquals(40, SleepAudioService.sleepState.value.remainingSeconds)

        controller.withIntent(Intent().setAction("sleep_resume")).startCommand(0, 3)
        ShadowLooper.idleMainLooper(41, TimeUnit.SECONDS)
        // With 40 s left, 41 s of running covers the countdown plus one more tick, so the service
        // is no longer active.
        assertFalse(SleepAudioService.sleepState.value.active)
    }
}
