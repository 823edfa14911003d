/*
 * Suspends until the scroll state jumps, without animation, to offset 0.
 */
package ui.cbt

import androidx.compose.foundation.ScrollState

suspend fun ScrollToStartSuspend(scrollState: ScrollState) {
    scrollState.scrollTo(0)
}
