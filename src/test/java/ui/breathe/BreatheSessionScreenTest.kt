/*
 * Runs BreatheSessionScreen and BreatheDetailScreen under Robolectric. The session test holds the
 * compose clock still and steps it by hand, so each phase change, the pause and the end land at
 * known times.
 */
package ui.breathe

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.breathing.BreathPatterns
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
class BreatheSessionScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun phasesAdvanceWithTheirDurationsPauseHoldsAndTheRoundsEndTheSession() {
        // Robolectric's MediaPlayer needs media info for every data source it is given; here each
        // sound is reported as 1 s long with no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider { _: DataSource -> ShadowMediaPlayer.MediaInfo(1_000, 0) }
        // sigh: 2 s + 1 s + 6 s a round, 3 rounds, 27 s in all
        val sigh = BreathPatterns.findPattern("sigh")
        compose.mainClock.autoAdvance = false
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            BreatheSessionScreen(sigh, soundOn = true, onExit = {})
        }
        compose.mainClock.advanceTimeBy(500)
        compose.onNodeWithText("吸气").assertExists()
        compose.onNodeWithText("第 1 / 3 轮").assertExists()
        compose.onNodeWithText("🔔").assertExists() // sound on starts unmuted
        // At 2.5 s the 2 s inhale is over, at 3.5 s the extra sip is, and at 9.5 s the 6 s exhale
        // ends the first round.
        compose.mainClock.advanceTimeBy(2_000)
        compose.onNodeWithText("再吸一小口").assertExists()
        compose.mainClock.advanceTimeBy(1_000)
        compose.onNodeWithText("缓缓呼出").assertExists()
        compose.mainClock.advanceTimeBy(6_000)
        compose.onNodeWithText("第 2 / 3 轮").assertExists()
        compose.onNodeWithText("练习完成").assertDoesNotExist()
        // a tap on the circle pauses: time stands still until the next tap
        compose.onNodeWithText("吸气").performClick()
        compose.mainClock.advanceTimeBy(5_000)
        compose.onNodeWithText("吸气").assertExists().performClick()
        // Paused time does not count: session time resumes at 9.5 s, and 18.5 s more reaches 28 s,
        // past the 27 s total.
        compose.mainClock.advanceTimeBy(18_500)
        compose.onNodeWithText("练习完成").assertExists()
    }

    @Test
    fun detailTotalsOneRoundTimesTheRounds() {
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            BreatheDetailScreen(BreathPatterns.findPattern("478"), onStart = {}, onBack = {})
        }
        // 19 s × 4 rounds is 76 s, about 1.27 minutes, shown rounded to one decimal.
        compose.onNodeWithText("合计 0:19 × 4 轮 ≈ 1.3 分钟").assertExists()
    }
}
