/*
 * Serializable holder for one text string, encoded as a single-field object.
 */
package com.melvovel.life.data.remote

import kotlinx.serialization.Serializable

@Serializable
internal data class TtsRequest(val text: String)
