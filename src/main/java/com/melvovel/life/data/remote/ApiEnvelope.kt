/*
 * Generic response wrapper; AiClient treats code 0 as success and reads data.
 */
package com.melvovel.life.data.remote

import kotlinx.serialization.Serializable

@Serializable
data class ApiEnvelope<T>(val code: Int, val message: String? = null, val data: T? = null)
