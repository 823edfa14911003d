package com.melvovel.life

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    companion object {
        @JvmStatic
        @BeforeClass
        fun keystore() = keystore.AndroidKeyStoreStandIn.install()
    }

    private fun waitForText(text: String, substring: Boolean = false) {
        rule.waitUntil(10_000) {
            rule.onAllNodesWithText(text, substring = substring).fetchSemanticsNodes().isNotEmpty()
        }
    }

    @Test
    fun onboardingThenHomeGreetsTheNicknameAndATabOpensItsScreen() {
        waitForText("你好。")
        rule.onNodeWithText("继续").performClick()
        rule.onNodeWithText("继续").performClick()
        rule.onNode(hasSetTextAction()).performTextInput("小林")
        rule.onNodeWithText("开始使用").performClick()

        waitForText("小林，", substring = true)
        rule.onNodeWithText("小林，", substring = true).assertIsDisplayed()

        rule.onAllNodesWithText("记录")[0].performClick()
        waitForText("最近", substring = true)
    }
}
