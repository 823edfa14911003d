/*
 * Produces a Compose DisposableEffect body whose behaviour is fixed by the constructor used: the
 * Context form asks SleepAudioService to pause when enabled, and the View form sets the host
 * window's status bar icons for a dark background. Each call to invoke returns a separate
 * DisposableEffectResult, built from the same inputs, which takes over teardown.
 */
package ui.breathe

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.core.view.WindowCompat
import app.ui.sleep.StatusBarEdgeToEdgeEffect
import com.melvovel.life.ui.audio.SleepAudioService

// DisposableEffect setup that either pauses sleep audio (context mode)
// or switches the status bar to dark-background icons (view mode).
class AudioOrWindowEffect : Function1<DisposableEffectScope, DisposableEffectResult> {
    private enum class Mode {
        ShellOrPlaybackSync,
        StatusBarSync,
    }

    /**
     * Exactly one of context and view is set, matching mode, and the !! in invoke relies on that.
     */
    private val mode: Mode
    private val context: Context?
    private val view: View?
    private val enabled: Boolean

    constructor(context: Context, enabled: Boolean) {
        this.mode = Mode.ShellOrPlaybackSync
        this.context = context
        this.view = null
        this.enabled = enabled
    }

    constructor(view: View, enabled: Boolean) {
        this.mode = Mode.StatusBarSync
        this.view = view
        this.context = null
        this.enabled = enabled
    }

    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult = when (mode) {
        Mode.ShellOrPlaybackSync -> {
            val context = this.context!!
            // Only the pause intent depends on enabled; SleepResumeEffect is returned either way
            // and receives the flag itself.
            if (enabled) {
                val intent = Intent(context, SleepAudioService::class.java)
                intent.action = "sleep_pause"
                context.startService(intent)
            }
            SleepResumeEffect(context, enabled)
        }

        Mode.StatusBarSync -> {
            val view = this.view!!
            // A context that is not an Activity leaves window null, which skips the icon change.
            // The icon change also ignores enabled.
            val window = (view.context as? Activity)?.window
            if (window != null) {
                WindowCompat.getInsetsController(window, view).isAppearanceLightStatusBars = false
            }
            StatusBarEdgeToEdgeEffect(window, view, enabled)
        }
    }
}
