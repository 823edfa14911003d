/*
 * Renders a block advising the user to contact professionals, colored with onErrorContainer. Its
 * text says a score does not mean they are serious enough, only that self-help tools may no longer
 * be enough, and that booking an appointment, seeing a counselor or calling a hotline are all
 * fine. Below it sits a row of dial chips for the entries that ListUtils.take returns from
 * SupportContent.hotlines with a count of 2.
 */
package app.crisis

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.components.CommonComponents
import support.core.ListUtils

class SelfCheckContent(private val context: Context) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Column(
            modifier = Modifier.padding(20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text("建议联系专业人员", style = MaterialTheme.typography.titleMedium, color = MaterialTheme.colorScheme.onErrorContainer)
            CommonComponents.Gap(8)
            Text(
                "得分不代表你「够严重」，只是说明自助工具可能已经不够用了。\n" +
                    "挂个号、找咨询师，或者只是打一次热线，都是可以的。",
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.colorScheme.onErrorContainer,
            )
            CommonComponents.Gap(16)
            // Each chip has weight 1f, so the chips split the row width evenly with 10 dp between
            // them.
            Row(horizontalArrangement = Arrangement.spacedBy(10.dp), verticalAlignment = Alignment.Top) {
                ListUtils.take(SupportContent.hotlines, 2).forEach { line ->
                    val onClick = remember(context, line) { CategoryContentLambda(line, context, 3) }
                    hotDialChip(number = line.number, onClick = onClick, modifier = Modifier.weight(1f))
                }
            }
        }
    }
}
