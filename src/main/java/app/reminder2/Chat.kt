/*
 * Serializable value holding one chat message's creation time, role, text and status.
 */
package app.reminder2

import kotlinx.serialization.Serializable

@Serializable
data class Chat(val created:Long, val role:String, val text:String, val status:Int)
