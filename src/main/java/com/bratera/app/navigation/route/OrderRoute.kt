/*
 * Leaf route that opens an order page through web-view params.
 */
package com.bratera.app.navigation.route

import kotlinx.serialization.Serializable

@Serializable
class OrderRoute : LeafRoute {
    constructor(params: Params) : super(params)

    /**
     * The URL takes orderHashId when it is non-null and otherwise orderId, so with both null the
     * path ends in the text "null".
     */
    data class Params(
        val orderHashId: String? = null,
        val orderId: Int? = null
    ) : WebViewRoute.Params(
        "https://shop.example/account/orders/${orderHashId ?: orderId}",
        false
    )
}
