/*
 * Foreground service that plays a looping bedtime sound for a chosen number of minutes and
 * publishes its status through a shared state flow. Commands arrive as intent actions in
 * onStartCommand: start sets up the notification, audio focus and player, while pause, resume,
 * duration and stop adjust the countdown. The countdown is kept as an end time on the
 * elapsed-realtime clock plus durationMs, which holds the full length while running and the
 * remainder while paused. A tick runnable is posted on the main-thread handler, and every path
 * that ends playback goes through release, which cancels it and frees the player and focus.
 */
package com.melvovel.life.ui.audio

import sleep.AudioFocusListener
import app.tts.SleepUiState
import sleep.TickRunnable
import app.sound.startSleepAudio

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.SystemClock

import com.melvovel.life.R

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class SleepAudioService : Service() {

    companion object {
        /**
         * Held in the companion object so observers can read it without binding and it outlives
         * any one service instance; sleepStateStore is the read-only view.
         */
        val sleepState = MutableStateFlow(SleepUiState())
        val sleepStateStore = sleepState.asStateFlow()

        fun startPlayback(context: Context, sound: String, minutes: Int) = startSleepAudio(minutes, context, sound)

        fun pausePlayback(context: Context) = send(context, "sleep_pause")

        fun resumePlayback(context: Context) = send(context, "sleep_resume")

        fun stopPlayback(context: Context) = send(context, "sleep_stop")

        private fun send(context: Context, action: String) {
            context.startService(Intent(context, SleepAudioService::class.java).setAction(action))
        }
    }

    var player: MediaPlayer? = null
    var focusRequest: AudioFocusRequest? = null
    var sound = "piano"
    var durationMs: Long = 0L
    var startTime: Long = 0L
    /**
     * Uses elapsedRealtime, which keeps counting in deep sleep and ignores wall-clock changes.
     */
    var endTime: Long = 0L
    val handler = Handler(Looper.getMainLooper())

    val audioManager by lazy {
        getSystemService(Context.AUDIO_SERVICE) as AudioManager
    }

    val tick = TickRunnable(this, 0)

    /**
     * The guard keeps a second pause from recomputing the remainder against a stale endTime.
     */
    fun pause() {
        if (sleepState.value.active && !sleepState.value.paused) {
            // 记下剩余时长，恢复时从这里继续计时
            durationMs = (endTime - SystemClock.elapsedRealtime()).coerceAtLeast(0L)
            handler.removeCallbacks(tick)
            player?.pause()
            // E.g. endTime 1,900,000 and now 100,000 leaves 1,800,000 ms, published as 1800
            // seconds; a time already past the end clamps to 0.
            sleepState.value = SleepUiState(true, true, sound, (durationMs / 1000).toInt())
        }
    }

    /**
     * Can be called repeatedly, since each resource is null-checked and cleared; it leaves
     * sleepState alone, so callers reset it themselves.
     */
    fun release() {
        handler.removeCallbacks(tick)
        // MediaPlayer.stop throws IllegalStateException in some states; runCatching lets the
        // release and focus abandonment still run.
        player?.let { runCatching { it.stop() } }
        player?.release()
        player = null
        focusRequest?.let { audioManager.abandonAudioFocusRequest(it) }
        focusRequest = null
    }

    /**
     * Restarts the countdown from now; e.g. resuming with 600,000 ms left sets endTime ten minutes
     * ahead and publishes 600 seconds, not paused.
     */
    fun startTimer() {
        endTime = SystemClock.elapsedRealtime() + durationMs
        sleepState.value = SleepUiState(true, false, sound, (durationMs / 1000).toInt())
        // Removing before posting keeps a single tick chain when a tick is already pending.
        handler.removeCallbacks(tick)
        handler.post(tick)
    }

    fun stop() {
        release()
        sleepState.value = SleepUiState()
        stopForeground(Service.STOP_FOREGROUND_REMOVE)
        stopSelf()
    }

    override fun onBind(intent: Intent?): IBinder? = null

    /**
     * Also covers the system destroying the service, so observers never keep a stale active state.
     */
    override fun onDestroy() {
        release()
        sleepState.value = SleepUiState()
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent != null) {
            when (intent.action) {
                "sleep_start" -> {
                    // Tears down any earlier session first so a second start does not leak the old
                    // player or focus request.
                    release()
                    val allowed = listOf("piano", "lullaby", "waves", "rain", "stream")
                    sound = intent.getStringExtra("sound")?.takeIf { it in allowed } ?: "piano"
                    // Clamped to 1..90 minutes: 120 becomes 90, giving 5,400,000 ms, and a missing
                    // extra gives 30.
                    durationMs = intent.getIntExtra("minutes", 30).coerceIn(1, 90) * 60_000L

                    val channel = NotificationChannel(
                        "sleep_audio", "睡前陪伴", NotificationManager.IMPORTANCE_LOW
                    )
                    (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
                        .createNotificationChannel(channel)
                    val contentIntent = PendingIntent.getActivity(
                        this, 0, Intent().setClassName(this, "com.melvovel.life.MainActivity"),
                        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                    )
                    val soundLabel = when (sound) {
                        "stream" -> "细细溪流"
                        "rain" -> "庭院细雨"
                        "waves" -> "湖边水声"
                        "lullaby" -> "睡前旋律"
                        else -> "轻柔钢琴"
                    }
                    val notification = Notification.Builder(this, "sleep_audio")
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setContentTitle("微光 · 睡前陪伴")
                        .setContentText(soundLabel + "播放中 · 到时渐弱停止")
                        .setContentIntent(contentIntent)
                        .setOngoing(true)
                        .build()
                    // Entered before focus and player setup, so the early exits below go through
                    // stop, which removes this notification.
                    startForeground(708, notification)

                    val attrs = AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_MEDIA)
                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                        .build()
                    val fr = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                        .setAudioAttributes(attrs)
                        .setOnAudioFocusChangeListener(AudioFocusListener(this))
                        .build()
                    val granted = audioManager.requestAudioFocus(fr) ==
                        AudioManager.AUDIOFOCUS_REQUEST_GRANTED
                    if (!granted) {
                        stop()
                        return START_NOT_STICKY
                    }
                    focusRequest = fr

                    val resId = when (sound) {
                        "rain" -> R.raw.sleep_rain
                        "waves" -> R.raw.sleep_waves
                        "stream" -> R.raw.sleep_stream
                        "lullaby" -> R.raw.sleep_lullaby
                        else -> R.raw.sleep_piano
                    }
                    // MediaPlayer.create returns null when the resource cannot be prepared; the
                    // check below then ends the session and gives back focus.
                    player = MediaPlayer.create(this, resId)?.apply {
                        isLooping = true
                        setWakeMode(applicationContext, android.os.PowerManager.PARTIAL_WAKE_LOCK)
                        // 从静音开始播放
                        setVolume(0f, 0f)
                        start()
                    }
                    if (player == null) {
                        stop()
                        return START_NOT_STICKY
                    }

                    startTime = SystemClock.elapsedRealtime()
                    startTimer()
                }
                "sleep_pause" -> pause()
                "sleep_resume" -> {
                    val st = sleepState.value
                    // durationMs still holds the remainder saved by pause, so the countdown
                    // continues where it stopped.
                    if (st.active && st.paused) {
                        player?.start()
                        startTimer()
                    }
                }
                "sleep_duration" -> {
                    val st = sleepState.value
                    if (st.active) {
                        val minutes = intent.getIntExtra("minutes", 30).coerceIn(1, 90)
                        durationMs = minutes * 60_000L
                        // While paused only the shown seconds change and no tick is posted; a
                        // later resume counts down from the new length.
                        if (st.paused) {
                            sleepState.value =
                                st.copy(remainingSeconds = (durationMs / 1000).toInt())
                        } else {
                            startTimer()
                        }
                    }
                }
                "sleep_stop" -> stop()
            }
        }
        // Every command returns START_NOT_STICKY, so a killed service is not recreated without a
        // new command.
        return START_NOT_STICKY
    }

}
