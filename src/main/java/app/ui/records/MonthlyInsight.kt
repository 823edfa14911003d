package app.ui.records

/**
 * 月度报告的 UI 模型。
 */
data class MonthlyInsight(
    val emoji: String,
    val moodLabel: String,
    val trendLabel: String,
    val trendDetail: String
)
