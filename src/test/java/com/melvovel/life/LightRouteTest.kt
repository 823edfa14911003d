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
        waitForText("种下了 0 株", substring = true)
        tap("○")
        waitForText("种下了 1 株", substring = true)
        tap("√")
        waitForText("分钟 · ", substring = true)
    }
}
