/*
 * Renders RecordsScreen in a bare ComponentActivity with a chosen RecordsUiState, then checks the
 * trend count, the monthly summary share and the journal filter. Auto-advance is off, so show and
 * tap both step the compose clock 1000 ms after each change. Native graphics mode lets the shared
 * report be decoded as a real PNG from the activity's cache directory. Each test's controller is
 * built with the instance, set up by show and destroyed in tearDown.
 */
package app.ui.records

import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import app.chat.JournalItem
import app.chat.MoodEntry
import app.journal.AiState
import java.io.File
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import theme.GlimmerTheme

@RunWith(RobolectricTestRunner::class)
// Real drawing, so the shared report is a real PNG.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w480dp-h1600dp")
class RecordsScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Builds a mood entry dated daysAgo before today with the given score; every other field holds
     * a fixed value.
     */
    private fun mood(daysAgo: Long, score: Int) =
        MoodEntry(LocalDate.now().minusDays(daysAgo), score, -1, -1, -1, null, 0, null, "", 0L)

    /**
     * One controller per test instance: show sets it up and tearDown pauses, stops and destroys
     * it.
     */
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java)

    // The activity goes away with the test, so nothing of it keeps the next test's clock busy.
    @After
    fun tearDown() {
        activity.pause().stop().destroy()
    }

    // The clock is stepped by hand, as in the other screen tests.
    private fun show(state: RecordsUiState): ComponentActivity = activity.setup().get().apply {
        compose.mainClock.autoAdvance = false
        setContent {
            GlimmerTheme(darkTheme = false) {
                RecordsScreen(state, {}, {}, {}, {}, {}, {}, AiState.Idle, false, {}, PaddingValues())
            }
        }
        compose.mainClock.advanceTimeBy(1000)
    }

    private fun tap(text: String) {
        // onNodeWithText expects exactly one match and does not scroll, so the text must be unique
        // and already on screen.
        compose.onNodeWithText(text, substring = true).performClick()
        compose.mainClock.advanceTimeBy(1000)
    }

    @Test
    fun trendCountsOnlyTheDaysInsideTheRange() {
        // A 7-day range reaches back 6 days; the entry 7 days old falls outside it.
        show(RecordsUiState(RecordsTab.TREND, listOf(mood(0, 4), mood(6, 2), mood(7, 5)), emptyList(), 7))
        compose.onNodeWithText("共 7 天").assertExists()
        // Only the entries 0 and 6 days old count, giving (4 + 2) / 2 = 3.0; the score of 5 from 7
        // days ago is left out.
        compose.onNodeWithText("3.0").assertExists()
    }

    @Test
    fun monthlySummarySharesTheReportAsAPng() {
        val activity = show(RecordsUiState(RecordsTab.TREND, listOf(mood(0, 4)), emptyList(), 30))
        // The summary button is below the visible area, so the scrollable container is scrolled to
        // it before the tap.
        compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("查看小结", substring = true))
        tap("查看小结")
        tap("分享")
        // The started activity is a chooser, so the real send intent is read from its EXTRA_INTENT
        // extra.
        val send = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND to "image/png", send.action to send.type)
        // The shared image must be served through the app's file provider authority.
        assertEquals("com.melvovel.life.fileprovider", send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!.authority)
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("【微光 · 本月心情小结】\n记录天数：1 天\n"))
        val png = File(activity.cacheDir, "glimmer_report.png").readBytes()
        // The PNG written to the cache must decode to a bitmap 1120 pixels wide.
        assertEquals(1120, BitmapFactory.decodeByteArray(png, 0, png.size).width)
    }

    @Test
    fun journalFilterNarrowsTheList() {
        // The third field is the entry's source; null marks a plain journal entry.
        fun entry(id: Long, source: String?, title: String) = JournalItem(id, 0L, source, title, "", 3, "")
        val journals = listOf(entry(1, "activation", "动一下"), entry(2, null, "公园"), entry(3, "wellbeing-muted", "内容偏好"))
        show(RecordsUiState(RecordsTab.JOURNAL, listOf(mood(0, 4)), journals, 30))
        compose.onNodeWithText("公园").assertExists()
        // A stored content preference is no journal entry.
        compose.onNodeWithText("内容偏好").assertDoesNotExist()
        // The practice filter keeps the activation-sourced entry and hides the plain one.
        tap("只看练习")
        compose.onNodeWithText("动一下").assertExists()
        compose.onNodeWithText("公园").assertDoesNotExist()
    }
}
