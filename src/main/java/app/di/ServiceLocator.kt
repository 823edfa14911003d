package app.di

import android.content.Context
import androidx.room.Room
import app.preferences.SettingsRepository
import com.melvovel.life.data.local.GlimmerDatabase

/** The app's shared singletons, each created on first use. */
object ServiceLocator {
    @Volatile
    private var databaseInstance: GlimmerDatabase? = null

    @Volatile
    private var settingsInstance: SettingsRepository? = null

    fun database(context: Context): GlimmerDatabase =
        databaseInstance ?: synchronized(this) {
            databaseInstance ?: Room.databaseBuilder(context.applicationContext, GlimmerDatabase::class.java, "glimmer.db")
                .build()
                .also { databaseInstance = it }
        }

    fun settings(context: Context): SettingsRepository =
        settingsInstance ?: synchronized(this) {
            settingsInstance ?: SettingsRepository(context.applicationContext).also { settingsInstance = it }
        }
    fun aiClient(context: Context): com.melvovel.life.data.remote.AiClient = com.melvovel.life.data.remote.AiClient.get(context, settings(context))
}
