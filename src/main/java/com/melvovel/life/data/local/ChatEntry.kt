/*
 * Holds one chat message, its text kept only as ciphertext in contentCipher.
 */
package com.melvovel.life.data.local

data class ChatEntry(
    val id: Long = 0,
    val createdAt: Long = System.currentTimeMillis(),
    val role: String,
    val contentCipher: String, // encrypted message
    val status: Int = 2,
)
