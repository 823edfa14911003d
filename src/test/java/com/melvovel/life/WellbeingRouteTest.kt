/*
 * Opens the wellbeing screen, types an item into the comfort list and adds it, then waits for it
 * as a bulleted line.
 */
package com.melvovel.life

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WellbeingRouteTest : StartedApp() {
    @Test
    fun comfortAddedFromTheCardShowsInTheList() {
        onboard("小林")
        tap("好好过今天")
        waitForText("我的舒适清单")
        type("晒太阳")
        tap("放进清单")
        waitForText("• 晒太阳")
    }
}
