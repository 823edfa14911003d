/*
 * Defines the bottom bar's tabs. Each pairs a route string and a label with a rounded icon for the
 * selected state and an outlined one otherwise.
 */
package app.navigation

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Air
import androidx.compose.material.icons.outlined.Home
import androidx.compose.material.icons.outlined.InsertChart
import androidx.compose.material.icons.outlined.Psychology
import androidx.compose.material.icons.rounded.Air
import androidx.compose.material.icons.rounded.Home
import androidx.compose.material.icons.rounded.InsertChart
import androidx.compose.material.icons.rounded.Psychology
import androidx.compose.ui.graphics.vector.ImageVector

/** One tab of the bottom bar: its route, label and the icons for the selected and other states. */
class BottomNavItem(
    @JvmField val route: String,
    @JvmField val label: String,
    @JvmField val selectedIcon: ImageVector,
    @JvmField val unselectedIcon: ImageVector,
) {
    /**
     * The four tabs are built once, when the companion initialises, in the order listed. The list
     * is read-only.
     */
    companion object {
        @JvmField
        val items: List<BottomNavItem> = listOf(
            BottomNavItem("home", "首页", Icons.Rounded.Home, Icons.Outlined.Home),
            BottomNavItem("breathe", "呼吸", Icons.Rounded.Air, Icons.Outlined.Air),
            BottomNavItem("cbt", "练习", Icons.Rounded.Psychology, Icons.Outlined.Psychology),
            BottomNavItem("records", "记录", Icons.Rounded.InsertChart, Icons.Outlined.InsertChart),
        )
    }
}
