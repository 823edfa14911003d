/*
 * Onboards with a nickname and checks that home greets it. It then opens the records tab and the
 * profile screen by tapping, waiting for a heading on each.
 */
package com.melvovel.life

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest : StartedApp() {
    @Test
    fun onboardingThenHomeGreetsTheNicknameAndATabOpensItsScreen() {
        onboard("小林")
        rule.onNodeWithText("小林，", substring = true).assertIsDisplayed()

        // The tab label can appear more than once, so the first match is clicked.
        rule.onAllNodesWithText("记录")[0].performClick()
        waitForText("趋势")

        rule.onNodeWithContentDescription("我的").performClick()
        waitForText("我希望被称呼为")
    }
}
