/*
 * Shows BreatheHomeScreen on its own and records the id of each pattern it opens, checking that
 * the chips and the list below both reach the open callback.
 */
package ui.breathe

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BreatheHomeScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private fun show(content: @androidx.compose.runtime.Composable () -> Unit) {
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent { content() }
    }

    @Test
    fun homeOpensTheChosenChipsPatternAndTheListedOnes() {
        val opened = mutableListOf<String>()
        show { BreatheHomeScreen({ opened += it.id }, {}, PaddingValues()) }
        // Four taps yield three opened ids, so one of these taps changes the chips without opening
        // anything.
        compose.onNodeWithText("一次长叹").performClick()
        compose.onNodeWithText("睡前放松").performClick()
        compose.onNodeWithText("长呼气").performClick()
        // the patterns the chips do not feature are listed below
        compose.onNode(hasScrollAction()).performScrollToNode(hasText("方箱呼吸"))
        compose.onNodeWithText("方箱呼吸").performClick()
        // The list keeps call order, so the check also pins which tap opened which pattern.
        assertEquals(listOf("sigh", "relax", "box"), opened)
    }
}
