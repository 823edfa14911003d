package app.breathing

import android.content.Context
import app.di.ServiceLocator
import com.melvovel.life.data.remote.AiClient

/** Hands out the app's one [AiClient], the same one as [ServiceLocator.aiClient]. */
object AiClientFactory {
    fun get(context: Context): AiClient = ServiceLocator.aiClient(context)
}
