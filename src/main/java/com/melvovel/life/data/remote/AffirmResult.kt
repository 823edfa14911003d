/*
 * Response payload for affirm; AiClient returns its line on success.
 */
package com.melvovel.life.data.remote

import kotlinx.serialization.Serializable

@Serializable
data class AffirmResult(
    val line: String,
)
