/*
 * Pairs a required line string with an optional, nullable nudge string.
 */
package app.journal

public data class AiDailyLine(
    public val line: String,
    public val nudge: String?,
)
