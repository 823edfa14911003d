package ui.cbt

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.breathing.CognitiveToolkit
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w480dp-h1600dp")
class ExerciseWizardScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun stepsForwardAndBackThenSavesWithAMood() {
        val saved = mutableListOf<Pair<String, String>>()
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            ExerciseWizardScreen(CognitiveToolkit.findByKey("activation"), { s, d -> saved += s to d; true }, {}, {})
        }
        compose.mainClock.advanceTimeBy(5000)
        compose.onNodeWithText("第 1 / 3 步").assertExists()
        compose.onNodeWithText("跳过这一步").performClick()
        compose.onNodeWithText("第 2 / 3 步").assertExists()
        compose.onNodeWithContentDescription("上一步").performClick()
        compose.onNodeWithText("第 1 / 3 步").assertExists()
        compose.onNodeWithText("跳过这一步").performClick()
        compose.onNodeWithText("跳过这一步").performClick()
        // The single-choice step writes the option as its answer.
        compose.onNodeWithText("试了第一步").performClick()
        compose.onNodeWithText("完成这一步").performClick()
        compose.onNodeWithText("回顾与保存").assertExists()
        // Back from the review returns to the last step, with its answer kept.
        compose.onNodeWithContentDescription("返回回顾").performClick()
        compose.onNodeWithText("第 3 / 3 步").assertExists()
        compose.onNodeWithText("完成这一步").performClick()
        compose.onNodeWithText("4").performClick()
        compose.onNodeWithText("保存到日记").assertIsEnabled().performClick()
        compose.onNodeWithText("已保存到日记。").assertExists()
        assertEquals("动一下。结束后：4 / 5。", saved.single().first)
        assertEquals("动一下\n[1. 选一件小事] —\n[2. 把第一步再缩小] —\n[3. 现在做到哪一步] 试了第一步\n结束后：4 / 5\n", saved.single().second)
    }

    @Test
    fun nothingToSaveWithoutAnswerOrMood() {
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            ExerciseWizardScreen(CognitiveToolkit.findByKey("gratitude"), { _, _ -> error("saved an empty record") }, {}, {})
        }
        compose.mainClock.advanceTimeBy(5000)
        compose.onNodeWithText("跳过这一步").performClick()
        compose.onNodeWithText("跳过，去保存").performClick()
        compose.onNodeWithText("保存到日记").assertIsNotEnabled()
    }
}
