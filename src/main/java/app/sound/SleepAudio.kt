package app.sound

import android.content.Context
import android.content.Intent
import com.melvovel.life.ui.audio.SleepAudioService

/** Starts the sleep sound service playing [sound] for [minutes]. */
fun startSleepAudio(minutes: Int, context: Context, sound: String) {
    context.startForegroundService(
        Intent(context, SleepAudioService::class.java)
            .setAction("sleep_start")
            .putExtra("sound", sound)
            .putExtra("minutes", minutes)
    )
}
