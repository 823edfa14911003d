package datastore

import android.content.Context
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.CoroutineScope

// Property delegate that lazily creates a single store on first access, using
// double-checked locking, and returns the cached instance afterwards.
class DataStoreDelegate(
    val name: String,
    val produceMigrations: (Context) -> List<Any?>,
    val scope: CoroutineScope,
) : ReadOnlyProperty<Context, C0.h_2> {

    @Volatile
    var instance: C0.h_2? = null

    val lock = Any()

    override fun getValue(thisRef: Context, property: KProperty<*>): C0.h_2 {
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
                val factory = M.d_2(dataStoreAction, 0)
                val storage = K.f_2(g2.m_2.a, factory)
                val handler = E0.n_2(1)
                val migrationsChain = b2.l_2.B(I.d_2(migrations, null))
                val fileStorage = I.Q_2(storage, migrationsChain, handler, scope)
                val pendingState = C0.h_2(fileStorage)
                // instance is written last, so the unlocked read never sees a partly built store.
                instance = C0.h_2(pendingState)
            }

            return instance!!
        }
    }
}
