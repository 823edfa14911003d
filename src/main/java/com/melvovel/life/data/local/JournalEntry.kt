package com.melvovel.life.data.local

/** A journal entry; title, body and reply are kept as ciphertext. */
data class JournalEntry(
    val id: Long = 0,
    val createdAt: Long,
    val sourceId: String? = null,
    val titleCipher: String? = null,
    val bodyCipher: String? = null,
    val replyCipher: String? = null,
    val moodTag: Int = 2,
)
