/*
 * Serializable reminder with a title, hour and minute, and an enabled flag.
 */
package app.reminder2

import kotlinx.serialization.Serializable

@Serializable
data class Reminder(
    val title: String,
    val hour: Int,
    val minute: Int,
    val enabled: Boolean
)
