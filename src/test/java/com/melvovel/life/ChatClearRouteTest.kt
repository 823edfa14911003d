/*
 * Sends a chat message, waits for the AiBackendStub reply, then clears the conversation and
 * confirms. After closing and reopening chat the message must not return, so the clear has to
 * reach stored history, not just the screen.
 */
package com.melvovel.life

import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChatClearRouteTest : StartedApp() {
    @Test
    fun clearedChatStaysEmptyAfterLeavingAndComingBack() {
        onboard("小林")
        tap("和微光聊聊")
        waitForText("对话加密保存在本机", substring = true)
        type("今天有点累")
        rule.onNodeWithContentDescription("发送").performClick()
        waitForText("You said", substring = true)
        tap("清空")
        tap("确认清空")
        // Waits until the message text is gone before closing, so the reopen check does not race
        // the clear.
        rule.waitUntil(10_000) { rule.onAllNodesWithText("今天有点累", substring = true).fetchSemanticsNodes().isEmpty() }
        rule.onNodeWithContentDescription("关闭").performClick()
        tap("和微光聊聊")
        waitForText("对话加密保存在本机", substring = true)
        rule.onAllNodesWithText("今天有点累", substring = true).assertCountEquals(0)
    }
}
