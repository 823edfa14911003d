/*
 * Renders ChatScreen alone in a bare ComponentActivity, with a recording send callback and no-op
 * handlers for everything else, then types a message and taps send. The compose clock is stepped
 * by hand, 500 ms before typing and again before tapping, so frames settle at fixed points. The
 * recorded pair must hold the typed text with the search switch off.
 */
package app.ui.chat

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import app.journal.ChatUiState
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import theme.GlimmerTheme

/** Chat screen: a typed message goes out in the shape the view model takes (text, search switch). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w480dp-h1600dp")
class ChatScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun chatMessageGoesOutWithTheSearchSwitch() {
        // Each send call is recorded as its text paired with its search flag.
        val sent = mutableListOf<Pair<String, Boolean>>()
        // Frames run when the test moves the clock, not while the test waits for idle.
        compose.mainClock.autoAdvance = false
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            GlimmerTheme(darkTheme = false) {
                // Only the second argument records anything, so sending is the only behaviour this
                // test observes.
                ChatScreen(ChatUiState(initializing = false), { text, search -> sent += text to search }, {}, {}, { _, _, _ -> }, {}, {}, {})
            }
        }
        // Lets the screen compose and lay out before the text field is looked up.
        compose.mainClock.advanceTimeBy(500)
        compose.onAllNodes(hasSetTextAction())[0].performTextInput("最近睡得不太好")
        compose.mainClock.advanceTimeBy(500)
        compose.onNodeWithContentDescription("发送").performClick()
        assertEquals(listOf("最近睡得不太好" to false), sent)
    }
}
