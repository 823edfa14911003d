/*
 * Runs LifeDataStore against the database from ServiceLocator under Robolectric. The first test
 * writes a mood record through the DAO, with its note encrypted by KeystoreCipher. It then reads
 * the note back decrypted through the store and watches the recent-journal flow grow by one entry
 * after a save. The second test saves a safety plan twice and checks that only the later plan is
 * read back.
 */
package app.chat

import androidx.test.core.app.ApplicationProvider
import app.chat.dao.SafetyPlan
import app.crypto.KeystoreCipher
import app.di.ServiceLocator
import com.melvovel.life.data.local.MoodRecord
import java.time.LocalDate
import keystore.AndroidKeyStoreStandIn
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LocalDataTest {
    @Test
    fun moodNoteIsStoredEncryptedAndJournalListFollowsInserts() = runBlocking {
        // Installed before any KeystoreCipher call in the test.
        AndroidKeyStoreStandIn.install()
        val db = ServiceLocator.database(ApplicationProvider.getApplicationContext())
        val store = LifeDataStore(db.moodDao(), db.journalDao(), db.safetyPlanDao(), db.chatDao())
        val today = LocalDate.now().toEpochDay()

        db.moodDao().upsert(MoodRecord(today, 1L, 4, noteCipher = KeystoreCipher.encrypt("slept well")))
        // The stored column differs from the plain text, so the note is not kept as written.
        assertNotEquals("slept well", db.moodDao().getByDate(today)!!.noteCipher)
        assertEquals("slept well", store.loadTodayMood()!!.note)

        // The timeout stops a flow that never emits again from hanging the test.
        withTimeout(10_000) {
            val seen = Channel<List<JournalItem>>(Channel.UNLIMITED)
            // An unlimited channel lets the collector send every emission without waiting, so the
            // first receive is the list from before the insert.
            val watcher = launch { store.observeRecent(1000).collect { seen.send(it) } }
            val before = seen.receive()
            store.saveJournalEntry(0L, "note", "a walk", "by the river", 3)
            val after = seen.receive()
            assertEquals(before.size + 1, after.size)
            // The newly saved entry comes first in the list.
            assertEquals("a walk" to "by the river", after.first().let { it.title to it.body })
            watcher.cancel()
        }
    }

    @Test
    fun savingTheSafetyPlanAgainReplacesTheOneStoredPlan() = runBlocking {
        AndroidKeyStoreStandIn.install()
        val db = ServiceLocator.database(ApplicationProvider.getApplicationContext())
        val store = LifeDataStore(db.moodDao(), db.journalDao(), db.safetyPlanDao(), db.chatDao())

        store.saveSafetyPlan(SafetyPlan("tired", "", "", "", "", "", 0L))
        store.saveSafetyPlan(SafetyPlan("restless", "walk", "", "", "", "", 0L))
        val plan = store.loadSafetyPlan()!!
        assertEquals("restless" to "walk", plan.warningSigns to plan.selfCoping)
        // Empty contacts are stored as an empty string rather than as ciphertext.
        assertEquals("", db.safetyPlanDao().get()!!.contactsCipher)
    }
}
