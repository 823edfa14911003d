@file:JvmName("JournalCompose")

package app.journal

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Person
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import app.navigation.BottomNavItem

// Java cannot spell the JVM names of the Material calls that take value classes (Icon-ww6aTOc,
// Text--4IGK_g, Modifier.size-3ABfNKs). The root's Java lambdas call these instead.

/** Bottom bar icon at 22dp. */
@Composable
fun barIcon(icon: ImageVector, label: String) {
    Icon(icon, label, Modifier.size(22.dp))
}

/** The profile entry's person icon. */
@Composable
fun profileIcon() {
    Icon(Icons.Rounded.Person, "我的", tint = MaterialTheme.colorScheme.onSurfaceVariant)
}

/** Top bar title in titleMedium and onSurfaceVariant. */
@Composable
fun titleText(title: String) {
    Text(title, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.titleMedium)
}

/** A plain text label. */
@Composable
fun labelText(text: String) {
    Text(text)
}

/** Bottom bar item label. */
@Composable
internal fun BottomBarLabel(item: BottomNavItem) {
    Text(item.label, style = MaterialTheme.typography.labelSmall)
}
