/*
 * Supplies a DisposableEffect body around an optional ToneGenerator. Mode 0 returns a
 * ResourceReleaser for the scope and generator. Any other mode plays an 80 ms beep, or skips it
 * when the generator is null, and returns DisposableResult(0).
 */
package ui.breathe

import android.media.ToneGenerator
import androidx.compose.runtime.DisposableEffectScope

internal class ToneDisposableEffect(private val toneGenerator: ToneGenerator?, private val mode: Int) : kotlin.jvm.functions.Function1<DisposableEffectScope, Any> {
    override fun invoke(scopedEff: DisposableEffectScope): Any {
        return when (mode) {
    0 -> {
        val scope = scopedEff
        ResourceReleaser(scope, toneGenerator)
    }
    else -> {
        toneGenerator?.startTone(ToneGenerator.TONE_PROP_BEEP, 80)
        DisposableResult(0)
    }
}
    }
}
