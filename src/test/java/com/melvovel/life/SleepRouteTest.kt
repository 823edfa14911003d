/*
 * Opens the sound screen from home, skips the tips, picks no sound and then ends the quiet
 * companion mode. After waiting for idle, neither the companion text nor the tips text may remain.
 */
package com.melvovel.life

import androidx.compose.ui.test.onAllNodesWithText
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SleepRouteTest : StartedApp() {
    @Test
    fun tipsSkipAndTheQuietCompanionEndsOnItsButton() {
        onboard("小林")
        tap("换声音")
        waitForText("睡前慢慢来", substring = true)
        tap("跳过")
        tap("没有声音")
        waitForText("安静陪伴中", substring = true)
        tap("结束")
        // Lets the tap's recomposition finish first, because the absence checks below do not wait.
        rule.waitForIdle()
        assertTrue(rule.onAllNodesWithText("安静陪伴中", substring = true).fetchSemanticsNodes().isEmpty())
        assertTrue(rule.onAllNodesWithText("睡前慢慢来", substring = true).fetchSemanticsNodes().isEmpty())
    }
}
