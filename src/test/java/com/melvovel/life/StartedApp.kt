package com.melvovel.life

import android.content.Context
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.rules.ExternalResource

/** The app as a person starts it: stand-ins, then MainActivity; [onboard] finishes onboarding. */
abstract class StartedApp {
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

    fun waitForText(text: String, substring: Boolean = false) {
        rule.waitUntil(10_000) {
            rule.onAllNodesWithText(text, substring = substring).fetchSemanticsNodes().isNotEmpty()
        }
    }

    /** Taps the control showing [text], scrolling a list to it first. */
    fun tap(text: String) {
        if (rule.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isEmpty()) {
            rule.onAllNodes(hasScrollToNodeAction())[0].performScrollToNode(hasText(text, substring = true))
        }
        rule.onAllNodesWithText(text, substring = true)[0].performSemanticsAction(SemanticsActions.OnClick)
    }

    fun type(text: String) = rule.onAllNodes(hasSetTextAction())[0].performTextInput(text)

    fun onboard(nickname: String) {
        waitForText("你好。")
        tap("继续")
        tap("继续")
        type(nickname)
        tap("开始使用")
        waitForText("$nickname，", substring = true)
    }
}
