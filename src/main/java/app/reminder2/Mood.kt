/*
 * Serializable mood record; nullable sleep and steps let an absent value stay distinct from zero.
 */
package app.reminder2

import kotlinx.serialization.Serializable

@Serializable
data class Mood(
    val day:Long,
    val updated:Long,
    val score:Int,
    val energy:Int,
    val stress:Int,
    val social:Int,
    val sleep:Float?,
    val exercise:Int,
    val steps:Int?,
    val note:String
)
