package app.journal

import androidx.navigation.NavHostController

/** Route callback handed to a screen: navigates to the route the screen passes. */
class NavigationLambda(
    private val navigator: NavHostController,
    private val kind: Int,
) : (String) -> Unit {
    override fun invoke(route: String) {
        navigator.navigate(route)
    }
}
