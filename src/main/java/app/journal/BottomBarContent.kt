/*
 * Fills the navigation bar row with one item per bottom-nav entry, marking as selected the one
 * whose route equals the current route. Each item's click goes to ActionLambda with the
 * controller, the selection flag and the entry; the icon and label come from BottomBarIcon and
 * BottomBarLabel.
 */
package app.journal

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import app.navigation.BottomNavItem

class BottomBarContent(
    private val navController: NavHostController,
    private val currentRoute: String?,
) {
    @Composable
    operator fun RowScope.invoke() {
        BottomNavItem.items.forEach { bottomNavItem ->
            val sel = currentRoute == bottomNavItem.route
            NavigationBarItem(
                selected = sel,
                onClick = ActionLambda(0, navController, sel, bottomNavItem) as () -> Unit,
                icon = { BottomBarIcon(sel, bottomNavItem) },
                label = { BottomBarLabel(bottomNavItem) },
                colors = NavigationBarItemDefaults.colors(
                    selectedIconColor = MaterialTheme.colorScheme.onPrimaryContainer,
                    selectedTextColor = MaterialTheme.colorScheme.onSurface,
                    indicatorColor = MaterialTheme.colorScheme.primaryContainer,
                    unselectedIconColor = MaterialTheme.colorScheme.onSurfaceVariant,
                    unselectedTextColor = MaterialTheme.colorScheme.onSurfaceVariant,
                ),
            )
        }
    }
}
