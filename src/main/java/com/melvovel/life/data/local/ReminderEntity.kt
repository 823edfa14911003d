/*
 * Holds a titled reminder set by hour and minute, enabled by default, with id defaulting to 0.
 */
package com.melvovel.life.data.local

data class ReminderEntity(
  val id: Long = 0,
  val title: String,
  val hour: Int,
  val minute: Int,
  val enabled: Boolean = true,
)
