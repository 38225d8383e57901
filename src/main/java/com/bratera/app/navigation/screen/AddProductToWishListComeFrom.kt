/*
 * Enumerates the three places an add-to-wish-list request can come from.
 */
package com.bratera.app.navigation.screen

enum class AddProductToWishListComeFrom {
    PRODUCT_PAGE,
    PRODUCT_CARD,
    DISCOVERY_LONG_PRESS
}
