/*
 * Opens chat from home, sends a message and waits for the AiBackendStub reply that quotes it back.
 */
package com.melvovel.life

import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChatRouteTest : StartedApp() {
    @Test
    fun messageSentFromChatGetsTheBackendReply() {
        onboard("小林")
        tap("和微光聊聊")
        waitForText("对话加密保存在本机", substring = true)
        type("今天有点累")
        rule.onNodeWithContentDescription("发送").performClick()
        // The backend stand-in answers from the message it was sent.
        waitForText("You said \"今天有点累\"", substring = true)
    }
}
