/*
 * Lambda object with the (Context) -> migrations shape that DataStoreDelegate takes as
 * produceMigrations.
 */
package datastore

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.preferences.core.Preferences
import kotlin.jvm.internal.Lambda

// Supplies an empty migration list for any context.
class ContextInitializer(arity: Int) : Lambda<List<DataMigration<Preferences>>>(arity), (Context) -> List<DataMigration<Preferences>> {

    /**
     * The context is never read, so every call gives the same empty result.
     */
    override fun invoke(context: Context): List<DataMigration<Preferences>> = emptyList()

    companion object {
        // One shared instance, with arity 1 for the single parameter.
        @JvmField
        val INSTANCE = ContextInitializer(1)
    }
}
