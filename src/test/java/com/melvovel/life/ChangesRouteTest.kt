/*
 * Opens the state-changes screen from home, waits for its two-window comparison heading, then
 * follows its link to the safety plan.
 */
package com.melvovel.life

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChangesRouteTest : StartedApp() {
    @Test
    fun changesComparesTwoWindowsAndOpensThePlan() {
        onboard("小林")
        tap("看看状态变化")
        waitForText("最近两周 vs 前两周")
        tap("填写我的安全计划")
        waitForText("我的安全计划")
    }
}
