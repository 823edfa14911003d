/*
 * Stores the PHQ-9 answers as an encrypted comma-joined string with their sum as the score. Any
 * failure, including a null result from encryption, returns false.
 */
package app.journal

import app.crypto.KeystoreCipher
import com.melvovel.life.data.local.Phq9Record

suspend fun savePhq9Coroutine(
    viewModel: HomeViewModel,
    answers: List<Int>,
): Boolean = runCatching {
    // Answers [1, 2, 3] are encrypted as "1,2,3" and saved with a score of 6.
    val result = checkNotNull(KeystoreCipher.encrypt(answers.joinToString(","))) {
        "Unable to encrypt PHQ-9 answers"
    }
    viewModel.phq9Dao.insert(
        Phq9Record(
            createdAt = System.currentTimeMillis(),
            score = answers.sum(),
            answersEncrypted = result,
        ),
    )
}.isSuccess
