package app.util

/**
 * Text spoken on opening: the greeting for the hour of day, then the daily line when there is one.
 */
object MathUtils {
    /** The greeting for the time of day, as the home greeting and the welcome voice say it. */
    @JvmStatic
    fun timeOfDayGreeting(hour: Int): String =
        // Hour bands must cover 0–23. Anything not matched, including 23 or out-of-range values,
        // falls to else.
        when (hour) {
            in 0..4 -> "这么晚还没睡"
            in 5..9 -> "早上好"
            in 10..13 -> "中午好"
            in 14..18 -> "下午好"
            in 19..22 -> "晚上好"
            else -> "夜深了"
        }

    @JvmStatic
    fun greetingFor(hour: Int, dailyLine: String?): String {
        val greeting = timeOfDayGreeting(hour)
        return if (dailyLine.isNullOrBlank()) greeting else "$greeting。$dailyLine"
    }
}
