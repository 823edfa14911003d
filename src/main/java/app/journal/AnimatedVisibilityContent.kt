/*
 * Draws the top bar inside an animated-visibility scope, titled with the label of the bottom-nav
 * item matching the route; no match or a null route gives an empty title.
 */
package app.journal

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import app.navigation.BottomNavItem

class AnimatedVisibilityContent(
    private val navController: NavHostController,
    private val route: String?,
) {
    @Composable
    operator fun AnimatedVisibilityScope.invoke() {
        val item = BottomNavItem.items.find { it.route == route }
        GlimmerTopBar(
            title = item?.label ?: "",
            onClick = NavigateLambda(navController, 0) as () -> Unit,
        )
    }
}
