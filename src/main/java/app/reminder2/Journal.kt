/*
 * Serializable journal entry; source is its only field that may be null.
 */
package app.reminder2

import kotlinx.serialization.Serializable

@Serializable
data class Journal(
    val created:Long,
    val source:String?,
    val title:String,
    val body:String,
    val mood:Int,
    val reply:String
)
