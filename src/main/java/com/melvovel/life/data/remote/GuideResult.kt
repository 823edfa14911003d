/*
 * Serializable result holding guide steps as strings; decoding yields an empty list when steps is
 * absent.
 */
package com.melvovel.life.data.remote

import kotlinx.serialization.Serializable

@Serializable
data class GuideResult(
    val steps: List<String> = emptyList()
)
