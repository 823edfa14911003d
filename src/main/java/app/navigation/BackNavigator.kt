package app.navigation

import androidx.navigation.NavHostController

/** Goes back one screen on the app's nav controller. */
class BackNavigator(private val navController: NavHostController) {
    fun navigateBack() {
        navController.popBackStack()
    }

    fun pop() {
        navController.popBackStack()
    }
}
