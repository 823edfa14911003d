/*
 * Checks a password-encrypted backup round trip through BackupManager, using Robolectric's shadow
 * content resolver to serve byte arrays as content URIs for both export and import. setUp installs
 * AndroidKeyStoreStandIn and initializes WorkManager before any test runs, because the import
 * reschedules reminders. The single test seeds one encrypted journal entry and exports. It then
 * imports a wrong-password file and a header-altered file, checking the journal count is untouched
 * by both failures. Finally it imports with the right password and checks the seeded row now
 * appears twice.
 */
package app.reminder2

import android.content.Context
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import app.crypto.KeystoreCipher
import app.di.ServiceLocator
import com.melvovel.life.data.local.JournalEntry
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import keystore.AndroidKeyStoreStandIn
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BackupManagerTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        AndroidKeyStoreStandIn.install()
        // The import reschedules reminders; Robolectric does not run WorkManager's startup provider.
        if (!WorkManager.isInitialized()) WorkManager.initialize(context, Configuration.Builder().build())
    }

    /**
     * URIs registered on this shadow resolver are served from in-memory streams, so no real files
     * or providers are involved.
     */
    private val resolver = shadowOf(context.contentResolver)

    /**
     * Returns the import's result string on success, or the thrown exception's message on failure,
     * so both outcomes can be compared as plain text.
     */
    private suspend fun importMessage(file: ByteArray, password: String): String? {
        // The URI is keyed by the bytes' content hash, so the altered copy and the original get
        // separate URIs and each registration serves its own bytes.
        val uri = Uri.parse("content://backups/" + file.contentHashCode())
        resolver.registerInputStreamSupplier(uri) { ByteArrayInputStream(file) }
        return runCatching { BackupManager.importBackup(context, uri, password.toCharArray()) }
            .fold({ it }, { it.message })
    }

    @Test
    fun exportedBackupRestoresWithItsPasswordOnly() = runBlocking {
        val journals = ServiceLocator.database(context).journalDao()
        journals.upsert(JournalEntry(createdAt = 5L, bodyCipher = KeystoreCipher.encrypt("a walk by the river")))
        // Takes the whole recent list (Int.MAX_VALUE as limit) as the number of entries the export
        // should carry.
        val exported = journals.observeRecent(Int.MAX_VALUE).first().size
        val out = ByteArrayOutputStream()
        val target = Uri.parse("content://backups/new")
        resolver.registerOutputStream(target, out)
        BackupManager.exportBackup(context, target, "correct horse".toCharArray())
        val file = out.toByteArray()
        // The file must open with eight fixed header bytes; the foreign copy below changes the
        // eighth, so its header no longer matches.
        assertTrue(file.copyOf(8).contentEquals("GLIMMER1".toByteArray()))

        assertEquals("密码不对，或备份文件已损坏", importMessage(file, "wrong horse"))
        val foreign = file.copyOf().also { it[7] = '2'.code.toByte() }
        assertEquals("这不是微光备份文件", importMessage(foreign, "correct horse"))
        // Neither failed import may add rows.
        assertEquals(exported, journals.observeRecent(Int.MAX_VALUE).first().size)

        // Import adds rows instead of replacing them, so the success message reports the exported
        // count as found while existing rows stay.
        assertEquals("已找回 $exported 条记录；现有记录已保留。", importMessage(file, "correct horse"))
        val restored = journals.observeRecent(Int.MAX_VALUE).first().filter { it.createdAt == 5L }
        // The seeded entry at createdAt 5 now exists twice, and both copies must decrypt to the
        // original text.
        assertEquals(2, restored.size)
        assertEquals(listOf("a walk by the river", "a walk by the river"), restored.map { KeystoreCipher.decrypt(it.bodyCipher) })
    }
}
