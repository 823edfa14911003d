/*
 * Serializable record of three integer counters, two Long timestamps and two String fields.
 */
package app.reminder2

import kotlinx.serialization.Serializable

@Serializable
data class Light(
    val points:Int,
    val completed:Int,
    val visits:Int,
    val lastVisit:Long,
    val todayCards:String,
    val todayDone:String,
    val drawnDay:Long
)
