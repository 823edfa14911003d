/*
 * Renders a padded column shown when the user has reported thoughts of self-harm. It tells them
 * they need not finish answering before seeking help, suggests contacting someone they trust or a
 * professional, and gives 120 and 110 for immediate danger, followed by a text button that runs
 * onNext.
 */
package app.crisis

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.components.CommonComponents

class Phq9Content(private val onNext: () -> Unit) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text("你提到了伤害自己的念头", style = MaterialTheme.typography.titleMedium)
            CommonComponents.Gap(6)
            Text(
                "不用等到答完才能求助。现在可以联系身边可信任的人或专业人员；" +
                    "若有立即危险，请拨打 120 或 110。",
            )
            CommonComponents.Gap(8)
            // The button's content is the shared ButtonLambdas.label rather than text built here.
            TextButton(onClick = onNext, content = ButtonLambdas.label)
        }
    }
}
