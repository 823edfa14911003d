/*
 * Serializable chat payload pairing earlier turns with a new message; web search defaults to
 * false, and the query and profile hint default to null.
 */
package com.melvovel.life.data.remote

import kotlinx.serialization.Serializable

@Serializable
data class ChatRequest(
    val history: List<ChatTurn>,
    val message: String,
    val webSearch: Boolean = false,
    val searchQuery: String? = null,
    val profileHint: String? = null,
)
