/*
 * Wraps Phq9TrendChart in a column with 18 dp padding. The instance is called as a composable and
 * passes on the records it was built with.
 */
package app.crisis

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.melvovel.life.data.local.Phq9Record

class TrendChartContent(private val records: List<Phq9Record>) {
    @Composable
    operator fun invoke() {
        Column(modifier = Modifier.padding(18.dp)) { Phq9TrendChart(records = records) }
    }
}
