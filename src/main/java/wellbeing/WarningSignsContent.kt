/*
 * Shows three safety plan sections: warning signs, self-coping and contacts. Each section falls
 * back to a prompt when the plan is null or that field is blank. The button label depends on
 * whether a plan exists.
 */
package wellbeing

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.chat.dao.SafetyPlan

@Composable
internal fun WarningSignsContent(
  plan: SafetyPlan?,
  onClick: () -> Unit,
) {
  Column(
    modifier = Modifier.padding(18.dp),
  ) {
    Text("我的预警信号", style = MaterialTheme.typography.titleSmall)
    // takeUnless turns a null or blank field into null, so the elvis prompt appears; the next two
    // sections repeat this pattern.
    Text(
      plan?.warningSigns?.takeUnless { it.isNullOrBlank() }
        ?: "还没有写。可以先记下一条你熟悉的信号。",
    )
    Spacer(modifier = Modifier.height(12.dp))
    Text("我可以先做什么", style = MaterialTheme.typography.titleSmall)
    Text(
      plan?.selfCoping?.takeUnless { it.isNullOrBlank() }
        ?: "可以写下让自己稍微稳住的做法。",
    )
    Spacer(modifier = Modifier.height(12.dp))
    Text("需要时联系谁", style = MaterialTheme.typography.titleSmall)
    Text(
      plan?.contacts?.takeUnless { it.isNullOrBlank() }
        ?: "可以写下愿意联系的人。",
    )
    TextButton(onClick = onClick) {
      // Only a null plan gets the fill-in label, so a saved plan whose fields are all blank still
      // shows the edit label.
      Text(if (plan == null) "填写我的安全计划" else "修改我的安全计划")
    }
  }
}
