/*
 * Builds a lazy-list block with a heading, a caption, two equal-width tappable cards side by side
 * and a text button beneath them. Each of the three lambdas is wired only to a click: leftContent
 * to the RelaxCardContent card, rightContent to the ThinkOfSomethingSection card, and onClick to
 * the button. Nothing is drawn from the lambdas themselves, and no state is held here.
 */
package ui.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.components.Gap
import app.ui.components.SoftCard

@Composable
fun LazyItemScope.NeedPickerItem(
    onClick: () -> Unit,
    leftContent: () -> Unit,
    rightContent: () -> Unit
) {
    Column(
        modifier = Modifier.padding(horizontal = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The heading uses titleMedium, and the caption below uses bodySmall in onSurfaceVariant
        // so that it reads as secondary.
        Text(
            "\u6b64\u523b\u9700\u8981\u4ec0\u4e48\uff1f",
            style = MaterialTheme.typography.titleMedium
        )
        Gap(4)
        Text(
            text = "\u9009\u4e00\u4e2a\u5c31\u597d\uff0c\u968f\u65f6\u53ef\u4ee5\u505c\u4e0b\u3002",
            style = MaterialTheme.typography.bodySmall,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
        )
        Gap(10)
        // weight(1f) on both cards splits the row width evenly after the 10dp gap, so a row 320dp
        // wide gives each card 155dp.
        Row(horizontalArrangement = Arrangement.spacedBy(10.dp), verticalAlignment = Alignment.Top) {
            // leftContent and rightContent run as tap handlers for their cards.
            SoftCard(
                containerColor = MaterialTheme.colorScheme.secondaryContainer,
                modifier = Modifier.weight(1f),
                onClick = leftContent
            ) {
                RelaxCardContent()
            }
            SoftCard(
                containerColor = MaterialTheme.colorScheme.primaryContainer,
                modifier = Modifier.weight(1f),
                onClick = rightContent
            ) {
                ThinkOfSomethingSection()
            }
        }
        Gap(6)
        TextButton(
            onClick = onClick
        ) {
            // Calls invoke with HelpRequestLabel as the receiver to supply the button's label.
            with(HelpRequestLabel) { invoke() }
        }
    }
}
