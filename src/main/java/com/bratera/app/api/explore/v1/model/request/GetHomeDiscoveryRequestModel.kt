/*
 * Request for home discovery components; tabName defaults to the home discovery tab.
 */
package com.bratera.app.api.explore.v1.model.request

private const val HOME_DISCOVERY_TAB_NAME = "home_discovery"

data class GetHomeDiscoveryRequestModel(
    val userId: String?,
    val size: Int,
    val itemSize: Int,
    val rank: Float?,
    val tabName: String = HOME_DISCOVERY_TAB_NAME,
)
