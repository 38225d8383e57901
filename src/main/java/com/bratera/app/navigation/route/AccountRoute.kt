package com.bratera.app.navigation.route

import kotlinx.serialization.Serializable

/** The account tab, a web page shown in the web view screen. */
@Serializable
class AccountRoute : LeafRoute {
    constructor() : super(WebViewRoute.Params(WebViewRoutes.ACCOUNT_URL))
}
