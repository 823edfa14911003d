package ui.cbt

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
// A sandbox of their own: these screen tests leave the shared one unable to settle for later compose tests.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CbtHomeScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java)

    // The activity goes away with the test, so nothing of it keeps the next test's clock busy.
    @After
    fun tearDown() {
        activity.pause().stop().destroy()
    }

    @Test
    fun theChosenStateRecommendsItsExercise() {
        val opened = mutableListOf<String>()
        // The clock is stepped by hand, as in the other screen tests.
        compose.mainClock.autoAdvance = false
        activity.setup().get().setContent {
            CbtHomeScreen({ opened += it.id }, {}, PaddingValues())
        }
        compose.mainClock.advanceTimeBy(5000)
        compose.onNodeWithText("可以先试「动一下」").assertExists()
        compose.onNodeWithText("脑子停不下").performClick()
        compose.mainClock.advanceTimeBy(1000)
        compose.onNodeWithText("可以先试「换一个说法」").assertExists()
        compose.onNodeWithText("开始 · 约 5 分钟").performClick()
        assertEquals(listOf("reframe"), opened)
    }
}
