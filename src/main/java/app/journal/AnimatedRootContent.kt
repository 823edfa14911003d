package app.journal

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController

@Composable
public fun AnimatedRootContent(visible: Boolean, rootNavController: NavHostController, currentRoute: String) {
    // While the flag is off (off a top-level route), the bottom bar is not composed. Each change of the
    // flag fades the content in or out.
    AnimatedVisibility(
        visible = visible,
        enter = fadeIn(),
        exit = fadeOut(),
    ) {
        GlimmerBottomBar(rootNavController, currentRoute)
    }
}
