/*
 * Clears each listed DAO and the chat history, then, holding the KeystoreCipher lock, deletes the
 * keystore entry while ignoring failures, and drops the cached key.
 */
package app.journal

import app.crypto.KeystoreCipher
import java.security.KeyStore

suspend fun HomeViewModel.wipeData() {
        moodDao.clear(); journalDao.clear(); safetyPlanDao.clear(); phq9Dao.clear(); lightRepository.dao.clear(); chatRepository.clearChat()
        synchronized(KeystoreCipher) { runCatching { KeyStore.getInstance("AndroidKeyStore").apply { load(null); deleteEntry("glimmer_aes256_gcm_v1") } }; KeystoreCipher.cachedKey = null }
    }
