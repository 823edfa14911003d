/*
 * Serializable result with required reframe text and an optional note that defaults to null.
 */
package com.melvovel.life.data.remote

import kotlinx.serialization.Serializable

@Serializable
data class ReframeResult(
    val reframe: String,
    val note: String? = null
)
