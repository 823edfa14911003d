package app.crisis

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import theme.GlimmerTheme

/** PHQ-9 screen: the answers tapped score into their level. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w480dp-h1600dp")
class Phq9ScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private fun show(content: @Composable () -> Unit) {
        // Frames run when the test moves the clock, not while the test waits for idle.
        compose.mainClock.autoAdvance = false
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent { GlimmerTheme(darkTheme = false) { content() } }
    }

    @Test
    fun phq9AnswersScoreIntoTheirLevel() {
        var saved: List<Int>? = null
        show { Phq9Screen(emptyList(), { answers, done -> saved = answers; done(true) }, {}, {}) }
        compose.mainClock.advanceTimeBy(500)
        // "一半以上时间" scores 2; nine of them make 18, inside the 15-19 band.
        repeat(9) { compose.onNodeWithText("一半以上时间").performClick().also { compose.mainClock.advanceTimeBy(500) } }
        compose.onNodeWithText("完成并保存").performClick().also { compose.mainClock.advanceTimeBy(500) }
        compose.onNodeWithText("中重度（18分）").assertExists()
        assertEquals(List(9) { 2 }, saved)
    }
}
