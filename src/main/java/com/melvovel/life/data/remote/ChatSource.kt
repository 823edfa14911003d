/*
 * One cited source; each field defaults to an empty string, so absent keys decode as blank.
 */
package com.melvovel.life.data.remote

import kotlinx.serialization.Serializable

@Serializable
data class ChatSource(
    val title: String = "",
    val url: String = "",
    val snippet: String = "",
    val publishedAt: String = "",
)
