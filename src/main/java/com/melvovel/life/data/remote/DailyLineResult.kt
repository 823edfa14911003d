/*
 * Serializable data with a required line; a nudge absent from the input decodes as null.
 */
package com.melvovel.life.data.remote

import kotlinx.serialization.Serializable

@Serializable
data class DailyLineResult(
    val line: String,
    val nudge: String? = null,
)
