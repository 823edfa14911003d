/*
 * Serializable request carrying one thought; the distortion and both evidence fields are optional
 * and default to null.
 */
package com.melvovel.life.data.remote

import kotlinx.serialization.Serializable

@Serializable
data class CbtReframeRequest(
    val thought: String,
    val distortion: String? = null,
    val evidenceFor: String? = null,
    val evidenceAgainst: String? = null,
)
