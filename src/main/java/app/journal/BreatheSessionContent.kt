package app.journal

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.breathing.BreathPatterns
import ui.breathe.BreatheSessionScreen

/**
 * Content of the "breathe/{patternId}/run" route: the timed session. [breatheRunState] holds the
 * sound setting the session starts with. Done keeps the chosen feeling as a journal note
 * (saveBreathFeedback) and leaves; exit just leaves.
 */
@Composable
internal fun BreatheSessionContent(
    viewModel: HomeViewModel,
    navController: NavHostController,
    breatheRunState: State<*>,
    backStackEntry: NavBackStackEntry,
) {
    val pattern = BreathPatterns.findPattern(backStackEntry.arguments?.getString("patternId").orEmpty())
    BreatheSessionScreen(
        pattern = pattern,
        soundOn = breatheRunState.value as Boolean,
        onExit = { navController.popBackStack() },
        onDone = { feedback ->
            if (feedback != null) viewModel.saveBreathFeedback(pattern.name, feedback)
            navController.popBackStack()
        },
    )
}
