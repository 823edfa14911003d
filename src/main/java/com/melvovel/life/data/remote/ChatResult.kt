/*
 * Chat reply that can be serialized; sources, searchedAt and searchStatus have defaults, so only
 * reply must be present when decoding.
 */
package com.melvovel.life.data.remote

import kotlinx.serialization.Serializable

@Serializable
data class ChatResult(
    val reply: String,
    val sources: List<ChatSource> = emptyList(),
    val searchedAt: String? = null,
    val searchStatus: String? = null,
)
