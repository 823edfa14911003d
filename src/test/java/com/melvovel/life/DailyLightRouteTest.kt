/*
 * Opens the daily card from home and then its write action, which must land on the journal screen
 * with its optional mood prompt.
 */
package com.melvovel.life

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DailyLightRouteTest : StartedApp() {
    @Test
    fun dailyLightCardOpensTheDayAndItsWriteActionTheJournal() {
        onboard("小林")
        tap("今日微光")
        waitForText("想在这里停一会儿")
        tap("去写一句")
        waitForText("此刻的感觉（可不选）")
    }
}
