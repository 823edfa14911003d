/*
 * Shows a three-step first-run flow (an intro, privacy notes, and an optional name field), driven
 * by one page index held in OnboardingScreen. That index picks which page fills the scrollable
 * middle area and which progress dot is highlighted. It also sets the primary button's label and
 * action. The name text lives in OnboardingScreen and reaches NamePage as a value plus a setter.
 * Both the final button and the skip link end the flow by calling onFinish with the trimmed name,
 * which may be empty.
 */
@file:JvmName("OnboardingScreenKt")

package ui.onboarding

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.components.CommonComponents

@Composable
internal fun OnboardingScreen(onFinish: (String) -> Unit) {
    // Current step, from 0 to 2. remember keeps it across recompositions only, not across activity
    // recreation, so a rotation restarts the flow at the intro.
    val page = remember { mutableIntStateOf(0) }
    // The name is kept here rather than in NamePage, so the text belongs to the screen and is what
    // onFinish receives. An empty default means finishing without typing passes an empty string.
    val nameInput = remember { mutableStateOf("") }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .imePadding()
            .padding(horizontal = 28.dp),
    ) {
        androidx.compose.foundation.layout.Spacer(modifier = Modifier.height(72.dp))

        // 进度点
        androidx.compose.foundation.layout.Row(
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // The range 0..2 must match the three branches of the when below and the `< 2` checks
            // on the buttons. Adding a page means changing all of them together.
            for (i in 0..2) {
                val color = if (i == page.intValue) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.outlineVariant
                // The current step is drawn 20dp wide and the others 7dp. CircleShape on a 20×7
                // box rounds it into a pill, so the active dot reads as stretched rather than
                // larger.
                androidx.compose.foundation.layout.Box(
                    modifier = Modifier
                        .size(width = if (i == page.intValue) 20.dp else 7.dp, height = 7.dp)
                        .clip(CircleShape)
                        .background(color),
                )
            }
        }

        androidx.compose.foundation.layout.Spacer(modifier = Modifier.height(40.dp))
        // weight(1f) gives the page area whatever height is left, which keeps the button pinned
        // near the bottom. verticalScroll lets the long privacy page scroll inside that space.
        Column(modifier = Modifier.weight(1f).verticalScroll(rememberScrollState())) {
            // There is no else branch, so an index outside 0..2 would render an empty area. The
            // button only increments while the index is below 2, and nothing else changes it.
            when (page.intValue) {
                0 -> IntroPage()
                1 -> PrivacyPage()
                2 -> NamePage(nameInput.value) { nameInput.value = it }
            }
        }

        androidx.compose.foundation.layout.Spacer(modifier = Modifier.height(24.dp))
        // Each tap advances one page: 0 → 1 → 2. On page 2 it finishes instead, trimming the name,
        // so "  Li " is reported as "Li" and an all-space entry as "".
        Button(
            onClick = { if (page.intValue < 2) page.intValue++ else onFinish(nameInput.value.trim()) },
            modifier = Modifier.fillMaxWidth(),
            shape = CircleShape,
            contentPadding = PaddingValues(vertical = 16.dp),
        ) { Text(if (page.intValue < 2) "继续" else "开始使用") }
        androidx.compose.foundation.layout.Spacer(modifier = Modifier.height(16.dp))
        // Skip appears only on pages 0 and 1. Since the field shows only on page 2 and the index
        // never decreases, nameInput is still empty here, so skipping always reports "".
        if (page.intValue < 2) {
            TextButton(onClick = { onFinish(nameInput.value.trim()) }, modifier = Modifier.fillMaxWidth()) { Text("跳过引导") }
        } else {
            Text(
                text = "不填也可以，之后能在「我的」里修改",
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
            )
        }
        androidx.compose.foundation.layout.Spacer(modifier = Modifier.height(32.dp))
    }
}

@JvmName("previewIntroPage")
@Composable
internal fun IntroPage() {
    // Static first page with no parameters or state; it renders the same content every time the
    // index is 0.
    Column {
        Text("你好。", style = MaterialTheme.typography.headlineMedium)
        CommonComponents.Gap(12)
        Text(
            "如果你是带着「今天又很难」打开这个 App 的——\n先不用急着振作，也不用急着给自己打分。",
            style = MaterialTheme.typography.bodyLarge,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
        )
        CommonComponents.Gap(28)
        Text("这里能做的事", style = MaterialTheme.typography.titleMedium)
        CommonComponents.Gap(14)
        IntroBullet("记录一下今天", "几十秒，让情绪有个落点")
        CommonComponents.Gap(10)
        IntroBullet("跟着呼吸一分钟", "焦虑上来的时候，马上能用")
        CommonComponents.Gap(10)
        IntroBullet("做一个小练习", "换个说法、动一下、回到当下")
        CommonComponents.Gap(10)
        IntroBullet("需要时找人", "可以查看并拨打心理援助热线")
    }
}

/**
 * One intro row: a tinted 22dp circle holding a solid 6dp dot, then a title over smaller muted
 * body text, with both aligned to the top.
 */
@Composable
private fun IntroBullet(title: String, body: String) {
    androidx.compose.foundation.layout.Row(verticalAlignment = Alignment.Top) {
        Surface(
            modifier = Modifier.size(22.dp),
            shape = CircleShape,
            color = MaterialTheme.colorScheme.primary.copy(alpha = 0.18f),
        ) {
            // Surface passes its 22dp size to this Box as a minimum, which is what lets Center
            // alignment place the 6dp dot in the middle.
            androidx.compose.foundation.layout.Box(contentAlignment = Alignment.Center) {
                androidx.compose.foundation.layout.Box(
                    modifier = Modifier
                        .size(6.dp)
                        .clip(CircleShape)
                        .background(MaterialTheme.colorScheme.primary),
                )
            }
        }
        androidx.compose.foundation.layout.Spacer(modifier = Modifier.size(14.dp))
        Column {
            Text(title, style = MaterialTheme.typography.bodyLarge)
            Text(body, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
    }
}

/**
 * Stateless field page. It shows the given value and reports every edit through onValueChange
 * without trimming; trimming happens only when the flow finishes.
 */
@Composable
internal fun NamePage(value: String, onValueChange: (String) -> Unit) {
    Column {
        Text("最后一个小问题", style = MaterialTheme.typography.headlineMedium)
        CommonComponents.Gap(12)
        Text(
            "希望我平时怎么称呼你？\n不填也可以，我不会再问第二次。",
            style = MaterialTheme.typography.bodyLarge,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
        )
        CommonComponents.Gap(28)
        // singleLine keeps the field to one line, so Enter cannot put a line break into the name.
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            placeholder = { Text("名字或昵称") },
            singleLine = true,
            shape = RoundedCornerShape(18.dp),
            modifier = Modifier.fillMaxWidth(),
            textStyle = MaterialTheme.typography.bodyLarge,
        )
        CommonComponents.Gap(20)
        Text(
            "为什么问：低落的时候，看到自己的名字比看到「用户」感觉好一点点。\n就这么点用处。",
            style = MaterialTheme.typography.bodySmall,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
        )
    }
}

@JvmName("previewPrivacyPage")
@Composable
internal fun PrivacyPage() {
    // Static second page: a highlighted summary card, five privacy rows, and a closing disclaimer
    // bar.
    Column {
        CommonComponents.SoftCard(modifier = Modifier.fillMaxWidth(), containerColor = MaterialTheme.colorScheme.tertiaryContainer) {
            Text(
                text = "微光没有服务器。没有账号，没有云同步，没有「偷偷收集」这回事。",
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.colorScheme.onTertiaryContainer,
            )
        }
        CommonComponents.Gap(24)
        PrivacyLine("AI 增强默认开启", "只在练习起头、今日一句话等少数时刻联网，只发你写下的话和匿名的数字；随时可以在「我的」里关掉。")
        CommonComponents.Gap(14)
        PrivacyLine("所有记录都加密在手机里", "密钥由 Android 系统管理，不需要你记密码。")
        CommonComponents.Gap(14)
        PrivacyLine("不需要注册，不需要账号", "没有邮箱，没有手机号，没有密码。")
        CommonComponents.Gap(14)
        PrivacyLine("记录默认只在这台手机", "只有你主动开启随手记录的 AI 回应，记录文字才会发送给 AI；情绪备注和安全计划不上传。")
        CommonComponents.Gap(14)
        PrivacyLine("不参与云备份", "换手机时数据不会自动同步过去，这是刻意的。")
        CommonComponents.Gap(24)
        CommonComponents.DisclaimerBar(
            text = "微光是自助工具，不能替代精神科医生的诊断和治疗。如果症状影响生活、持续加重，或你担心自己的安全，请尽快联系专业人员。",
        )
    }
}

/**
 * Same row layout as IntroBullet, but with a tertiary-colored check glyph in place of the dot and
 * 12dp of spacing instead of 14dp.
 */
@Composable
private fun PrivacyLine(title: String, body: String) {
    androidx.compose.foundation.layout.Row(verticalAlignment = Alignment.Top) {
        Text("✓", color = MaterialTheme.colorScheme.tertiary, style = MaterialTheme.typography.titleMedium)
        androidx.compose.foundation.layout.Spacer(modifier = Modifier.size(12.dp))
        Column {
            Text(title, style = MaterialTheme.typography.bodyLarge)
            Text(body, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
    }
}
