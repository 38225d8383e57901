package com.bratera.app.navigation.route

import android.net.Uri

import com.bratera.app.network.BaseHosts

import kotlinx.serialization.Serializable

/**
 * Search results for [Params.query], a web page shown in the web view screen.
 */
@Serializable
class SearchWebViewRoute : LeafRoute {
    constructor(params: Params) : super(params)

    data class Params(
        val query: String
    ) : WebViewRoute.Params(
        url = "${BaseHosts.webViewHost}/search?q=${Uri.encode(query)}"
    )
}
