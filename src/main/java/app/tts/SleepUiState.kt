package app.tts

/**
 * What the sleep sound service is doing: [active] while a session runs (paused or not), the
 * sound's key, and the seconds left on the timer.
 */
data class SleepUiState(
    val active: Boolean = false,
    val paused: Boolean = false,
    val sound: String = "piano",
    val remainingSeconds: Int = 0,
) {
    val isActive: Boolean get() = active
    val isPlaying: Boolean get() = active
    val playing: Boolean get() = active
    val hasTrack: Boolean get() = active
    val enabled: Boolean get() = active
    val isPaused: Boolean get() = paused
    val muted: Boolean get() = paused
    val soundKey: String get() = sound
    val soundId: String get() = sound
}
