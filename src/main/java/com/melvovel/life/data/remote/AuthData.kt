/*
 * Device-login payload; AiClient caches token and ignores the other fields.
 */
package com.melvovel.life.data.remote

import kotlinx.serialization.Serializable

@Serializable
data class AuthData(val token: String, val userId: Long, val isNew: Boolean = false)
