/*
 * Holds the text sections of a safety plan and when it was last updated.
 */
package app.chat.dao

data class SafetyPlan(
    val warningSigns: String,
    val selfCoping: String,
    val contacts: String,
    val environment: String,
    val professional: String,
    val lighter: String,
    val updatedAt: Long,
)
