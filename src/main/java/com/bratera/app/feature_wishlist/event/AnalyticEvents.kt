/*
 * Holds compile-time string constants for wishlist and cart analytics event and action names, so
 * that callers share one exact spelling.
 */
package com.bratera.app.feature_wishlist.event

object AnalyticEvents {
    const val EVENT_CREATE_WISH_LIST = "WishListCreate"
    const val EVENT_ADD_TO_WISHLIST = "add_to_wishlist"
    const val EVENT_WISHLIST_VIEW = "wishlist_view"
    const val EVENT_WISHLIST_LIST_VIEW = "wishlist_list_view"
    const val ACTION_EXPLORE_WISH_LIST = "ExploreWishListClicked"
    const val EVENT_REMOVE_FROM_WISHLIST = "remove_from_wishlist"
    const val EVENT_ADD_TO_CART = "add_to_cart"

    /**
     * The values mix PascalCase and snake_case. Each const val is inlined into calling code, so a
     * changed value reaches callers only when they are recompiled.
     */
    const val OPEN_WISH_LIST = "WishListOpen"
    const val EDIT_WISH_LIST = "WishListEdit"
    const val REMOVE_WISH_LIST = "WishListRemove"
    const val EVENT_WISHLIST_CREATED = "wishlist_created"
    const val ADD_PRODUCT_TO_WISH_LIST = "WishListAddProduct"
    const val REMOVE_PRODUCT_FROM_WISH_LIST = "WishListRemoveProduct"
}
