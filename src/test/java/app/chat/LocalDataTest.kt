package app.chat

import androidx.test.core.app.ApplicationProvider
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
        AndroidKeyStoreStandIn.install()
        val db = ServiceLocator.database(ApplicationProvider.getApplicationContext())
        val store = LifeDataStore(db.moodDao(), db.journalDao(), db.safetyPlanDao(), db.chatDao())
        val today = LocalDate.now().toEpochDay()

        db.moodDao().upsert(MoodRecord(today, 1L, 4, noteCipher = KeystoreCipher.encrypt("slept well")))
        assertNotEquals("slept well", db.moodDao().getByDate(today)!!.noteCipher)
        assertEquals("slept well", store.loadTodayMood()!!.note)

        withTimeout(10_000) {
            val seen = Channel<List<JournalItem>>(Channel.UNLIMITED)
            val watcher = launch { store.observeRecent(10).collect { seen.send(it) } }
            assertEquals(emptyList<JournalItem>(), seen.receive())
            store.saveJournalEntry(0L, "note", "a walk", "by the river", 3)
            assertEquals(listOf("a walk" to "by the river"), seen.receive().map { it.title to it.body })
            watcher.cancel()
        }
    }
}
