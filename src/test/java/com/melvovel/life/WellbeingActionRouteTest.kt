package com.melvovel.life

import androidx.compose.ui.test.onAllNodesWithText
import app.wellbeing.ActivityCatalog
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WellbeingActionRouteTest : StartedApp() {
    @Test
    fun feltAnswerToATriedActionComesBackWithItsNote() {
        onboard("小林")
        tap("好好过今天")
        waitForText("今天可以试试")
        val card = ActivityCatalog.ACTIVITIES.first { rule.onAllNodesWithText(it.title).fetchSemanticsNodes().isNotEmpty() }
        tap(card.title)
        tap("更累了")
        waitForText("最近一次尝试「${card.title}」：更累了。先歇一歇。", substring = true)
    }
}
