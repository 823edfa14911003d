/*
 * Serializable data holding a title string, a category string and an Int minutes value.
 */
package com.melvovel.life.data.remote

import kotlinx.serialization.Serializable

@Serializable
data class GuideRequest(
    val title: String,
    val category: String,
    val minutes: Int,
)
