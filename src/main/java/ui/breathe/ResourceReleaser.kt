/*
 * Implements DisposableEffectResult once for several resource kinds. The integer mode, fixed at
 * construction, decides how dispose casts and frees the captured resource.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package ui.breathe

import android.media.MediaPlayer
import android.media.ToneGenerator
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.ActivityResultLauncherHolder
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

// Dispose action shared by several DisposableEffects; mode selects what is released.
class ResourceReleaser(
    private val resource: Any?,
    private val mode: Int,
) : DisposableEffectResult {
    /**
     * The scope argument is unused; this form always releases a ToneGenerator through mode 0.
     */
    constructor(scope: DisposableEffectScope, toneGenerator: ToneGenerator?) : this(toneGenerator, 0)

    override fun dispose() {
        when (mode) {
            // Any exception from release is swallowed here, unlike in the other branches.
            0 -> runCatching { (resource as ToneGenerator?)?.release() }

            1 -> (resource as MediaPlayer?)?.release()

            2 -> {
                // Disposing before the holder's launcher is set throws instead of skipping the
                // unregister.
                val launcher = (resource as ActivityResultLauncherHolder<*>).launcher
                    ?: throw IllegalStateException("Launcher has not been initialized")
                launcher.unregister()
            }

            3 -> (resource as OnBackPressedCallback).remove()

            else -> (resource as OnBackPressedCallback).remove()
        }
    }
}
