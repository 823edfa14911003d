/*
 * Shows a screening result: the line "总分 total / 6", then the footnote that risk selects from
 * SupportContent.screeningFootnotes.
 */
package app.crisis

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.components.Gap

/**
 * Score summary column: the total out of 6, followed by the footnote
 * for the given risk level.
 */
@Composable
fun ScoreSummary(total: Int, risk: Int) {
    Column(modifier = Modifier.padding(20.dp)) {
        val c = SupportContent
        Text(
            text = "总分 $total / 6",
            style = MaterialTheme.typography.headlineSmall
        )
        Gap(10)
        // Risk indexes the list directly, so an out-of-range value throws. Risk 2 or higher uses
        // onSurface; risk 1 or lower uses onTertiaryContainer.
        Text(
            text = c.screeningFootnotes[risk],
            style = MaterialTheme.typography.bodyMedium,
            color = if (risk >= 2) MaterialTheme.colorScheme.onSurface else MaterialTheme.colorScheme.onTertiaryContainer
        )
    }
}
