/*
 * Holds one mood entry keyed by dateKey; energy, stress and social default to 2, and sleep, steps
 * and note may be null.
 */
package com.melvovel.life.data.local

data class MoodRecord(
  val dateKey: Long,
  val updatedAt: Long,
  val moodScore: Int,
  val energy: Int = 2,
  val stress: Int = 2,
  val social: Int = 2,
  val sleepHours: Float? = null,
  val exerciseMinutes: Int = 0,
  val steps: Int? = null,
  val noteCipher: String? = null,
)
