/*
 * Runs a guided exercise as three pages chosen by two flags: the step pages while finished is
 * false, a review page once finished is set, and a confirmation page once saved is set.
 * ExerciseWizardScreen owns all state (step index, the step-to-lines answer map, two moods where
 * -1 means unset, save and AI flags) and passes values and callbacks down to stateless private
 * composables that only render and report edits. Saving builds a short summary and a per-step
 * detail text from that state and hands both to onSave, which answers synchronously. The export
 * and AI reframe actions receive the same state holders, and the public draw wrappers expose the
 * private composables under other names.
 */
package ui.cbt

import android.content.Intent
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material.icons.rounded.AutoAwesome
import androidx.compose.material.icons.rounded.Save
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.breathing.Exercise
import app.breathing.ExerciseStep
import app.ui.components.DisclaimerBar
import app.ui.components.Gap
import app.ui.components.SoftCard
import com.melvovel.life.data.remote.ReframeResult

/**
 * CBT exercise wizard: intro -> steps (prompt + free text lines or single-choice options)
 * -> reflection (mood-after 1..5, optional) -> save.
 */
@Composable
fun ExerciseWizardScreen(
    exercise: Exercise,
    /** (summary, detail) -> whether the record was saved. */
    onSave: (String, String) -> Boolean,
    onOpenRecords: () -> Unit,
    onExit: () -> Unit,
    // AI (reframe only): whether the user enabled it
    reframeAiEnabled: Boolean = false,
    // optional note shown with the saved confirmation
    savedNote: String? = null,
    // AI (reframe only): (thought, thinking trap, evidence for, evidence against, onResult)
    reframe: ((String, String?, String?, String?, (ReframeResult?) -> Unit) -> Unit)? = null
) {
    // steps must be non-empty: the step page reads steps[stepIndex], and stepIndex starts at 0 on
    // every exercise.
    val steps = exercise.steps
    // total is the divisor for the progress bar and the bound that turns the last step's Next
    // button into the switch to the review page.
    val total = steps.size
    // Keyed by exercise so all state resets when switching to another exercise.
    var stepIndex by remember(exercise.id) { mutableIntStateOf(0) }            // 0..total-1
    // finished selects the review page; it is set only from the last step and cleared by both back
    // paths, which return to step total-1.
    var finished by remember(exercise.id) { mutableStateOf(false) }
    // saved is set only after onSave returns true and is never cleared, so the confirmation page
    // stays until the screen leaves or the exercise changes.
    var saved by remember(exercise.id) { mutableStateOf(false) }
    // saving disables the save button while onSave runs; it is reset only on failure, since
    // success swaps the whole page for the confirmation.
    var saving by remember(exercise.id) { mutableStateOf(false) }
    // saveFailed shows the error text under the save buttons; each new attempt clears it first.
    var saveFailed by remember(exercise.id) { mutableStateOf(false) }

    // step index -> answer lines
    val answers = remember(exercise.id) { mutableStateMapOf<Int, List<String>>() }
    // The state holder is kept alongside the delegated var because the export action is given the
    // holder object itself, not a snapshot Int taken at composition.
    val moodBeforeState = remember(exercise.id) { mutableIntStateOf(-1) }
    var moodBefore by moodBeforeState
    // Same pattern as moodBefore: -1 means no pick, 1..5 a chosen level, and the holder is also
    // handed to the export action.
    val moodAfterState = remember(exercise.id) { mutableIntStateOf(-1) }
    var moodAfter by moodAfterState

    // AI (reframe only): fills the reformulation step and shows the answer's note
    val aiBusyState = remember(exercise.id) { mutableStateOf<Any?>(false) }
    // Reading the holder's value here makes this screen recompose whenever the AI action writes to
    // it, so the spinner and button swap follow the request.
    val aiBusy = aiBusyState.value as Boolean
    val aiNoteState = remember(exercise.id) { mutableStateOf<Any?>(null) }
    // Null means no note; the value is passed down to StepContent, which only shows it on the step
    // that offers the AI button.
    val aiNote = aiNoteState.value as String?
    val aiOnClick: (() -> Unit)? =
        if (reframeAiEnabled && reframe != null && exercise.id == "reframe") {
            // The thought, the trap and both evidence lists go out (ReportAction kind 0); the
            // answer replaces step 5's lines and its note shows under the button.
            ReportAction(reframe, answers, aiBusyState, aiNoteState, 0)
        } else null

    // Enables saving only when something was entered: a non-blank line in any step or either mood
    // picked. Whitespace-only lines count as empty, so a step holding ["  "] alone keeps the
    // button disabled.
    val anyInput = answers.values.any { lines -> lines.any { line -> !line.isBlank() } } || moodBefore >= 0 || moodAfter >= 0
    // The review and saved pages show a full bar; on steps the bar counts the current step as
    // done, so with 5 steps index 0 gives 0.2 and index 4 gives 1.0.
    val progress = when {
        saved -> 1f
        finished -> 1f
        else -> (stepIndex + 1f) / total
    }

    // Export of the saved summary (SummaryExporter kind 0): pending, shared, and the outcome.
    val context = LocalContext.current
    // exporting and exported are written by the export action; exported switches the export
    // button's label after a share has reported back.
    val exporting = remember(exercise.id) { mutableStateOf(false) }
    val exported = remember(exercise.id) { mutableStateOf(false) }
    // exportStatus is typed Any? and is only handed to the export action; nothing on this screen
    // reads it.
    val exportStatus = remember(exercise.id) { mutableStateOf<Any?>(null) }
    // Wraps the text in a plain-text ACTION_SEND intent shown through the system chooser, then
    // calls the callback with true right after startActivity returns, so the reported result means
    // the chooser was opened, not that anything was sent.
    val shareSummary: (String, Any) -> Unit = { text, done ->
        context.startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text), "分享练习小结"))
        (done as (Any?) -> Unit)(true)
    }

    // Scroll back to the top whenever the step or page changes.
    val scroll = rememberScrollState()
    // Keyed on all three page selectors so any step move or page switch restarts the effect and
    // scrolls to the top; moving between steps would otherwise keep the old scroll offset.
    LaunchedEffect(stepIndex, finished, saved) {
        scroll.scrollTo(0)
    }

    // imePadding lifts the content and bottom bar above the keyboard so the focused text field and
    // the Next button stay visible while typing.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .imePadding()
            .padding(horizontal = 20.dp)
            .navigationBarsPadding()
    ) {
        Row(
            Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Checks run in this order because after saving both finished and saved are true;
            // testing saved first makes back leave the screen instead of reopening the last step.
            IconButton(onClick = {
                when {
                    saved -> onExit()
                    finished -> {
                        finished = false
                        stepIndex = total - 1
                    }
                    stepIndex == 0 -> onExit()
                    else -> stepIndex -= 1
                }
            }) {
                // The accessibility label follows the same branch order as the click handler so it
                // always names the action a tap would take.
                val backDesc = when {
                    saved -> "返回"
                    finished -> "返回回顾"
                    stepIndex == 0 -> "退出引导练习"
                    else -> "上一步"
                }
                Icon(imageVector = Icons.AutoMirrored.Rounded.ArrowBack, contentDescription = backDesc)
            }
            Spacer(Modifier.width(8.dp))
            Column(Modifier.weight(1f)) {
                Text(
                    text = exercise.name,
                    style = MaterialTheme.typography.titleMedium
                )
                // Subtitle follows the same page order: saved, then review, then a 1-based step
                // counter such as step 3 of 5 for index 2.
                Text(
                    text = when {
                        saved -> "已保存"
                        finished -> "回顾与保存"
                        else -> "第 ${stepIndex + 1} / $total 步"
                    },
                    style = MaterialTheme.typography.labelSmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant
                )
            }
        }

        Gap(8)
        // The lambda form reads progress at draw time; an empty stop indicator and zero gap give
        // one plain rounded bar.
        LinearProgressIndicator(
            progress = { progress },
            modifier = Modifier
                .fillMaxWidth()
                .height(6.dp),
            color = MaterialTheme.colorScheme.primary,
            trackColor = MaterialTheme.colorScheme.surfaceContainerHigh,
            strokeCap = StrokeCap.Round,
            gapSize = 0.dp,
            drawStopIndicator = {}
        )
        Gap(16)

        // weight(1f) gives the scrolling content all height left after the header and bottom bar,
        // keeping the bar pinned at the bottom while long steps scroll.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(scroll),
            verticalArrangement = Arrangement.Top
        ) {
            // saved is tested before finished because both are true after a successful save.
            if (saved) {
                SavedContent(savedAi = savedNote)
            } else if (finished) {
                FinishedContent(exercise = exercise, answers = answers, moodBefore = moodBefore, moodAfter = moodAfter)
            } else {
                // stepIndex stays within 0..total-1: the Next button sets finished on the last
                // step instead of incrementing, and back stops at 0 by exiting.
                val step = steps[stepIndex]
                // Only step 0 gets the intro card and the mood-before row; edits go straight into
                // the answers map under the current index, and the map's state makes the field
                // recompose with the new text.
                StepContent(
                    step = step,
                    index = stepIndex,
                    intro = if (stepIndex == 0) exercise.intro else null,
                    lines = answers[stepIndex].orEmpty(),
                    onLinesChange = { lines -> answers[stepIndex] = lines },
                    moodBefore = moodBefore,
                    onMoodBefore = { v -> moodBefore = v },
                    aiBusy = aiBusy,
                    aiNote = aiNote,
                    onAiReframe = if (stepIndex == 4) aiOnClick else null
                )
            }
            Gap(24)
        }

        // bottom action bar
        Column(Modifier.padding(bottom = 16.dp)) {
            when {
                // Reached only after saving, because saved is set only from the review page where
                // finished is already true.
                finished && saved -> {
                    // The summary goes out as text through the share sheet; a repeat tap is
                    // ignored until the last export has reported back.
                    OutlinedButton(
                        onClick = SummaryExporter(shareSummary, exercise, answers, exporting, exported, moodBeforeState, moodAfterState, exportStatus),
                        modifier = Modifier.fillMaxWidth(),
                        shape = CircleShape
                    ) { Text(if (exported.value) "已导出，可再次分享" else "导出小结") }
                    Gap(8)
                    Button(
                        onClick = onOpenRecords,
                        modifier = Modifier.fillMaxWidth(),
                        shape = CircleShape
                    ) { Text("去「记录 → 练习·日记」回看") }
                    Gap(8)
                    OutlinedButton(
                        onClick = onExit,
                        modifier = Modifier.fillMaxWidth(),
                        shape = CircleShape
                    ) { Text("返回呼吸练习") }
                }

                // Review page: the after-mood pick, back-to-edit, save, and leave-without-saving.
                finished -> {
                    Text(
                        text = exercise.reflectionPrompt + "（可跳过或改选）",
                        style = MaterialTheme.typography.titleSmall,
                        modifier = Modifier.padding(bottom = 10.dp)
                    )
                    // Tapping the already chosen level clears moodAfter back to -1, so the pick
                    // stays optional.
                    MoodRow(label = exercise.reflectionHint, value = moodAfter, onPick = { v -> moodAfter = v })
                    Gap(12)
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(10.dp),
                        verticalAlignment = Alignment.Top
                    ) {
                        // Same effect as the back arrow on this page: reopens the last step with
                        // answers and moods intact.
                        OutlinedButton(
                            onClick = {
                                finished = false
                                stepIndex = total - 1
                            },
                            modifier = Modifier.weight(1f),
                            shape = CircleShape,
                            contentPadding = PaddingValues(vertical = 14.dp)
                        ) { Text("返回修改") }
                        // Builds both texts from current state at tap time and calls onSave
                        // synchronously; only its Boolean result decides between the confirmation
                        // page and the error text.
                        Button(
                            enabled = anyInput && !saving,
                            modifier = Modifier.weight(1f),
                            shape = CircleShape,
                            contentPadding = PaddingValues(vertical = 14.dp),
                            onClick = {
                                saving = true
                                saveFailed = false
                                val summary = buildString {
                                    // The summary is one line of name and moods. With moodBefore 2
                                    // and no after-mood it reads the name, then the start label
                                    // with 2 / 5; an unset mood (-1) is left out.
                                    append(exercise.name).append("。")
                                    if (moodBefore >= 0) append("开始前：").append(moodBefore).append(" / 5。")
                                    if (moodAfter >= 0) append("结束后：").append(moodAfter).append(" / 5。")
                                }
                                // one line per answer, prefixed with its step title
                                val detail = buildString {
                                    // The detail holds the name, the before-mood, one line per
                                    // answer and then the after-mood, so its order follows the
                                    // steps.
                                    append(exercise.name).append("\n")
                                    if (moodBefore >= 0) append("开始前：").append(moodBefore).append(" / 5\n")
                                    // Walks every step of the exercise, not only answered ones, so
                                    // each step appears in the detail at least once.
                                    exercise.steps.forEachIndexed { i, step ->
                                        val lines = answers[i].orEmpty().filter { !it.isBlank() }
                                        // The thoughts exercise uses bare titles; every other
                                        // exercise numbers them from 1, so step index 1 titled B
                                        // becomes "2. B".
                                        val label = if (exercise.id == "thoughts") step.title else "${i + 1}. ${step.title}"
                                        if (lines.isEmpty()) {
                                            // A step with no non-blank line gets its bracketed
                                            // label followed by a dash, keeping a visible entry
                                            // for skipped steps.
                                            append("[").append(label).append("] —\n")
                                        } else {
                                            // Each non-blank line gets its own bracketed label
                                            // prefix, so a step with two lines yields two labelled
                                            // lines.
                                            lines.forEach { l -> append("[").append(label).append("] ").append(l).append("\n") }
                                        }
                                    }
                                    if (moodAfter >= 0) append("结束后：").append(moodAfter).append(" / 5\n")
                                }
                                val ok = onSave(summary, detail)
                                if (ok) {
                                    // saving is left true on success; the page switches to the
                                    // confirmation, so the disabled button is not seen again.
                                    saved = true
                                } else {
                                    // On failure both flags change together: the error text
                                    // appears and the button enables again for a retry.
                                    saveFailed = true
                                    saving = false
                                }
                            }
                        ) {
                            Icon(
                                imageVector = Icons.Rounded.Save,
                                contentDescription = null,
                                modifier = Modifier.size(18.dp)
                            )
                            Spacer(Modifier.width(8.dp))
                            Text(if (saving) "保存中…" else "保存到日记")
                        }
                    }
                    if (saveFailed) {
                        Gap(8)
                        Text(
                            text = "保存失败，请重试。",
                            color = MaterialTheme.colorScheme.error
                        )
                    }
                    // Explains why the save button is disabled; it shows exactly when anyInput is
                    // false.
                    if (!anyInput) {
                        Gap(8)
                        Text(
                            text = "还没有留下内容。可以返回写一句，或者选一个此刻的感受。",
                            color = MaterialTheme.colorScheme.onSurfaceVariant
                        )
                    }
                    TextButton(
                        onClick = onExit,
                        modifier = Modifier.fillMaxWidth()
                    ) { Text("不保存，退出") }
                }

                else -> {
                    // hasLine only changes the label and hint; the button works either way, so
                    // every step can be skipped.
                    val hasLine = answers[stepIndex].orEmpty().any { !it.isBlank() }
                    // On the last step (index total-1) the tap opens the review page instead of
                    // incrementing, which keeps stepIndex in range for steps[stepIndex].
                    Button(
                        onClick = {
                            if (stepIndex >= total - 1) finished = true else stepIndex += 1
                        },
                        modifier = Modifier.fillMaxWidth(),
                        shape = CircleShape,
                        contentPadding = PaddingValues(vertical = 16.dp)
                    ) {
                        // Three labels: done when the step has text, skip-to-save on an empty last
                        // step, and plain skip on other empty steps.
                        Text(if (hasLine) "完成这一步" else if (stepIndex >= total - 1) "跳过，去保存" else "跳过这一步")
                    }
                    // The reassurance hint appears only for an empty step, matching the skip label
                    // above.
                    if (!hasLine) {
                        Gap(8)
                        Text(
                            text = "暂时想不出来可以跳过，之后也能重新做。",
                            style = MaterialTheme.typography.bodySmall,
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            textAlign = TextAlign.Center,
                            modifier = Modifier.fillMaxWidth()
                        )
                    }
                }
            }
        }
    }
}

/**
 * Renders one step and reports edits as a whole new lines list through onLinesChange, which the
 * caller stores; it keeps no state of its own.
 */
@Composable
private fun StepContent(
    step: ExerciseStep,
    index: Int,
    intro: String?,
    lines: List<String>,
    onLinesChange: (List<String>) -> Unit,
    moodBefore: Int,
    onMoodBefore: (Int) -> Unit,
    aiBusy: Boolean = false,
    aiNote: String? = null,
    onAiReframe: (() -> Unit)? = null
) {
    Column {
        // intro is non-null only for step 0, so the intro card shows on the first step alone.
        if (intro != null) {
            SoftCard(
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.colorScheme.primaryContainer
            ) {
                Text(
                    text = intro,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
            Gap(16)
        }

        Text(
            text = step.title,
            style = MaterialTheme.typography.headlineSmall
        )
        Gap(10)
        Text(
            text = step.prompt,
            style = MaterialTheme.typography.bodyLarge
        )
        // A blank hint is skipped entirely, including its spacing.
        if (step.hint.isNotBlank()) {
            Gap(12)
            SoftCard(
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.colorScheme.surfaceContainer
            ) {
                Text(
                    text = step.hint,
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant
                )
            }
        }

        Gap(20)
        // A step with options is single choice and shows no text fields, even when inputCount is
        // set.
        if (step.options.isNotEmpty()) {
            // single choice: selecting an option writes it as the only line
            Column(
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // An option counts as selected when it equals the first stored line; tapping one
                // replaces the whole list with just that option, dropping any other lines.
                step.options.forEachIndexed { _, option ->
                    val selected = lines.getOrNull(0) == option
                    OptionRow(
                        text = option,
                        selected = selected,
                        onClick = { onLinesChange(listOf(option)) }
                    )
                }
            }
        } else {
            // free input: one text field per line
            val lineCount = step.inputCount
            // A free-input step with inputCount 0 shows no fields and so no AI button either.
            if (lineCount > 0) {
                Column(
                    verticalArrangement = Arrangement.spacedBy(10.dp)
                ) {
                    // Each field edits slot i of a copied list. With no lines yet, typing in field
                    // 2 yields ["", "", text], so later slots never shift earlier ones.
                    for (i in 0 until lineCount) {
                        val value = lines.getOrNull(i).orEmpty()
                        OutlinedTextField(
                            value = value,
                            onValueChange = { newValue ->
                                val next = lines.toMutableList()
                                // Pad out to i so a later line always has a slot even when earlier lines are empty.
                                while (next.size <= i) next.add("")
                                next[i] = newValue
                                onLinesChange(next)
                            },
                            modifier = Modifier.fillMaxWidth(),
                            placeholder = {
                                val placeholder = step.placeholder
                                if (placeholder != null) {
                                    // A single field shows the placeholder as is; several fields
                                    // number it, so field index 1 shows "2. " before it.
                                    Text(if (step.inputCount == 1) placeholder else "${i + 1}. $placeholder")
                                }
                            },
                            minLines = if (lineCount == 1) 3 else 1,
                            textStyle = MaterialTheme.typography.bodyMedium,
                            shape = RoundedCornerShape(16.dp)
                        )
                    }
                }
                // AI (reframe only)
                if (onAiReframe != null) {
                    // The AI controls sit inside the free-input branch, so an AI callback passed
                    // for an options step is never shown.
                    Gap(12)
                    // While a request runs, the button is replaced by a spinner, so it cannot be
                    // tapped again until aiBusy turns false.
                    if (aiBusy) {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            CircularProgressIndicator(modifier = Modifier.size(14.dp), strokeWidth = 2.dp)
                            Gap(8)
                            Text(
                                text = "AI 正在想……",
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                                style = MaterialTheme.typography.labelMedium
                            )
                        }
                    } else {
                        OutlinedButton(
                            onClick = onAiReframe,
                            shape = RoundedCornerShape(14.dp)
                        ) { Text("AI 帮我想一个复述") }
                    }
                    // aiNote holds the latest answer's note. It is cleared when a new request
                    // starts.
                    if (aiNote != null) {
                        Gap(6)
                        Text(
                            text = aiNote,
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.labelSmall
                        )
                    }
                }
            }
        }

        // The before-mood row is shown only on the first step, below its inputs; edits go back
        // through onMoodBefore.
        if (index == 0) {
            Gap(24)
            Text(
                text = "开始前的感觉（可跳过或改选）",
                style = MaterialTheme.typography.titleSmall,
                color = MaterialTheme.colorScheme.onSurfaceVariant
            )
            Gap(10)
            MoodRow(label = null, value = moodBefore, onPick = onMoodBefore)
        }
    }
}

/**
 * The whole surface is the tap target; selection only changes the fill, the border tint and the
 * radio state.
 */
@Composable
private fun OptionRow(text: String, selected: Boolean, onClick: () -> Unit) {
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick),
        shape = RoundedCornerShape(16.dp),
        color = if (selected) {
            MaterialTheme.colorScheme.primary.copy(alpha = 0.14f)
        } else {
            MaterialTheme.colorScheme.surfaceContainerLow
        },
        border = BorderStroke(
            1.dp,
            if (selected) {
                MaterialTheme.colorScheme.primary.copy(alpha = 0.6f)
            } else {
                MaterialTheme.colorScheme.outlineVariant
            }
        )
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 14.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // onClick is null so the radio itself takes no taps and every tap reaches the row's
            // clickable.
            RadioButton(selected = selected, onClick = null)
            Spacer(Modifier.width(4.dp))
            Text(text = text, style = MaterialTheme.typography.bodyMedium)
        }
    }
}

/** Five mood chips 1..5; -1 = none selected. */
@Composable
private fun MoodRow(label: String?, value: Int, onPick: (Int) -> Unit) {
    // The label is optional: the review page passes the exercise's hint, the first step passes
    // null.
    Column {
        if (label != null) {
            Text(
                text = label,
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.colorScheme.onSurfaceVariant
            )
            Gap(8)
        }
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ) {
            // Levels run 1..5; tapping the chosen level sends -1 to clear it, any other sends its
            // level. With value 3, tapping 3 gives -1 and tapping 4 gives 4.
            for (level in 1..5) {
                val selected = value == level
                // weight(1f) splits the row into five equal chips of fixed 48dp height.
                Surface(
                    modifier = Modifier
                        .weight(1f)
                        .height(48.dp)
                        .clickable { onPick(if (selected) -1 else level) },
                    shape = RoundedCornerShape(14.dp),
                    color = if (selected) {
                        MaterialTheme.colorScheme.primary.copy(alpha = 0.18f)
                    } else {
                        MaterialTheme.colorScheme.surfaceContainerLow
                    },
                    border = BorderStroke(
                        1.dp,
                        if (selected) {
                            MaterialTheme.colorScheme.primary.copy(alpha = 0.6f)
                        } else {
                            MaterialTheme.colorScheme.outlineVariant
                        }
                    )
                ) {
                    Box(contentAlignment = Alignment.Center, modifier = Modifier.fillMaxWidth()) {
                        Text(
                            text = level.toString(),
                            style = MaterialTheme.typography.titleMedium,
                            color = if (selected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface
                        )
                    }
                }
            }
        }
    }
}

/**
 * Read-only review of the answers with an optional recap line and the picked moods; it never
 * writes to the answers map.
 */
@Composable
private fun FinishedContent(
    exercise: Exercise,
    answers: Map<Int, List<String>>,
    moodBefore: Int,
    moodAfter: Int
) {
    // Recap line from the key answer of some exercises; other exercises show none.
    val line = when (exercise.id) {
        "grounding" -> answers[0]?.firstOrNull { !it.isBlank() }?.let { "你看见的东西：$it" }
        "gratitude" -> answers[0]?.firstOrNull { !it.isBlank() }?.let { "今天留意到的一件小事：$it" }
        "reframe" -> answers[4]?.firstOrNull { !it.isBlank() }?.let { "你写下的更公平说法：$it" }
        "selfcomp" -> answers[3]?.firstOrNull { !it.isBlank() }?.let { "留给自己的提醒：$it" }
        "activation" -> answers[0]?.firstOrNull { !it.isBlank() }?.let { "你选的小事：$it" }
        else -> null
    }
    // The recap is the first non-blank line of a fixed step index per exercise id, so it depends
    // on each exercise's step order; a missing or all-blank step gives null and the line is
    // skipped.
    Column {
        Gap(16)
        SoftCard(
            color = MaterialTheme.colorScheme.tertiaryContainer,
            modifier = Modifier.fillMaxWidth()
        ) {
            Text(
                text = "好，记下了。",
                style = MaterialTheme.typography.bodyMedium
            )
            if (line != null) {
                Spacer(Modifier.height(6.dp))
                Text(
                    text = line,
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant
                )
            }
            // Each mood is shown only when picked (>= 0); with neither picked the whole mood row
            // is left out.
            if (moodBefore >= 0 || moodAfter >= 0) {
                Spacer(Modifier.height(8.dp))
                Row(horizontalArrangement = Arrangement.spacedBy(24.dp)) {
                    if (moodBefore >= 0) {
                        Text(
                            text = "开始前 $moodBefore / 5",
                            style = MaterialTheme.typography.labelSmall,
                            color = MaterialTheme.colorScheme.onSurfaceVariant
                        )
                    }
                    if (moodAfter >= 0) {
                        Text(
                            text = "结束后 $moodAfter / 5",
                            style = MaterialTheme.typography.labelSmall,
                            color = MaterialTheme.colorScheme.onSurfaceVariant
                        )
                    }
                }
            }
        }

        Gap(20)
        // The notice tells the user where saved entries can be found afterwards.
        DisclaimerBar(
            text = "保存后可在「记录 → 练习·日记」里回看。内容会加密保存在本机。"
        )
    }
}

/** Shown after saving, with an optional AI note below the confirmation card. */
@Composable
private fun SavedContent(savedAi: String?) {
    // savedAi is the savedNote passed into the screen; when null only the confirmation card is
    // shown.
    Column {
        SoftCard(
            color = MaterialTheme.colorScheme.tertiaryContainer,
            modifier = Modifier.fillMaxWidth()
        ) {
            Text(
                text = "已保存到日记。",
                style = MaterialTheme.typography.bodyMedium
            )
        }
        // The note row pairs a small tinted icon with the text and appears only when a note was
        // given.
        if (savedAi != null) {
            Gap(12)
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(Icons.Rounded.AutoAwesome, contentDescription = null,
                    Modifier.size(14.dp), tint = MaterialTheme.colorScheme.primary)
                Gap(6)
                Text(savedAi, style = MaterialTheme.typography.bodyMedium,
                    color = MaterialTheme.colorScheme.onSurfaceVariant)
            }
        }
    }
}

/** The wizard's finished flag (the review page is shown), as BackHandler reads it. */
fun readFirstFlag(finished: androidx.compose.runtime.MutableState<Boolean>): Boolean = finished.value

/** The wizard's saved flag, as BackHandler reads it. */
fun readSecondFlag(saved: androidx.compose.runtime.MutableState<Boolean>): Boolean = saved.value

/** SavedContent under the name its restart lambda (ComposableText kind 0) calls. */
@Composable
fun drawSavedContent(text: String?) = SavedContent(text)

/** StepContent under the name its restart lambda (ExerciseScreenContent) calls. */
@Composable
fun drawStepContent(
    step: ExerciseStep, index: Int, intro: String?, lines: List<String>, onLinesChange: (List<String>) -> Unit,
    moodBefore: Int, onMoodBefore: (Int) -> Unit, aiBusy: Boolean = false, aiNote: String? = null, onAiReframe: (() -> Unit)? = null,
) = StepContent(step, index, intro, lines, onLinesChange, moodBefore, onMoodBefore, aiBusy, aiNote, onAiReframe)

/** FinishedContent under the name its restart lambda (ListContent kind 0) calls. */
@Composable
fun drawFinishedContent(exercise: Exercise, answers: Map<Int, List<String>>, moodBefore: Int, moodAfter: Int) =
    FinishedContent(exercise, answers, moodBefore, moodAfter)

/** MoodRow under the name its restart lambda (ScreenWrapper kind 0) calls. */
@Composable
fun drawMoodRow(label: String?, value: Int, onPick: (Int) -> Unit) = MoodRow(label, value, onPick)
