/*
 * Immutable record identifying the client app, device, project and platform.
 */
package com.bratera.app.shared.model

data class ClientInfo(
    val clientName: String,
    val clientVersion: String,
    val deviceId: String,
    val project: String,
    val platform: String,
    val androidVersion: Int
)
