/*
 * Calls RunBackupJob and RestoreBackupCoroutine directly over in-memory content URIs, with compose
 * mutable states for busy and message. Export must clear busy, set the saved message and zero the
 * password array. Restore then runs twice on the same states. With the wrong password the close
 * callback is not called and the message carries the failure text. With the right one, close runs
 * once and busy ends false.
 */
package profile

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import keystore.AndroidKeyStoreStandIn
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ProfileBackupTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun exportThenRestoreClosesTheDialogOnlyWithTheRightPassword() = runBlocking {
        // The key store and WorkManager are prepared inside the test, since this class has no
        // setUp.
        AndroidKeyStoreStandIn.install()
        if (!WorkManager.isInitialized()) WorkManager.initialize(context, Configuration.Builder().build())
        val resolver = shadowOf(context.contentResolver)
        val out = ByteArrayOutputStream()
        val target = Uri.parse("content://backups/profile-out")
        resolver.registerOutputStream(target, out)
        val busy = mutableStateOf(true)
        val message = mutableStateOf<String?>(null)
        val password = "correct horse".toCharArray()
        RunBackupJob(context, target, password, busy, message)
        assertEquals(false, busy.value)
        assertTrue(message.value!!.startsWith("加密备份已保存"))
        // After the job, every character of the caller's password array is zero.
        assertTrue(password.all { it == '\u0000' })

        val source = Uri.parse("content://backups/profile-in")
        val file = out.toByteArray()
        resolver.registerInputStreamSupplier(source) { ByteArrayInputStream(file) }
        var closed = 0
        // invoke(this) runs the restore inside this runBlocking scope, so it has finished before
        // the asserts.
        RestoreBackupCoroutine({ closed++ }, context, source, "wrong horse".toCharArray(), busy, message).invoke(this)
        assertEquals(0, closed)
        // The message is the importer's wrong-password text behind a restore-failed prefix.
        assertEquals("恢复失败：密码不对，或备份文件已损坏", message.value)
        RestoreBackupCoroutine({ closed++ }, context, source, "correct horse".toCharArray(), busy, message).invoke(this)
        assertEquals(1, closed)
        assertEquals(false, busy.value)
    }
}
