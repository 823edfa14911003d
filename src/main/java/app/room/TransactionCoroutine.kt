/*
 * Runs a suspending block in a database transaction, holding a reference on the context's
 * TransactionElement until the transaction has ended.
 */
package app.room

import com.melvovel.life.data.local.GlimmerDatabase
import kotlinx.coroutines.CoroutineScope

private suspend fun <R> CoroutineScope.transactionCoroutine(
    db: GlimmerDatabase,
    block: suspend () -> R,
): R {
    // Fails with NullPointerException when the context has no TransactionElement.
    val key = this.coroutineContext[TransactionElement.Key]!!
    key.refCount.incrementAndGet()

    try {
        db.beginTransaction()
        try {
            val result = block.invoke()
            // Reached only if block returns, so a throwing block ends unmarked.
            db.setTransactionSuccessful()
            return result
        } finally {
            db.endTransaction()
        }
    } finally {
        // Release the reference taken above; a negative count means an unbalanced release.
        if (key.refCount.decrementAndGet() < 0) {
            throw IllegalStateException("Transaction was never started or was already released.")
        }
    }
}
