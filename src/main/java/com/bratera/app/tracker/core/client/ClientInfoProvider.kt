package com.bratera.app.tracker.core.client

/**
 * Who this client is, for the tracker; ClientInfoProviderImpl answers for the customer app.
 */
interface ClientInfoProvider {
    val clientName: String
    val clientVersion: String
    val deviceId: String
    val project: String
    val platform: String
    val androidVersion: Int
}
