package com.bratera.app.navigation.route

import kotlinx.serialization.Serializable

/**
 * The sheet that creates a wish list and adds a product to it, or, given a [Params.title], renames
 * the list [Params.wishListId].
 */
@Serializable
class CreateWishListBottomSheetRoute : LeafRoute {
    constructor(params: Params) : super(params)

    data class Params(
        val productId: String? = null,
        val comeFromType: ComeFrom? = null,
        val wishListId: String? = null,
        val title: String? = null,
        val isPublic: Boolean? = null,
    ) : Route.Params() {

        /** Where the product came from; the same places as [AddProductToWishListBottomSheetRoute.Params.ComeFrom]. */
        enum class ComeFrom {
            PRODUCT_PAGE, PRODUCT_CARD, DISCOVERY_LONG_PRESS
        }
    }
}
