package app.crisis

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.breathing.Helpline
import app.journal.ComposeUtils
import app.ui.components.CommonComponents

/**
 * The crisis page: emergency numbers first, then the helplines (dial or copy), the user's own
 * contacts from the safety plan, the plan itself and the two self-assessments.
 */
@Composable
fun CrisisScreen(
    planSummary: String,
    contacts: String = "",
    onOpenSafetyPlan: () -> Unit,
    onOpenSelfCheck: () -> Unit,
    onOpenPhq9: () -> Unit,
    onBack: () -> Unit,
) {
    val context = LocalContext.current
    Column(
        Modifier.fillMaxSize().statusBarsPadding().navigationBarsPadding()
            .verticalScroll(rememberScrollState()).padding(horizontal = 20.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "返回") }
            Text("现在就需要帮助", style = MaterialTheme.typography.titleLarge)
        }
        CommonComponents.Gap(12)
        Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
            SupportContent.emergencyLines.forEach { line ->
                val onClick = remember(context, line) { CategoryContentLambda(line, context, 3) }
                updateEmergencyTile(line, Modifier.weight(1f), onClick)
            }
        }
        CommonComponents.Gap(20)
        Text("心理援助热线", style = MaterialTheme.typography.titleMedium)
        CommonComponents.Gap(8)
        SupportContent.hotlines.forEach { line ->
            val onDial = remember(context, line) { CategoryContentLambda(line, context, 3) }
            val onCopy = remember(context, line) { CategoryContentLambda(line, context, 4) }
            updateHotlineCard(line, onDial, onCopy, Modifier.fillMaxWidth().padding(bottom = 10.dp))
        }
        val people = contacts.lines().filter { it.isNotBlank() }.map { toDialContact(it) }
        if (people.isNotEmpty()) {
            CommonComponents.Gap(10)
            Text("我可以联系的人", style = MaterialTheme.typography.titleMedium)
            CommonComponents.Gap(8)
            CommonComponents.SoftCard(Modifier.fillMaxWidth()) {
                people.forEach { person ->
                    val phone = person.phone
                    if (phone != null) {
                        val onDial = remember(context, phone) { CategoryContentLambda(Helpline(person.name, phone, "", ""), context, 3) }
                        Surface(onClick = onDial, color = Color.Transparent) { CrisisContactRow(person).Content() }
                    } else {
                        CrisisContactRow(person).Content()
                    }
                }
            }
        }
        CommonComponents.Gap(20)
        Surface(
            onClick = onOpenSafetyPlan,
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(20.dp),
            color = MaterialTheme.colorScheme.tertiaryContainer,
        ) { CrisisSafetyPlan(planSummary).Content() }
        CommonComponents.Gap(20)
        Text("想先了解自己的状态", style = MaterialTheme.typography.titleMedium)
        CommonComponents.Gap(8)
        OutlinedButton(onOpenSelfCheck, Modifier.fillMaxWidth()) { with(SelfAssessmentLabel) { invoke() } }
        CommonComponents.Gap(8)
        OutlinedButton(onOpenPhq9, Modifier.fillMaxWidth()) { with(Phq9ButtonLabel) { invoke() } }
        CommonComponents.Gap(16)
        CommonComponents.DisclaimerBar("如果你或身边的人有立即的危险，请直接拨打 110 或 120。")
        CommonComponents.Gap(32)
    }
}

/** "名字 电话" per line; the last run of digits (with - or +) is the phone, the rest the name. */
private fun toDialContact(line: String): DialContact {
    val match = Regex("[+0-9][0-9 \\-]{2,}[0-9]").findAll(line).lastOrNull()
    val name = if (match == null) line.trim() else line.removeRange(match.range).trim().ifEmpty { match.value }
    return DialContact(name, match?.value?.replace(" ", ""))
}

/** Primary button content of a helpline card: the call icon and 拨号. */
@Composable
fun RowScope.CrisisContent() {
    with(CallButtonContent) { invoke() }
}

/** Spacer width given in whole dp. */
@Composable
internal fun ComposeUtils.addSpacerSize(dp: Int, modifier: Modifier.Companion) {
    addSpacerSize(dp.toFloat(), modifier)
}

/** Secondary button content of a helpline card: 复制号码. */
@Composable
fun RowScope.CrisisFooter() {
    with(CopyNumberLabel) { invoke() }
}

@Composable
fun updateHotlineCard(hotline: Helpline, onPrimaryClick: () -> Unit, onSecondaryClick: () -> Unit, modifier: Modifier = Modifier) {
    Surface(modifier = modifier, shape = RoundedCornerShape(20.dp), color = MaterialTheme.colorScheme.surfaceContainerLow) {
        HotlineCard(hotline, onPrimaryClick, onSecondaryClick)
    }
}

@Composable
fun updateEmergencyTile(tile: Helpline, modifier: Modifier = Modifier, onClick: () -> Unit) {
    Surface(onClick = onClick, modifier = modifier, shape = RoundedCornerShape(20.dp), color = MaterialTheme.colorScheme.errorContainer) {
        EmergencyTile(tile).Content()
    }
}

@Composable
fun hotDialChip(number: String, onClick: () -> Unit, modifier: Modifier = Modifier) {
    Surface(onClick = onClick, modifier = modifier, shape = CircleShape, color = MaterialTheme.colorScheme.error) {
        Box(Modifier.padding(vertical = 12.dp), contentAlignment = Alignment.Center) { HotDialChip(number) }
    }
}

@Composable
fun updateHotDialChip(number: String, onClick: () -> Unit, modifier: Modifier = Modifier) = hotDialChip(number, onClick, modifier)

/** Kind 3 opens the dialer on the line's number; kind 4 copies the number. */
class CategoryContentLambda(private val line: Helpline, private val context: Context, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            3 -> try {
                context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:${line.number}")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            } catch (e: Exception) {
                copyNumber("无法打开拨号，已复制 ${line.number}，请手动拨打", Toast.LENGTH_LONG)
            }
            else -> copyNumber("已复制 ${line.number}", Toast.LENGTH_SHORT)
        }
    }

    private fun copyNumber(message: String, duration: Int) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(line.name, line.number))
        Toast.makeText(context, message, duration).show()
    }
}

/** The screens' SupportContent lists, typed. */
object SupportContent {
    @Suppress("UNCHECKED_CAST")
    val hotlines: List<Helpline> get() = app.breathing.SupportContent.hotlines as List<Helpline>
    @Suppress("UNCHECKED_CAST")
    val emergencyLines: List<Helpline> get() = app.breathing.SupportContent.emergencyLines as List<Helpline>
    @Suppress("UNCHECKED_CAST")
    val screeningQuestions: List<app.breathing.Phq2Question> get() = app.breathing.SupportContent.screeningQuestions as List<app.breathing.Phq2Question>
    @Suppress("UNCHECKED_CAST")
    val screeningFootnotes: List<String> get() = app.breathing.SupportContent.screeningFootnotes as List<String>
    @Suppress("UNCHECKED_CAST")
    val selfHelpSections: List<app.breathing.SafetyPlanSection> get() = app.breathing.SupportContent.selfHelpSections as List<app.breathing.SafetyPlanSection>
}

/** SoftCard with a modifier first and a container colour, as the PHQ-9 screen calls it. */
@Composable
internal fun SoftCard(modifier: Modifier, containerColor: Color, content: @Composable () -> Unit) {
    CommonComponents.SoftCard(modifier, containerColor, content = content)
}


/** Phq9Content and Phq9ResultContent's button labels. */
internal object ButtonLambdas {
    val label: @Composable RowScope.() -> Unit = { with(ViewResultLabel) { invoke() } }
    val textButtonContent: @Composable RowScope.() -> Unit = { with(RetakeLabel) { invoke() } }
}
