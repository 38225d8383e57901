/*
 * Serializable leaf route that opens a user profile as a web page without a toolbar.
 */
package com.bratera.app.navigation.route

import kotlinx.serialization.Serializable

@Serializable
class ProfileRoute : LeafRoute {
    constructor(params: Params) : super(params)

    data class Params(
        val hashId: String? = null,
        val username: String? = null
    ) : WebViewRoute.Params(
        url = if (hashId != null) "https://marketplace.example/user/$hashId" else "https://marketplace.example/@${username}",
        showToolbar = false
    )
}
