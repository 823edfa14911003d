package com.melvovel.life

import android.content.Context
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.rules.ExternalResource
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    // On a device the manifest's startup provider initializes WorkManager; Robolectric runs no providers.
    @get:Rule(order = 0)
    val startup = object : ExternalResource() {
        override fun before() {
            val context = ApplicationProvider.getApplicationContext<Context>()
            if (!WorkManager.isInitialized()) WorkManager.initialize(context, Configuration.Builder().build())
        }
    }

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    companion object {
        @JvmStatic
        @BeforeClass
        fun standIns() {
            keystore.AndroidKeyStoreStandIn.install()
            // The app's one AI client is built on first use, against the backend stand-in.
            val server = aibackend.AiBackendStub.start(0)
            System.setProperty("glimmer.ai.baseUrl", "http://127.0.0.1:${server.address.port}/")
        }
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
        waitForText("趋势")
    }
}
