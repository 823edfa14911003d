package datastore

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.core.okio.OkioStorage
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.PreferencesSerializer
import java.io.File
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.CoroutineScope
import okio.FileSystem
import okio.Path.Companion.toOkioPath

// Property delegate that lazily creates a single store on first access, using
// double-checked locking, and returns the cached instance afterwards.
class DataStoreDelegate(
    val name: String,
    val produceMigrations: (Context) -> List<DataMigration<Preferences>>,
    val scope: CoroutineScope,
) : ReadOnlyProperty<Context, DataStore<Preferences>> {

    @Volatile
    var instance: DataStore<Preferences>? = null

    val lock = Any()

    override fun getValue(thisRef: Context, property: KProperty<*>): DataStore<Preferences> {
        // Reading the volatile field once returns an existing store without taking the lock.
        val dataStore = instance
        if (dataStore != null) {
            return dataStore
        }

        synchronized(lock) {
            // Check again under the lock, because another thread may have created the store while
            // this one waited.
            if (instance == null) {
                // one-time init: the store is backed by a file under the application's files dir
                val applicationContext = thisRef.applicationContext
                val migrations = produceMigrations(applicationContext)
                // Mode 0 resolves the backing file from this delegate's name.
                val dataStoreAction = DataStoreAction(0, applicationContext, this)
                val factory = { (dataStoreAction() as File).absoluteFile.toOkioPath() }
                val storage = OkioStorage(FileSystem.SYSTEM, PreferencesSerializer, producePath = factory)
                // No corruption handler: the factory uses its no-op one, and runs the migrations
                // as the store's first init task.
                // instance is written last, so the unlocked read never sees a partly built store.
                instance = PreferenceDataStoreFactory.create(storage, null, migrations, scope)
            }

            return instance!!
        }
    }
}
