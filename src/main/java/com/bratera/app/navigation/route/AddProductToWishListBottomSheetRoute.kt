/*
 * Describes a bottom-sheet route built only from Params (product, its id, origin screen, hint
 * flag) passed to LeafRoute; ResultKeys holds the key for reporting changes back.
 */
package com.bratera.app.navigation.route

import kotlinx.serialization.Serializable

@Serializable
class AddProductToWishListBottomSheetRoute : LeafRoute {
    constructor(params: Params) : super(params)

    class Params(
        val productId: String,
        val product: Product,
        val comeFromType: ComeFrom,
        val showAddedToDefaultWishListHint: Boolean = false,
    ) : Route.Params() {

        enum class ComeFrom {
            PRODUCT_PAGE, PRODUCT_CARD, DISCOVERY_LONG_PRESS
        }

        data class Product(
            val id: Long, val name: String, val price: Long, val categoryId: Long
        ) {
            companion object {
                /**
                 * Builds a Product with every numeric field set to zero.
                 */
                fun empty(): Product {
                    return Product(
                        id = 0,
                        name = "",
                        price = 0,
                        categoryId = 0
                    )
                }
            }
        }
    }

    object ResultKeys {
        const val ON_CHANGES = "on_changes"
    }
}
