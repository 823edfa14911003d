/*
 * Matches section.key against five fixed keys to choose one example sentence, then draws it in
 * bodyMedium style with the onSurfaceVariant color at 70% opacity.
 */
package app.crisis

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.breathing.SafetyPlanSection

// Faded example hint shown for a safety plan section, chosen by the section's key.
internal class SafetyPlanTextLambda(val section: SafetyPlanSection) {
    @Composable
    operator fun invoke() {
        Text(
            text = when (section.key) {
                "warningSigns" -> "比如：连续三天不想出门 / 开始失眠 / 反复刷手机到凌晨"
                "selfCoping" -> "比如：4-4-6 呼吸 10 组 / 去阳台站 5 分钟 / 听固定的歌单"
                "contacts" -> "一行一个：\n张伟 138****1234"
                "environment" -> "比如：把可能伤到自己的东西交给室友 / 今晚不住这里 / 约人一起"
                "professional" -> "比如：XX 医院精神科 / 王医生 / 我的咨询师"
                else -> "比如：今晚不洗头 / 明天的决定推到明天 / 允许自己点外卖"
            },
            color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.7f),
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}
