package com.melvovel.life.data.local

/**
 * Every profile built with defaults shares id 1 and starts personalized.
 */
data class ChatProfileEntity(
    val id: Int = 1,
    val style: String = "先听我说",
    /** Encrypted memory text. */
    val memoryCipher: String = "",
    /** Whether personalization is enabled. */
    val personalized: Boolean = true,
    val updatedAt: Long = System.currentTimeMillis(),
)
