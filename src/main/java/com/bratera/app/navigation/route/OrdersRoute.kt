package com.bratera.app.navigation.route

import kotlinx.serialization.Serializable

/** The order list, a web page shown in the web view screen. */
@Serializable
class OrdersRoute : LeafRoute {
    constructor() : super(WebViewRoute.Params(WebViewRoutes.ORDERS_URL))
}
