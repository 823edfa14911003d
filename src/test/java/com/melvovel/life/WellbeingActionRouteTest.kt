/*
 * Opens the day's wellbeing card, taps whichever catalog activity is shown and rates it as feeling
 * better. The activity must appear in the comfort list with its confirmation. After going back and
 * opening chat, its title must not appear there.
 */
package com.melvovel.life

import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.onAllNodesWithText
import app.wellbeing.ActivityCatalog
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WellbeingActionRouteTest : StartedApp() {
    @Test
    fun actionFeltBetterGoesToTheComfortListNotTheChat() {
        onboard("小林")
        tap("好好过今天")
        waitForText("今天可以试试")
        // The card shown is not fixed, so the first catalog activity whose title is on screen is
        // used.
        val card = ActivityCatalog.ACTIVITIES.first { rule.onAllNodesWithText(it.title).fetchSemanticsNodes().isNotEmpty() }
        tap(card.title)
        tap("舒服一点")
        waitForText("这件小事已放进舒适清单，下次可以再试试。", substring = true)
        waitForText("• ${card.title}")
        rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
        tap("和微光聊聊")
        waitForText("对话加密保存在本机", substring = true)
        // A better rating goes to the comfort list only, so chat must hold no copy of the title.
        rule.onAllNodesWithText(card.title, substring = true).assertCountEquals(0)
    }
}
