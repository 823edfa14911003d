/*
 * Serializable wrapper that carries only a deviceId string and no other fields.
 */
package com.melvovel.life.data.remote

import kotlinx.serialization.Serializable

@Serializable
data class DeviceLoginRequest(
    val deviceId: String,
)
