package com.melvovel.life.data.remote

import android.content.Context
import androidx.datastore.preferences.preferencesDataStore

/** Preferences DataStore stored under the name "glimmer_ai". */
internal val Context.aiDataStore by preferencesDataStore("glimmer_ai")
