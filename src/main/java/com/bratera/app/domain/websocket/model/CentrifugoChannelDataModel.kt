/*
 * Pairs a channel name with its payload kept as raw JSON text.
 */
package com.bratera.app.domain.websocket.model

data class CentrifugoChannelDataModel(
    val channel:String,
    val jsonString:String
)
