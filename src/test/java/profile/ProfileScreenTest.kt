package profile

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextReplacement
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import theme.GlimmerTheme

@RunWith(RobolectricTestRunner::class)
class ProfileScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun aiWaitsForConsentAndTheNicknameEditorStartsFromTheCurrentName() {
        val calls = mutableListOf<String>()
        val state = ProfileUiState("小林", 3, 2, 1, false, 0, true, false, false, false)
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            GlimmerTheme(darkTheme = false) {
                ProfileScreen(
                    state, { calls += "name:$it" }, { calls += "theme:$it" }, {}, false, "silent", {},
                    { calls += "ai:$it" }, {}, {}, {}, {}, {}, {}, {}, {},
                )
            }
        }
        compose.onNode(hasScrollAction()).performScrollToNode(hasText("AI 增强（可选）"))
        compose.onNodeWithText("AI 增强（可选）").performClick()
        assertEquals(emptyList<String>(), calls)
        compose.onNodeWithText("开启").performClick()
        compose.onNode(hasScrollAction()).performScrollToNode(hasText("小林"))
        compose.onNodeWithText("小林").performClick()
        compose.onNodeWithText("小林").performTextReplacement("阿林")
        compose.onNodeWithText("保存称呼").performClick()
        assertEquals(listOf("ai:true", "name:阿林"), calls)
    }
}
