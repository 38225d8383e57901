/*
 * Declares a serializable leaf navigation route whose parameters identify a wish list by id, title
 * and owner hash id.
 */
package com.bratera.app.navigation.route

import kotlinx.serialization.Serializable

@Serializable
class WishListProductsRoute : LeafRoute {
    constructor(params: Params) : super(params)

    data class Params(
        val wishListId: String,
        val wishListTitle: String,
        val wishListOwnerHashId: String
    ) : Route.Params()
}
