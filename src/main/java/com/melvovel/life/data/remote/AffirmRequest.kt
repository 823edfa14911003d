/*
 * Request body for the affirm call: an action and its detail.
 */
package com.melvovel.life.data.remote

import kotlinx.serialization.Serializable

@Serializable
data class AffirmRequest(
    val action: String,
    val detail: String,
)
