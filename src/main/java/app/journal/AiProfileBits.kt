/*
 * Holds an optional safety plan and four boolean feature switches.
 */
package app.journal

import app.chat.dao.SafetyPlan

data class AiProfileBits(
    val plan: SafetyPlan?,
    val sound: Boolean,
    val ambient: Boolean,
    val ai: Boolean,
    val voice: Boolean
)
