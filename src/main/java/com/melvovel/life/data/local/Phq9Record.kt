/*
 * Holds one scored questionnaire result, with id defaulting to 0 and answers kept as a string.
 */
package com.melvovel.life.data.local

data class Phq9Record(
  val id: Long = 0,
  val createdAt: Long,
  val score: Int,
  val answersEncrypted: String,
)
