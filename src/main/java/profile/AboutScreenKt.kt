/*
 * Renders the profile area's scrollable about page from top to bottom: a header with a back
 * action, a warning card of medication disclaimers, titled bullet sections, a disclaimer bar and a
 * closing note. AboutScreen lays out the page. AboutSection and DisclaimerBullet are the row
 * builders it repeats. The only state is the remembered scroll position. The JvmName annotation
 * fixes the class name that Java callers see.
 */
@file:JvmName("AboutScreenKt")

package profile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.ArrowBack
import androidx.compose.material.icons.outlined.Warning
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.components.CommonComponents

/**
 * onBack is only forwarded to the header button, so the caller decides what leaving the page does.
 */
@Composable
fun AboutScreen(onBack: () -> Unit) {
    // verticalScroll comes before padding, so the 20.dp side margins and the navigation bar inset
    // sit inside the scrolled content and move with it. Children align to the start unless they
    // fill the width themselves.
    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(horizontal = 20.dp).navigationBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        CommonComponents.TopSpacer()
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
            // The icon content comes from the shared holder in ProfileComposableSingletons rather
            // than being built inline, and a click calls onBack directly.
            IconButton(onClick = onBack, content = ProfileComposableSingletons.backIconLambda as @Composable () -> Unit)
            Spacer(Modifier.width(4.dp))
            Text("关于微光", style = MaterialTheme.typography.titleMedium)
        }
        CommonComponents.Gap(16)
        Text("微光", style = MaterialTheme.typography.displaySmall)
        CommonComponents.Gap(4)
        Text(
            "给需要一点支持的人 · 版本 1.2.10",
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodyMedium,
        )

        CommonComponents.Gap(28)
        // The error container colour makes the card stand out, so each icon and text inside sets
        // onErrorContainer itself to keep contrast; DisclaimerBullet does the same.
        CommonComponents.SoftCard(modifier = Modifier.fillMaxWidth(), containerColor = MaterialTheme.colorScheme.errorContainer) {
            // With a null contentDescription, accessibility services treat the icon as decorative,
            // and the heading below carries the meaning.
            Icon(
                Icons.Outlined.Warning,
                contentDescription = null,
                tint = MaterialTheme.colorScheme.onErrorContainer,
            )
            CommonComponents.Gap(10)
            Text("请先看这部分", style = MaterialTheme.typography.titleMedium, color = MaterialTheme.colorScheme.onErrorContainer)
            CommonComponents.Gap(8)
            DisclaimerBullet("本 App 不构成医疗建议，不能替代专业诊断、药物处方或线下治疗。")
            CommonComponents.Gap(6)
            DisclaimerBullet("如果你正在服药，请务必先与开具处方的精神科医生商量，再决定是否使用本 App。")
            CommonComponents.Gap(6)
            DisclaimerBullet("任何服药方案的调整都应和开处方的医生讨论，而不是由 App 或个人自行决定。")
        }

        CommonComponents.Gap(24)
        // Sections are separated by the Gap(20) written here plus the Gap(4) that AboutSection
        // appends, so the visible space after each section is both combined.
        AboutSection(
            title = "这个 App 做什么",
            lines = listOf(
                "情绪打卡与趋势记录——让「只有我很难受」变成可以看见的曲线",
                "呼吸练习——焦虑时一分钟就能用的具体方法",
                "睡前陪伴——选择轻柔声音与定时播放，帮助自己慢慢安静下来",
                "练习——换个说法、尝试一个小动作、留意眼前事物和自我关怀",
                "求助——热线拨号入口、安全计划、状态自评",
            ),
        )
        CommonComponents.Gap(20)
        AboutSection(
            title = "你的数据在哪",
            lines = listOf(
                "记录和偏好保存在这台设备上。",
                "AI 增强默认开启，用于练习、今日一句话、月度小结等。随手记录默认只在本机；主动开启 AI 回应后，本次记录文字会发送给 AI，回复加密保存在本机。情绪备注和安全计划不上传。关掉 AI 增强后微光不联网。",
                "备注、日记、练习回答和安全计划使用 AES-256-GCM 加密；密钥由 AndroidKeyStore 管理，具体保护方式取决于设备。",
                "已关闭云备份和换机迁移，密文不会被同步到 Google 或其他云服务。",
                "卸载 App 会删除本机应用数据；也可在「我的 → 清除全部数据」中手动清除。",
            ),
        )
        CommonComponents.Gap(20)
        AboutSection(
            title = "内容的来源",
            lines = listOf(
                "呼吸练习参考了生理性叹息、箱式呼吸和 4-7-8 等常见节奏；感觉不适可以停下。",
                "练习参考了认知行为疗法中的认知重构、行为激活等方法。",
                "留意小事、感官定位和自我关怀练习用于帮助记录与觉察，不保证改善症状。",
                "安全计划帮助你提前记下预警信号、联系人和可用的支持。",
                "PHQ-2 抑郁筛查问卷由 Pfizer 开发，属公开使用工具，版权归其所有。",
            ),
        )
        CommonComponents.Gap(20)
        AboutSection(
            title = "关于那些电话",
            lines = listOf(
                "12356 是国家卫生健康委统一的心理援助热线号码，各地接通情况可能不同。",
                "热线信息可能有变动，请在拨打前确认当地最新号码。",
                "在非中国大陆地区，请拨打所在地的紧急电话与心理危机热线。",
            ),
        )
        CommonComponents.Gap(20)
        AboutSection(
            title = "音乐来源",
            lines = listOf(
                "睡前钢琴：“Sleep” (Piano Only) · Scott Buckley。CC BY 4.0；https://www.scottbuckley.com.au/library/sleep/",
                "睡前旋律：“The Long Way Home” · Scott Buckley。CC BY 4.0；https://www.scottbuckley.com.au/library/the-long-way-home/",
                "湖边水声：“Waves” · SoundUser。作者在 Wikimedia Commons 将录音献入公有领域；https://commons.wikimedia.org/wiki/File:Waves.ogg",
                "睡前音频未改动；播放时会轻缓淡入，到时渐弱停止。",
            ),
        )
        CommonComponents.Gap(28)
        CommonComponents.DisclaimerBar(
            "如果你正在服药，请勿因使用本 App 而自行调整剂量。\n" +
            "任何治疗方案的改变都应该和你的精神科医生讨论。",
        )
        CommonComponents.Gap(16)
        // fillMaxWidth is what lets TextAlign.Center work, because the parent aligns children to
        // the start and a wrap-content Text would have nothing to centre within.
        Text(
            "今天不必比昨天更好。\n需要时，再打开微光。",
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyLarge,
        )
        CommonComponents.Gap(32)
    }
}

/**
 * JvmName renames only the JVM method; Kotlin callers still use AboutSection.
 */
@JvmName("showAboutSection")
@Composable
internal fun AboutSection(title: String, lines: List<String>) {
    Column {
        Text(title, style = MaterialTheme.typography.titleMedium)
        CommonComponents.Gap(10)
        // spacedBy adds 8.dp only between lines, so five lines get four gaps (32.dp) and one line
        // gets none. An empty list shows just the title and the two gaps.
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            lines.forEach { Text("· $it", style = MaterialTheme.typography.bodyMedium) }
        }
        CommonComponents.Gap(4)
    }
}

@Composable
internal fun DisclaimerBullet(text: String) {
    // The bullet and the text are separate Texts in a Row, so wrapped lines stay indented under
    // the text instead of under the bullet. Top alignment keeps the bullet level with the first
    // line.
    Row(verticalAlignment = Alignment.Top) {
        Text("· ", color = MaterialTheme.colorScheme.onErrorContainer, style = MaterialTheme.typography.bodyMedium)
        Text(text, color = MaterialTheme.colorScheme.onErrorContainer, style = MaterialTheme.typography.bodyMedium)
    }
}

/** DisclaimerBullet under the name its restart lambda (ui.cbt.ComposableText kind 2) calls. */
@Composable
fun showDisclaimerBullet(text: String) = DisclaimerBullet(text)
