/*
 * The five moods a check-in or journal entry can carry, scored 1 (lowest) to 5 (highest).
 */
package app.breathing

enum class Mood(@JvmField val value: Int, val label: String, val emoji: String) {
    AWFUL(1, "很低落", "😔"),
    LOW(2, "有点低", "😕"),
    OKAY(3, "还好", "😐"),
    GOOD(4, "不错", "🙂"),
    GREAT(5, "很好", "😊");

    /** The stored score; code, score and kind are the same number as [value]. */
    val code: Int get() = value
    val score: Int get() = value
    val kind: Int get() = value
    val title: String get() = emoji
    val subtitle: String get() = label

    companion object {
        val all: List<Mood> get() = entries

        /**
         * The first entry with a matching code wins. An unmatched code falls back to Mood.OKAY
         * rather than null.
         */
        fun fromCode(code: Int): Mood = entries.firstOrNull { it.code == code } ?: OKAY
    }
}
