package ui.cbt

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.breathing.CognitiveToolkit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
// A sandbox of their own: these screen tests leave the shared one unable to settle for later compose tests.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w480dp-h1600dp")
class ExerciseWizardScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java)

    // The activity goes away with the test, so nothing of it keeps the next test's clock busy.
    @After
    fun tearDown() {
        activity.pause().stop().destroy()
    }

    // The clock is stepped by hand: with it running on its own the wizard never reports idle once
    // another screen test has run in the same process.
    private fun start(content: @androidx.compose.runtime.Composable () -> Unit) {
        compose.mainClock.autoAdvance = false
        activity.setup().get().setContent(content = content)
        compose.mainClock.advanceTimeBy(1000)
    }

    private fun tap(text: String, byDescription: Boolean = false) {
        (if (byDescription) compose.onNodeWithContentDescription(text) else compose.onNodeWithText(text)).performClick()
        compose.mainClock.advanceTimeBy(1000)
    }

    @Test
    fun stepsForwardAndBackThenSavesWithAMood() {
        val saved = mutableListOf<Pair<String, String>>()
        start { ExerciseWizardScreen(CognitiveToolkit.findByKey("activation"), { s, d -> saved += s to d; true }, {}, {}) }
        compose.onNodeWithText("第 1 / 3 步").assertExists()
        tap("跳过这一步")
        compose.onNodeWithText("第 2 / 3 步").assertExists()
        tap("上一步", byDescription = true)
        compose.onNodeWithText("第 1 / 3 步").assertExists()
        tap("跳过这一步")
        tap("跳过这一步")
        // The single-choice step writes the option as its answer.
        tap("试了第一步")
        tap("完成这一步")
        compose.onNodeWithText("回顾与保存").assertExists()
        // Back from the review returns to the last step, with its answer kept.
        tap("返回回顾", byDescription = true)
        compose.onNodeWithText("第 3 / 3 步").assertExists()
        tap("完成这一步")
        tap("4")
        compose.onNodeWithText("保存到日记").assertIsEnabled()
        tap("保存到日记")
        compose.onNodeWithText("已保存到日记。").assertExists()
        assertEquals("动一下。结束后：4 / 5。", saved.single().first)
        assertEquals("动一下\n[1. 选一件小事] —\n[2. 把第一步再缩小] —\n[3. 现在做到哪一步] 试了第一步\n结束后：4 / 5\n", saved.single().second)
    }

    @Test
    fun savedSummaryIsSharedAsText() {
        start { ExerciseWizardScreen(CognitiveToolkit.findByKey("activation"), { _, _ -> true }, {}, {}) }
        compose.onAllNodes(hasSetTextAction())[0].performTextInput("开窗")
        compose.mainClock.advanceTimeBy(1000)
        tap("完成这一步")
        tap("跳过这一步")
        tap("试了第一步")
        tap("完成这一步")
        tap("保存到日记")
        tap("导出小结")
        val send = shadowOf(activity.get()).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        val text = send.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text, text.startsWith("动一下\n完成时间：") && "【选一件小事】\n· 开窗\n" in text && "【现在做到哪一步】\n· 试了第一步" in text)
        compose.onNodeWithText("已导出，可再次分享").assertExists()
    }

    @Test
    fun nothingToSaveWithoutAnswerOrMood() {
        start { ExerciseWizardScreen(CognitiveToolkit.findByKey("gratitude"), { _, _ -> error("saved an empty record") }, {}, {}) }
        tap("跳过这一步")
        tap("跳过，去保存")
        compose.onNodeWithText("保存到日记").assertIsNotEnabled()
    }
}
