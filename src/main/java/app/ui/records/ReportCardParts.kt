package app.ui.records

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The report card's action, which its header's button runs (the share of the month's report). */
typealias CardChangeEffect = () -> Unit

/** The report card's header: its title and the button that runs [onAction]. */
@Composable
fun ReportCardHeader(onAction: CardChangeEffect) {
    Row(Modifier.padding(start = 16.dp, end = 4.dp), verticalAlignment = Alignment.CenterVertically) {
        Text("本月心情小结", Modifier.weight(1f), style = MaterialTheme.typography.titleMedium)
        TextButton(onClick = onAction) { ShareButtonLambda(this) }
    }
}

/** One figure of the report card: the value over its label. */
@Composable
fun ActionCallback(value: String, label: String) {
    Column(Modifier.padding(12.dp)) {
        Text(value, style = MaterialTheme.typography.titleMedium)
        Text(label, style = MaterialTheme.typography.labelSmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
    }
}

/** The label of the records screen's check-in button (CheckinLambda). */
@Composable
fun CheckinLabel() {
    Text("记录今天的心情")
}
