/*
 * Renders a static, scrollable release-notes page: a heading, a highlighted intro card, then one
 * card per release, written as hard-coded calls with the newest release first. ReleaseNotesScreen
 * owns the page layout and the spacing between cards, and VersionSection draws one card from a
 * version label, a date label and a list of note lines. No state is kept besides the scroll
 * position. To add a release, insert another VersionSection call and its Gap above the current
 * first entry.
 */
@file:JvmName("ReleaseNotesScreenKt")

package profile

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.components.Gap
import app.ui.components.SoftCard

/**
 * The caller passes contentPadding, for example scaffold insets. The screen applies it instead of
 * ignoring it, so the text is not drawn under bars the caller reserved space for.
 */
@Composable
fun ReleaseNotesScreen(contentPadding: PaddingValues) {
    // Modifier order matters here. Because padding comes after verticalScroll, the insets sit
    // inside the scrolled content. The top inset scrolls away with the heading, and the last card
    // can still be scrolled fully clear of the bottom inset. With padding placed before
    // verticalScroll, the insets would instead shrink the scroll viewport.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(contentPadding),
    ) {
        // The 20.dp horizontal margin applies to every child below: the heading, the intro card
        // and all release cards. This keeps their edges aligned.
        Column(Modifier.padding(horizontal = 20.dp)) {
            Gap(4)
            Text("版本发布说明", style = MaterialTheme.typography.headlineMedium)
            Gap(12)
            // SoftCard's second argument here is the theme's primaryContainer color. That sets
            // this intro card apart from the release cards, which pass only a modifier.
            SoftCard(Modifier.fillMaxWidth(), MaterialTheme.colorScheme.primaryContainer) {
                Text(
                    "每次版本更新都附上发版时间、变更总结和重要升级点，让您可以确认是否真的升级。",
                    style = MaterialTheme.typography.bodyMedium,
                )
            }

            // The gap before the first release is 20, and each later pair of releases is separated
            // by 16. The intro card therefore stands a little further from the list than the cards
            // stand from each other.
            Gap(20)
            // The order of these calls is the order on screen, so the newest release must stay
            // first. Several entries share the same date label, so the order cannot be derived
            // from the dates.
            VersionSection(
                version = "v1.2.3",
                date = "2026-10-12",
                notes = listOf(
                    "本月心情小结改成一屏展示；打开时自动整理 AI 小结，记录不足时不猜测变化。",
                    "新增密码保护的备份与恢复：可把心情、日记、练习、安全计划和提醒保存到自己选择的位置，重装后再导入。",
                ),
            )

            Gap(16)
            VersionSection(
                version = "v1.2.2",
                date = "2026-10-12",
                notes = listOf(
                    "语音方案重做：不再依赖手机自带的语音引擎（部分 ROM 的引擎不对第三方 App 开放），改为由服务器把文字合成为语音、App 下载播放。",
                    "欢迎语和「跟着做」的每一步都会出声；断网时自动以文字模式引导，不卡流程。",
                    "「测试语音」现在直接验证云端语音链路，合成成功会现场试读。",
                ),
            )

            Gap(16)
            VersionSection(
                version = "v1.2.0",
                date = "2026-10-12",
                notes = listOf(
                    "语音引擎自动选配：不再只认系统默认引擎——会逐个尝试手机上装的所有语音引擎，挑一个能用的。",
                    "诊断报告升级：列出系统里装了哪些引擎、选中了哪个、媒体音量多少，「没引擎」和「引擎坏了」一目了然。",
                    "如果你这台手机确实没装任何语音引擎，报告会告诉你去哪里装。",
                ),
            )

            Gap(16)
            VersionSection(
                version = "v1.1.9",
                date = "2026-10-11",
                notes = listOf(
                    "「跟着做」页重排：标题不再顶进状态栏，中部用呼吸光斑和步骤文字填满，两端都不越界。",
                    "新增「测试语音」（我的 → 偏好 → 启动欢迎语音下方）：一键检测语音引擎、中文支持和媒体音量，并现场试读一句。",
                    "听不到声音不再是谜：测试结果会直接告诉你是引擎缺失还是音量为 0。",
                ),
            )

            Gap(16)
            VersionSection(
                version = "v1.1.8",
                date = "2026-10-11",
                notes = listOf(
                    "修复：「跟着做」页底部按钮被系统导航栏遮住、顶部空白过多。",
                    "语音可靠性加固：没有标准中文语音标记的手机改用引擎默认语音；引导语音改为等引擎就绪（最多 4 秒）再发声。",
                    "听不到语音时会明确提示检查媒体音量，而不是默默没声。",
                ),
            )

            Gap(16)
            VersionSection(
                version = "v1.1.7",
                date = "2026-10-11",
                notes = listOf(
                    "修复：欢迎语音在杀掉 App 重开后不出声（语音引擎还没准备好就把话丢了，现在会等引擎就绪后补念）。",
                    "修复：清除全部数据后任务卡仍显示已点亮（微光生态的状态之前漏了清）。",
                ),
            )

            Gap(16)
            VersionSection(
                version = "v1.1.6",
                date = "2026-10-11",
                notes = listOf(
                    "任务卡新增「跟着做」：AI 把一句话卡片展开成 5-8 步的具体动作，语音一步一步带你做（第一步小到「把手机放下」）。",
                    "跟着引导走完、按「做到了」，这个动作才算记下——引导本身就是答案。",
                    "AI 增强和启动欢迎语音改为默认开启（都可以在「我的」里关掉）；隐私承诺不变：日记原文永远不出设备。",
                    "断网时语音引导自动切换到内置脚本，依然可用。",
                ),
            )

            Gap(16)
            VersionSection(
                version = "v1.1.5",
                date = "2026-10-11",
                notes = listOf(
                    "新增启动欢迎语音（我的 → 偏好，默认关）：打开微光时轻声和你打个招呼，按时段说不同的话。",
                    "用的是手机系统自带的中文语音，不联网；没有语音包的手机会静默跳过，不出错。",
                    "打开开关的当下就会说一句，可以直接试效果。",
                ),
            )

            Gap(16)
            VersionSection(
                version = "v1.1.4",
                date = "2026-10-11",
                notes = listOf(
                    "新增提醒功能（我的 → 提醒）：每日打卡提醒到点叫你记一下心情。",
                    "计划提醒：给自己安排几件每天想做的小事（如「出门走五分钟」），到点发通知，可开关、可删除。",
                    "提醒完全离线工作，重启手机后依然有效；文案温和不催促——错过了也不追究。",
                ),
            )

            Gap(16)
            VersionSection(
                version = "v1.1.3",
                date = "2026-10-11",
                notes = listOf(
                    "每做一件小事都有回应了：完成情绪打卡、微光任务卡、呼吸练习、CBT 练习，AI 都会针对你做到的具体事情说一句话——只基于行为数据，日记原文仍然不出设备。",
                    "回应刻意写得具体而小（如「连续打卡，你的坚持值得肯定」），不说「加油」「你真棒」这类空话。",
                ),
            )

            Gap(16)
            VersionSection(
                version = "v1.1.2",
                date = "2026-10-11",
                notes = listOf(
                    "新增「和微光聊聊」：首页新入口，可以倾诉、AI 共情回应并给具体的小鼓励。每次对话 12 句，到顶温和收尾；对话只在内存里，退出即消失。",
                    "AI 的话有标识了：今日微光页 AI 写的一句话下方会注明来源；CBT 练习里的「让 AI 帮我起个头」升级成明显按钮。",
                    "安全兜底：聊天中谈到伤害自己时，AI 会明确建议拨打 12356 心理援助热线。",
                    "开启 AI 增强后，首页会弹一次欢迎提示，告诉你新入口在哪。",
                ),
            )

            Gap(16)
            VersionSection(
                version = "v1.1.1",
                date = "2026-10-11",
                notes = listOf(
                    "「我的」新增本页：版本发布说明，可确认是否真的升级。",
                ),
            )

            Gap(16)
            VersionSection(
                version = "v1.1.0",
                date = "2026-10-11",
                notes = listOf(
                    "AI 增强（可选功能，默认关闭）：在「我的 → 偏好 → AI 增强」手动开启。",
                    "开启后有三处新能力：①「练习 → 换一个说法」最后一步出现「让 AI 帮我起个头」；②「记录 → 生成本月心情小结」弹窗里可生成 AI 小结；③首页和今日微光的「今日一句话」按你近期的情绪节奏生成。",
                    "隐私边界：只上行你主动写下的话和匿名的数字统计（天数、均分），日记原文、情绪备注、安全计划永远只存在这台手机上。",
                    "不开启这个开关，App 和以前一样完全不联网；AI 不可用时一切功能自动回退本地内容。",
                ),
            )

            Gap(16)
            // The date slot accepts any string. Here it holds a descriptive phrase rather than a
            // date, and VersionSection prints it unchanged in the date style.
            VersionSection(
                version = "v1.0.x",
                date = "更早的版本",
                notes = listOf(
                    "今日微光：一日一卡的自然场景 + 历史上的今天 + 农历节气。",
                    "微光任务卡与微光生态：每天三张行为激活卡，完成后给那束光添一点亮度。",
                    "5 个结构化 CBT 练习、4 种呼吸节奏、危机求助与安全计划。",
                    "数据端内 AES-256-GCM 加密，不注册、不上传、不参与云备份。",
                ),
            )

            // The larger trailing gap of 24 leaves space after the last card, so it does not end
            // flush with the bottom of the scrolled content.
            Gap(24)
        }
    }
}

/**
 * Draws a full-width card with the version in bold, the date in a smaller muted style beneath it,
 * and one bulleted row per note in list order. An empty notes list still produces a card showing
 * only the version and date.
 */
@Composable
internal fun VersionSection(version: String, date: String, notes: List<String>, isLatest: Boolean = false) {
    SoftCard(Modifier.fillMaxWidth()) {
        Column(Modifier.padding(18.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // FontWeight is fully qualified here instead of imported. Only the version label
                // is bolded on top of titleLarge.
                Text(version, style = MaterialTheme.typography.titleLarge, fontWeight = androidx.compose.ui.text.font.FontWeight.Bold)
                Spacer(Modifier.width(8.dp))
            }
            Text(date, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
            Gap(10)
            // Every note becomes its own row with 6.dp bottom padding. For example, a three-note
            // list gives three rows, and the last one also ends with 6.dp of space inside the
            // card.
            notes.forEach { note ->
                Row(Modifier.padding(bottom = 6.dp)) {
                    // The bullet has a fixed 16.dp width, so each note's text starts at the same
                    // horizontal offset whatever glyph is used.
                    Text("·", style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.primary, modifier = Modifier.width(16.dp))
                    // fillMaxWidth inside the Row takes only the width left after the bullet. Long
                    // notes therefore wrap within that column and stay indented past the bullet
                    // rather than flowing under it.
                    Text(note, style = MaterialTheme.typography.bodyMedium, modifier = Modifier.fillMaxWidth())
                }
            }
        }
    }
}
