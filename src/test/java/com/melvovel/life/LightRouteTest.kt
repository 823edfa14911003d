package com.melvovel.life

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LightRouteTest : StartedApp() {
    @Test
    fun doneCardOpensItsGuidedSteps() {
        onboard("小林")
        tap("星火")
        // The cards load after the screen opens: each tap is tried until its card is there.
        rule.waitUntil(10_000) { runCatching { tap("○") }.isSuccess }
        waitForText("种下了 1 株", substring = true)
        // Coming back reads today's done cards from the store, whatever the first visit's refresh raced with.
        rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
        tap("星火")
        rule.waitUntil(10_000) { runCatching { tap("√") }.isSuccess }
        waitForText("分钟 · ", substring = true)
    }
}
