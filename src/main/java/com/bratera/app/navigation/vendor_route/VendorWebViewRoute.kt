/*
 * Declares a serializable leaf navigation route whose parameters give a web-view URL and two
 * display flags, together with string keys for the results it can return.
 */
package com.bratera.app.navigation.vendor_route

import com.bratera.app.navigation.route.LeafRoute
import com.bratera.app.navigation.route.Route
import kotlinx.serialization.Serializable

@Serializable
class VendorWebViewRoute : LeafRoute {

    constructor(params: Params) : super(params)

    /**
     * Built with no arguments, the route opens the dashboard URL with the toolbar hidden and no
     * forced refresh.
     */
    data class Params(
        val url: String = "https://vendor.shop-web.example/dashboard",
        val showToolbar: Boolean = false,
        val forceRefreshWhenViewCreated: Boolean = false
    ) : Route.Params()

    object ResultKeys {
        const val ON_FACTOR_CREATED = "ON_FACTOR_CREATED"
        const val ON_FACTOR_UPDATED = "ON_FACTOR_UPDATED"
    }
}
