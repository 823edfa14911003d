/*
 * Fills the screen with a top-aligned column that places a top spacer above the self-check screen
 * and hands that screen a navigation callback built from the navigator.
 */
package app.journal

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.crisis.SelfCheckScreen
import app.ui.components.TopSpacer

    /**
     * The callback is remembered with navigator as its key, so recomposition reuses it until a
     * different controller arrives; 21 is passed as its second argument.
     */
    @Composable
    fun AnimatedContentScope.AppRootContent(
        entry: NavBackStackEntry,
        navigator: NavHostController
    ) { Column(Modifier.fillMaxSize(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) { TopSpacer(); SelfCheckScreen(remember(navigator) { NavigationLambda(navigator, 21) }) } }
