/*
 * Draws the header row of the collapsible extra-records section, with a title and a hint stacked
 * on the left and an arrow icon on the right. It reads the shared expanded flag but never writes
 * it. Because the flag is read during composition, the label, arrow and its description recompose
 * whenever the flag flips.
 */
package ui.mood

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ExpandLess
import androidx.compose.material.icons.rounded.ExpandMore
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.components.CommonComponents

@Composable
fun ExpandableSectionHeader(expanded: MutableState<Boolean>) {
    // Accessibility label that matches the arrow's direction: 收起 (collapse) while expanded, 展开
    // (expand) while collapsed.
    val cd = if (expanded.value) "收起" else "展开"
    Row(
        modifier = Modifier
            .padding(horizontal = 16.dp, vertical = 15.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the text column all the width the icon leaves, which pushes the icon to
        // the right edge.
        Column(
            modifier = Modifier
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = if (expanded.isSectionOpen())
                    "收起补充记录" else
                    "展开更多记录选项",
                color = MaterialTheme.colorScheme.onPrimaryContainer,
                style = MaterialTheme.typography.titleSmall,
            )
            CommonComponents.Gap(3)
            Text(
                text = "睡眠、运动和想说的话 · 都可以不填",
                color = MaterialTheme.colorScheme.onPrimaryContainer,
                style = MaterialTheme.typography.bodySmall,
            )
        }
        // ExpandLess points up while the section is open, and ExpandMore points down while it is
        // closed.
        Icon(
            imageVector = if (expanded.value)
                Icons.Rounded.ExpandLess
            else Icons.Rounded.ExpandMore,
            contentDescription = cd,
            tint = MaterialTheme.colorScheme.onPrimaryContainer,
        )
    }
}
