/*
 * Packs several click handlers into one function object: kind picks a branch in invoke, and the
 * untyped slots are cast to whatever that branch needs. Kinds 0 to 2 check or set the shared busy
 * state before handing off to a callback or coroutine; kind 3 wraps the report text, draws it onto
 * a PNG card in the cache directory and opens a share chooser. Callers must supply slot types
 * matching the kind, since every cast is unchecked.
 */
package ui.cbt

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.core.content.FileProvider
import app.tts.LightStepsGate
import app.wellbeing.ActionCard
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import profile.LoadNameCoroutine
import java.io.File
import java.io.FileOutputStream

/**
 * All secondary constructors funnel here; the slot names fit only some kinds, for example busy
 * holds the report text for kind 3.
 */
class ReportAction private constructor(
    val kind: Int,
    val callback: Any?,
    val busy: MutableState<Any?>,
    val target: Any?,
    val context: Any?,
) : () -> Unit {

    /**
     * Fixes kind 2: the scope goes in the callback slot, the app context in target, and state in
     * context.
     */
    constructor(scope: CoroutineScope, busy: MutableState<Any?>, appContext: Context, state: MutableState<Any?>) :
        this(2, scope, busy, appContext, state)

    constructor(callback: Function<*>, target: ActionCard, context: Any?, busy: MutableState<Any?>, kind: Int) :
        this(kind, callback, busy, target, context)

    constructor(callback: Any?, target: Any?, busy: MutableState<Any?>, context: MutableState<Any?>, kind: Int) :
        this(kind, callback, busy, target, context)

    override fun invoke() {
        when (kind) {
            0 -> {
                // Repeated taps while busy is true are ignored.
                if (!(busy.value as Boolean)) {
                    busy.value = true
                    val state = context as MutableState<Any?>
                    state.value = null
                    val map = target as SnapshotStateMap<Int, List<String>>
                    // Key 0 gives its last entry or an empty string; keys 1 to 3 give null when
                    // blank or absent. Example: key 2 holding ["a", " ", "b"] yields "a；b".
                    val s1 = (map[0]?.lastOrNull()).orEmpty()
                    val s2 = map[1]?.lastOrNull()?.takeIf { !it.isBlank() }
                    val s3 = map[2]?.filter { !it.isBlank() }?.joinToString("；")?.takeIf { !it.isBlank() }
                    val s4 = map[3]?.filter { !it.isBlank() }?.joinToString("；")?.takeIf { !it.isBlank() }
                    (callback as (String, String?, String?, String?, EmergencyContact) -> Unit)
                        .invoke(s1, s2, s3, s4, EmergencyContact(map, busy, state, 0))
                }
            }
            1 -> {
                // Runs on every tap, before the busy check; the context function below also runs
                // whether or not the callback fired.
                LightStepsGate.onClick()
                if (!(busy.value as Boolean)) {
                    busy.value = true
                    (callback as (ActionCard) -> Unit).invoke(target as ActionCard)
                }
                (context as () -> Unit).invoke()
            }
            2 -> {
                // Busy is set here unconditionally, then the work runs on the IO dispatcher.
                busy.value = true
                (callback as CoroutineScope).launch(
                    Dispatchers.IO,
                    block = LoadNameCoroutine(target as Context, context as MutableState<Any?>, busy, null)
                )
            }
            3 -> {
                // The optional summary from the callback slot is appended under a separator
                // heading; without it the report is just the text held in busy.
                val s = callback as String?
                val fullReport = if (s != null)
                    "${busy.value as String}\n\n—— AI 小结 ——\n$s" else busy.value as String
                val bgColor = Color.parseColor("#FFF8F4")
                val cardColor = Color.parseColor("#FFFBF8")
                val accentColor = Color.parseColor("#C0663A")
                val textColor = Color.parseColor("#211A15")
                val mutedColor = Color.parseColor("#85736A")
                Color.parseColor("#E8B48C")
                val titlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                    color = accentColor; textSize = 50f
                    typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
                }
                val bodyPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                    color = textColor; textSize = 38f
                }
                val smallPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                    color = mutedColor; textSize = 28f
                }
                val width = 1120
                val outerPadding = 64f
                val innerPadding = 56f
                // Text starts at 120 px; the wrap width works out to 1120 − 128 − 64 = 928 px.
                val textX = outerPadding + innerPadding
                val maxTextWidth = width - 2 * outerPadding - outerPadding

                // Wrap each paragraph character by character to the text width
                val lines = ArrayList<String>()
                fullReport.split('\n').forEach { paragraph ->
                    if (paragraph.isBlank()) {
                        lines.add("")
                    } else {
                        val sb = StringBuilder()
                        // Breaks before a character only when the line already has text, so a
                        // single over-wide character still lands on a line instead of leaving an
                        // empty one; blank paragraphs become empty lines.
                        for (ch in paragraph) {
                            val next = sb.toString() + ch
                            if (bodyPaint.measureText(next) > maxTextWidth && sb.isNotEmpty()) {
                                lines.add(sb.toString())
                                sb.clear()
                                sb.append(ch)
                            } else {
                                sb.append(ch)
                            }
                        }
                        lines.add(sb.toString())
                    }
                }

                val lineH = 62f; val emptyH = 30f
                val footer = 90f
                val headerH = 200f
                // Height budgets 62 px per line plus 418 px of padding, header and footer; ten
                // lines give 1038 px, and the bitmap is never less than 700 px tall.
                val cardHeight = lines.size * lineH + (2 * outerPadding + headerH) + footer
                val bitmap = Bitmap.createBitmap(width, cardHeight.toInt().coerceAtLeast(700), Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)
                canvas.drawColor(bgColor)
                val cardRect = RectF(outerPadding, outerPadding, (width - outerPadding), (cardHeight - outerPadding))
                canvas.drawRoundRect(cardRect, 46f, 46f, Paint(Paint.ANTI_ALIAS_FLAG).apply { color = cardColor })
                canvas.drawRoundRect(RectF(outerPadding, outerPadding, (width - outerPadding), (outerPadding + 150f)), 46f, 46f, Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#FFDBC8") })
                canvas.drawText("微光 · 本月心情小结", textX, (outerPadding + 96f), titlePaint)
                // Body starts 70 px below the 150 px header band, at y = 284; empty lines advance
                // only 30 px.
                var y = outerPadding + 150f + 70f
                for (ln in lines) {
                    if (ln.isEmpty()) { y += emptyH; continue }
                    canvas.drawText(ln, textX, y, bodyPaint); y += 58f
                }
                canvas.drawText("—— 来自「微光」情绪打卡", textX, (cardHeight - outerPadding - 48f), smallPaint)
                val appContext = target as Context
                // A fixed file name means each share overwrites the previous image.
                val file = File(appContext.cacheDir, "glimmer_report.png")
                FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                // The authority must match a FileProvider declared for the package, and the
                // read-grant flag lets the chosen app open the content URI.
                val uri = FileProvider.getUriForFile(appContext, "${appContext.packageName}.fileprovider", file)
                appContext.startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).apply {
                    type = "image/png"; putExtra(Intent.EXTRA_STREAM, uri)
                    putExtra(Intent.EXTRA_TEXT, fullReport)
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                }, "分享心情小结"))
                (context as MutableState<Any?>).value = false
            }
            else -> {
                (callback as (ActionCard, String) -> Unit).invoke(target as ActionCard, context as String)
                // Busy is cleared after the card callback returns.
                busy.value = null
            }
        }
    }
}
