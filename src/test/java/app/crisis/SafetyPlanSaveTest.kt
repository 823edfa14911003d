/*
 * Drives HomeViewModel.saveSafetyPlan, which reports its result through a callback, and then reads
 * the plan back through the view model's safetyPlanRepository. WorkManager is set up by hand
 * because the view model is built against it.
 */
package app.crisis

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import app.chat.dao.SafetyPlan
import app.journal.HomeViewModel
import keystore.AndroidKeyStoreStandIn
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The safety plan screen's save goes to the view model, which keeps the plan encrypted in the database. */
@RunWith(RobolectricTestRunner::class)
class SafetyPlanSaveTest {
    @Test
    fun savedPlanComesBackFromTheStore() {
        AndroidKeyStoreStandIn.install()
        val app = ApplicationProvider.getApplicationContext<Application>()
        if (!WorkManager.isInitialized()) WorkManager.initialize(app, Configuration.Builder().build())
        val vm = HomeViewModel(app)
        var ok: Boolean? = null
        vm.saveSafetyPlan(SafetyPlan("开始失眠", "去阳台", "", "", "", "", 1L)) { ok = it }
        val end = System.currentTimeMillis() + 15_000
        // The callback arrives through the main looper, so the loop idles the looper in 10 ms
        // steps for up to 15 seconds. If the save never reports, ok stays null and the assertion
        // fails.
        while (ok == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(true, ok)
        val plan = runBlocking { vm.safetyPlanRepository.loadSafetyPlan() }
        assertEquals("开始失眠" to "去阳台", plan?.warningSigns to plan?.selfCoping)
    }
}
