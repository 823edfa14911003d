/*
 * Renders a stateless section heading inside a lazy list: a medium title above a smaller line in
 * the scheme's onSurfaceVariant colour. Both strings are fixed, so the item takes no arguments and
 * is an object. Its Column is padded 20dp on each side, with content starting at the top left.
 */
package app.fentato

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object LightHomeSummaryItem {

    @Composable
    fun LazyItemScope.Content() {
        Column(
            modifier = Modifier.padding(horizontal = 20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Leaves 8dp above the title and 4dp between the two texts.
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                style = MaterialTheme.typography.titleMedium,
                text = "今日三件小事"
            )
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                text = "都是现实里的小动作。做到了就点亮它——做不到也没关系，明天还有。"
            )
        }
    }
}
