/*
 * Fades the top bar in and out with the visible flag, building an AnimatedVisibilityContent for
 * the route and calling its scope-extension invoke through with.
 */
package app.journal

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController

class AppRootAnimatedContent(
    private val visible: Boolean,
    private val navController: NavHostController,
    private val route: String?,
) {
    @Composable
    operator fun invoke() {
        // The content stays composed while the exit fade runs, then leaves composition.
        AnimatedVisibility(
            visible = visible,
            enter = fadeIn(),
            exit = fadeOut(),
            content = {
                val visibilityContent = AnimatedVisibilityContent(navController, route)
                with(visibilityContent) { invoke() }
            },
        )
    }
}
