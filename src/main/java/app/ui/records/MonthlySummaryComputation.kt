/*
 * Turns a month's mood entries and a ready-made insight into a shareable summary text. Each call
 * sets summaryText first, then runs onDone only when notifyOnDone is set, and sets summaryReady
 * last, so anything watching the flag finds the text already in place.
 */
package app.ui.records

import androidx.compose.runtime.MutableState
import app.chat.MoodEntry

class MonthlySummaryComputation(
    private val records: ArrayList<MoodEntry>,
    private val notifyOnDone: Boolean,
    private val onDone: () -> Unit,
    private val insight: MonthlyInsight,
    private val summaryText: MutableState<String?>,
    private val summaryReady: MutableState<Boolean>
) : Function0<Unit> {
    override operator fun invoke() {
        val n = records.size
        // An empty list shows a dash, since averaging no scores would give NaN.
        val moodAvg = if (records.isEmpty()) "—" else "%.1f".format(records.map { it.moodScore }.average())
        // Averages only entries that have sleepHours: 7.0, null and 8.0 give 7.5.
        val sleepAvg = if (records.any { it.sleepHours != null }) {
            "%.1f".format(records.mapNotNull { it.sleepHours }.average())
        } else {
            "—"
        }
        val exerciseDays = if (records.isEmpty()) 0 else records.count { it.exerciseMinutes > 0 }
        val lines = listOf(
            "记录天数：$n 天",
            "平均心情:$moodAvg / 5",
            "平均睡眠:$sleepAvg 小时",
            "有运动的天数:$exerciseDays 天",
            "本月感受：${insight.emoji} ${insight.moodLabel}",
            "变化：${insight.trendLabel}。${insight.trendDetail}"
        )
        val body = lines.joinToString("\n")
        val text = buildString {
            appendLine("【微光 · 本月心情小结】")
            appendLine(body)
            appendLine()
            appendLine("（按记录日期整理，只供自己参考；分享对象由你决定。）")
        }
        summaryText.value = text
        if (notifyOnDone) onDone()
        summaryReady.value = true
    }
}
