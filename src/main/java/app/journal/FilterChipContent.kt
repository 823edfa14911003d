package app.journal

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.breathing.BreathPatterns
import ui.breathe.BreatheDetailScreen

/**
 * Content of the "breathe/{patternId}" route: the pattern's detail screen. Start opens the
 * pattern's run, back leaves. An unknown id shows the first pattern (findPattern's fallback).
 */
@Composable
internal fun FilterChipContent(navController: NavHostController, backStackEntry: NavBackStackEntry) {
    val pattern = BreathPatterns.findPattern(backStackEntry.arguments?.getString("patternId").orEmpty())
    BreatheDetailScreen(
        pattern = pattern,
        onStart = { navController.navigate("breathe/${pattern.id}/run") },
        onBack = { navController.popBackStack() },
    )
}
