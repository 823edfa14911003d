package app.ui.records

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import app.chat.MoodEntry
import app.journal.AiState
import java.time.LocalDate
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import theme.GlimmerTheme

@RunWith(RobolectricTestRunner::class)
class RecordsScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private fun mood(daysAgo: Long, score: Int) =
        MoodEntry(LocalDate.now().minusDays(daysAgo), score, -1, -1, -1, null, 0, null, "", 0L)

    @Test
    fun trendCountsOnlyTheDaysInsideTheRange() {
        // A 7-day range reaches back 6 days; the entry 7 days old falls outside it.
        val state = RecordsUiState(RecordsTab.TREND, listOf(mood(0, 4), mood(6, 2), mood(7, 5)), emptyList(), 7)
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            GlimmerTheme(darkTheme = false) {
                RecordsScreen(state, {}, {}, {}, {}, {}, {}, AiState.Idle, false, {}, PaddingValues())
            }
        }
        compose.onNodeWithText("共 7 天").assertExists()
        compose.onNodeWithText("3.0").assertExists()
    }
}
