/*
 * Holds one plan row whose id defaults to 1, with six text sections that start empty and updatedAt
 * starting at 0.
 */
package com.melvovel.life.data.local

data class SafetyPlanEntity(
  val id: Int = 1,
  val warningSignsCipher: String = "",
  val selfCopingCipher: String = "",
  val contactsCipher: String = "",
  val environmentCipher: String = "",
  val professionalCipher: String = "",
  val lighterCipher: String = "",
  val updatedAt: Long = 0L,
)
