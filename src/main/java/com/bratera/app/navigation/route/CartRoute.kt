package com.bratera.app.navigation.route

import kotlinx.serialization.Serializable

/** The cart, a web page shown in the web view screen. */
@Serializable
class CartRoute : LeafRoute {
    constructor() : super(WebViewRoute.Params(WebViewRoutes.CART_URL))
}
