package app.util

/**
 * Text spoken on opening: the greeting for the hour of day, then the daily line when there is one.
 */
object MathUtils {
    // The hour bands are the ones the home greeting uses.
    @JvmStatic
    fun greetingFor(hour: Int, dailyLine: String?): String {
        val greeting = when (hour) {
            in 0..4 -> "这么晚还没睡"
            in 5..9 -> "早上好"
            in 10..13 -> "中午好"
            in 14..18 -> "下午好"
            in 19..22 -> "晚上好"
            else -> "夜深了"
        }
        return if (dailyLine.isNullOrBlank()) greeting else "$greeting。$dailyLine"
    }
}
