@file:JvmName("EmergencyContact")

package app.preferences

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/** The one settings store, a Preferences DataStore named "settings". */
val Context.dataStore: DataStore<Preferences> by preferencesDataStore("settings")

/** The same store as [dataStore]. */
fun settingsDispatcher(context: Context): DataStore<Preferences> = context.dataStore
