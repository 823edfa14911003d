/*
 * Renders SafetyPlanScreen in a bare activity with a hand-stepped compose clock, while the test
 * plays the part of the save callback. The screen hands the test its plan and a done function. The
 * test first calls done with false and checks that the screen stays open and shows the retry
 * message. It then calls done with true and checks that the screen closes.
 */
package app.crisis

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import app.chat.dao.SafetyPlan
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import theme.GlimmerTheme

/** Safety plan screen: it leaves only once the save is reported, and offers a retry otherwise. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w480dp-h1600dp")
class SafetyPlanScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private fun show(content: @Composable () -> Unit) {
        // Frames run when the test moves the clock, not while the test waits for idle.
        compose.mainClock.autoAdvance = false
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent { GlimmerTheme(darkTheme = false) { content() } }
    }

    @Test
    fun safetyPlanLeavesOnlyOnceSavedAndOffersARetryOtherwise() {
        var saved: SafetyPlan? = null
        var report: ((Boolean) -> Unit)? = null
        var closed = false
        // The test keeps done in report instead of answering at once, so the test decides when the
        // save completes and whether it succeeds.
        show { SafetyPlanScreen(null, { plan, done -> saved = plan; report = done }) { closed = true } }
        compose.mainClock.advanceTimeBy(500)
        // The first text field takes the warning signs.
        compose.onAllNodes(hasSetTextAction())[0].performTextInput("开始失眠").also { compose.mainClock.advanceTimeBy(500) }
        compose.onNodeWithText("保存到本机").performClick().also { compose.mainClock.advanceTimeBy(500) }
        assertEquals("开始失眠", saved!!.warningSigns)
        // The callback runs on the UI thread, and sendApplyNotifications pushes the state change
        // to the composition before the clock moves.
        compose.runOnUiThread { report!!(false); Snapshot.sendApplyNotifications() }
        compose.mainClock.advanceTimeBy(500)
        compose.onNodeWithText("保存失败，请重试。").assertExists()
        assertFalse(closed)
        // A second tap after the failure sends a new save, whose done function replaces the one
        // held in report.
        compose.onNodeWithText("保存到本机").performClick().also { compose.mainClock.advanceTimeBy(500) }
        compose.runOnUiThread { report!!(true); Snapshot.sendApplyNotifications() }
        compose.mainClock.advanceTimeBy(500)
        assertTrue(closed)
    }
}
