/*
 * Checks that KeystoreCipher.decrypt returns null, rather than throwing, for input that does not
 * decrypt.
 */
package app.crypto

import android.util.Base64
import keystore.AndroidKeyStoreStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class KeystoreCipherTest {
    @Test
    fun aValueThatDoesNotDecryptGivesNull() {
        AndroidKeyStoreStandIn.install()
        val sealed = KeystoreCipher.encrypt("contacts")!!
        assertEquals("contacts", KeystoreCipher.decrypt(sealed))
        // Flipping the low bit of the last decoded byte changes the sealed value, and decrypt then
        // rejects it.
        val bytes = Base64.decode(sealed, Base64.NO_WRAP).also { it[it.size - 1] = (it[it.size - 1].toInt() xor 1).toByte() }
        assertNull(KeystoreCipher.decrypt(Base64.encodeToString(bytes, Base64.NO_WRAP)))
        assertNull(KeystoreCipher.decrypt("not a ciphertext"))
    }
}
