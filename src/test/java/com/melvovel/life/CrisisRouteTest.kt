/*
 * Opens the help page from home and follows it to the PHQ-2 self-check, waiting for each screen's
 * heading.
 */
package com.melvovel.life

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CrisisRouteTest : StartedApp() {
    @Test
    fun helpFromHomeOpensCrisisThenTheSelfCheck() {
        onboard("小林")
        tap("查看求助方式")
        waitForText("现在就需要帮助")
        tap("做一次状态自评")
        waitForText("状态自评 · PHQ-2")
    }
}
