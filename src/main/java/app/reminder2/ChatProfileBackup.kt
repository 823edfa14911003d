/*
 * Serializable snapshot of chat style, memory text, personalization flag and update time.
 */
package app.reminder2

import kotlinx.serialization.Serializable

@Serializable
data class ChatProfileBackup(
    val style:String,
    val memory:String,
    val personalized:Boolean,
    val updated:Long
)
