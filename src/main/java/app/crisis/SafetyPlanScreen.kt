/*
 * Shows an editable safety plan as a scrolling list of free-text steps, with a save button pinned
 * below them, and passes the result to a save function supplied by the caller. A state map seeded
 * from the incoming plan holds one draft string per section key, and each text field reads and
 * writes only its own entry. Pressing save copies the map into a new SafetyPlan stamped with the
 * current time and hands it to onSave together with a completion callback. One flag marks a save
 * in progress and another marks a failure; together they set whether the button is enabled, what
 * it says, and whether the error line appears.
 */
package app.crisis

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.chat.dao.SafetyPlan
import app.ui.components.CommonComponents
import ui.cbt.ReframeScreenCallbacks

// ─── 安全计划屏 ───────────────────────────────────────────────────────

/**
 * 安全计划（6 步）。
 * 每步一个自由文本框；用户可以只写一两步。
 */
@Composable
fun SafetyPlanScreen(
    plan: SafetyPlan?,
    onSave: (SafetyPlan, (Boolean) -> Unit) -> Unit,
    onBack: () -> Unit,
) {
    // The section list is read once and kept across recompositions; its order sets the step
    // numbers and the order of the fields, and each section's key picks its draft entry.
    val sections = remember { SupportContent.selfHelpSections }
    // 用 map 持 6 个字段的草稿状态
    val draft = remember(plan) {
        // Keyed on plan, so a different plan object rebuilds the map and drops unsaved edits. A
        // null plan seeds every entry with an empty string. Any key other than the five named ones
        // falls through to plan.lighter, so "lighter" reads lighter, and so would any unexpected
        // key.
        mutableStateMapOf<String, String>().apply {
            sections.forEach { put(it.key, when (it.key) {
                "warningSigns" -> plan?.warningSigns ?: ""
                "selfCoping" -> plan?.selfCoping ?: ""
                "contacts" -> plan?.contacts ?: ""
                "environment" -> plan?.environment ?: ""
                "professional" -> plan?.professional ?: ""
                else -> plan?.lighter ?: ""
            }) }
        }
    }
    // Not keyed on plan. It is true while a save runs, so the button stays disabled until the
    // save reports back.
    val saved = remember { mutableStateOf(false) }
    // Set only when the onSave call throws; it is shown as the error line under the button.
    val oops = remember { mutableStateOf(false) }
    val ctx = LocalContext.current

    // imePadding lifts the whole column above the soft keyboard, so neither the save button nor
    // the field being edited ends up hidden behind it.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .imePadding()
            .navigationBarsPadding()
            .padding(horizontal = 20.dp),
    ) {
        // weight(1f) gives the scrolling part only the height left over after the button and
        // footer texts, which keeps the save button fixed at the bottom however many sections
        // there are.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState()),
        ) {
            CommonComponents.TopSpacer()
            CommonComponents.Gap(4)

            // The back arrow calls onBack directly and leaves without calling onSave.
            Row(verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = onBack) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                }
                Spacer(Modifier.size(4.dp))
                Column {
                    Text("我的安全计划", style = MaterialTheme.typography.titleLarge)
                    Text(
                        "可以只写一两项 · 本机加密",
                        style = MaterialTheme.typography.labelSmall,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                    )
                }
            }
            CommonComponents.Gap(12)

            CommonComponents.SoftCard(
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.colorScheme.surfaceContainer,
                content = {
                    Text(
                        "按顺序往下走：先试自己能做的，再找人，再找专业帮助。",
                        style = MaterialTheme.typography.bodySmall,
                    )
                },
            )

            CommonComponents.Gap(20)

            // 6 个步骤
            sections.forEachIndexed { i, section ->
                Column(modifier = Modifier.padding(bottom = 24.dp)) {
                    Row(verticalAlignment = Alignment.Top) {
                        // Step numbers are one-based: the section at index 0 is labelled "1", and
                        // index 5 is labelled "6".
                        Text(
                            "${i + 1}",
                            color = MaterialTheme.colorScheme.primary,
                            style = MaterialTheme.typography.labelLarge,
                            modifier = Modifier.padding(end = 8.dp, top = 3.dp),
                        )
                        Column {
                            Text(section.title, style = MaterialTheme.typography.titleMedium)
                            CommonComponents.Gap(4)
                            Text(
                                section.hint,
                                style = MaterialTheme.typography.bodySmall,
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                            )
                        }
                    }
                    CommonComponents.Gap(12)
                    // Falls back to an empty string if the map has no entry for this key, so the
                    // field always gets a non-null value.
                    val value = draft[section.key] ?: ""
                    // Writing each keystroke into the snapshot state map is what makes the field
                    // show the new text; the field displays only what the map holds.
                    OutlinedTextField(
                        value = value,
                        onValueChange = { draft[section.key] = it },
                        modifier = Modifier.fillMaxWidth(),
                        placeholder = { SafetyPlanTextLambda(section)() },
                        shape = RoundedCornerShape(18.dp),
                        singleLine = false,
                        minLines = 3,
                        textStyle = MaterialTheme.typography.bodyMedium,
                    )
                }
            }

            // The disclaimer is the last item inside the scrolling area, so it comes into view
            // only after the user scrolls past every step.
            CommonComponents.DisclaimerBar(
                "这份计划只保存在你的手机上。打印一份放在钱包或床头也是一个好主意——万一手机没电了。",
            )
            CommonComponents.Gap(16)
        }

        // 底部保存按钮
        Button(
            onClick = {
                val draftValue = { key: String -> draft[key] ?: "" }
                val p = SafetyPlan(
                    lighter = draftValue("lighter"),
                    contacts = draftValue("contacts"),
                    warningSigns = draftValue("warningSigns"),
                    selfCoping = draftValue("selfCoping"),
                    environment = draftValue("environment"),
                    professional = draftValue("professional"),
                    updatedAt = System.currentTimeMillis(),
                )
                try {
                    // The plan built above reads each field by key name and turns a missing entry
                    // into an empty string, so a step that was never filled in is saved as "".
                    // Clearing the old error here means a retry hides it unless the retry fails
                    // again.
                    oops.value = false
                    // Disabling the button before onSave runs stops a second tap from starting
                    // another save, and it switches the label to the stored text.
                    saved.value = true
                    // onBack runs once the save callback reports success. A throw from the
                    // call lands in the catch, which re-enables the button and shows the error
                    // text.
                    onSave(p, ReframeScreenCallbacks(onBack, saved, oops, 2))
                } catch (e: Exception) {
                    // Only an exception thrown during the onSave call itself lands here;
                    // re-enabling the button lets the user press save again.
                    saved.value = false
                    oops.value = true
                }
            },
            modifier = Modifier.fillMaxWidth(),
            enabled = !saved.value,
            shape = CircleShape,
            contentPadding = PaddingValues(vertical = 16.dp),
            content = {
                Text(if (saved.value) "已加密存储" else "保存到本机")
            },
        )
        // The error line sits between the button and the footer and shows only while oops is set.
        if (oops.value) {
            CommonComponents.Gap(8)
            Text(
                "保存失败，请重试。",
                color = MaterialTheme.colorScheme.error,
            )
        }
        CommonComponents.Gap(8)

        // The hint sits outside the scrolling column, so it stays visible under the button
        // whatever the scroll position.
        Text(
            "可以只填一两个你最有把握的。空着比硬写更有用。",
            style = MaterialTheme.typography.bodySmall,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
        )
        CommonComponents.Gap(16)
    }
}
