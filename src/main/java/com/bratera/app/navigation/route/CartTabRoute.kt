package com.bratera.app.navigation.route

import kotlinx.serialization.Serializable

/** The cart tab, a web page shown in the web view screen. */
@Serializable
class CartTabRoute : LeafRoute {
    constructor() : super(WebViewRoute.Params(WebViewRoutes.TAB_CART_URL))
}
