/*
 * One conversation message as a role and its content, both required when decoding.
 */
package com.melvovel.life.data.remote

import kotlinx.serialization.Serializable

@Serializable
data class ChatTurn(val role: String, val content: String)
