/*
 * Renders a fixed, non-interactive disclaimer card for the About screen: one warning-colored title
 * followed by four bullet lines, each drawn through the DisclaimerBullet import alias.
 */
package profile

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.components.Gap
import profile.DisclaimerBullet as showDefaultDisclaimerBullet

/**
 * 「关于」页的重要声明：免责说明、求助热线与隐私说明。
 */
@Composable
internal fun AboutTextBlock() {
    Column(Modifier.padding(20.dp)) {
        // onErrorContainer is the Material 3 content color for error-container backgrounds, so the
        // title reads as a warning.
        Text("重要声明", color = MaterialTheme.colorScheme.onErrorContainer, style = MaterialTheme.typography.titleMedium)
        Gap(12)
        showDefaultDisclaimerBullet("微光是自助工具，不是医疗器械，不提供医疗诊断，也不能替代药物治疗、心理治疗或专业咨询。")
        // The 8 dp gaps space the bullets evenly, and no gap follows the last one.
        Gap(8)
        showDefaultDisclaimerBullet("App 内的呼吸、CBT 练习和量表结果仅供自我觉察参考，不能作为诊断依据。")
        Gap(8)
        showDefaultDisclaimerBullet("如果你有伤害自己的想法，请立即拨打 12356 心理援助热线或 120 急救，不要独自承受。")
        Gap(8)
        showDefaultDisclaimerBullet("你填写的记录保存在本机、加密存储。AI 增强默认开启（可在「我的」关闭），只在少数时刻联网。")
    }
}
