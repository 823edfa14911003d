package ui.cbt

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.PaddingValues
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

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w480dp-h1600dp")
class CbtHomeScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun theChosenStateRecommendsItsExercise() {
        val opened = mutableListOf<String>()
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            CbtHomeScreen({ opened += it.id }, {}, PaddingValues())
        }
        compose.mainClock.advanceTimeBy(5000)
        compose.onNodeWithText("可以先试「动一下」").assertExists()
        compose.onNodeWithText("脑子停不下").performClick()
        compose.onNodeWithText("可以先试「换一个说法」").assertExists()
        compose.onNodeWithText("开始 · 约 5 分钟").performClick()
        assertEquals(listOf("reframe"), opened)
    }
}
