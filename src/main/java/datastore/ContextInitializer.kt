package datastore

import android.content.Context
import kotlin.jvm.internal.Lambda

// Supplies an empty migration list for any context.
class ContextInitializer(arity: Int) : Lambda<List<Any?>>(arity), (Context) -> List<Any?> {

    /**
     * Ignores the context and always returns an empty list.
     */
    override fun invoke(context: Context): List<Any?> = emptyList()

    companion object {
        @JvmField
        val INSTANCE = ContextInitializer(1)
    }
}
