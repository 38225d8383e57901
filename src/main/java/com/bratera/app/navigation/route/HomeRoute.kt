package com.bratera.app.navigation.route

import kotlinx.serialization.Serializable

/** The home tab, a web page shown in the web view screen. */
@Serializable
class HomeRoute : LeafRoute {
    constructor() : super(WebViewRoute.Params(WebViewRoutes.HOME_URL))
}
