package com.bratera.app.navigation.route

import kotlinx.serialization.Serializable

/** The categories tab, a web page shown in the web view screen. */
@Serializable
class CategoriesRoute : LeafRoute {
    constructor() : super(WebViewRoute.Params(WebViewRoutes.CATEGORY_URL))
}
