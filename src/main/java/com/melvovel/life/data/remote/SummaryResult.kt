/*
 * Serializable wrapper for a single summary string, which has no default value.
 */
package com.melvovel.life.data.remote

import kotlinx.serialization.Serializable

@Serializable
data class SummaryResult(
    val summary: String
)
