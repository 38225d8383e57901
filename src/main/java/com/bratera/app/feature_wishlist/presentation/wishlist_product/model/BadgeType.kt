/*
 * Lists the badge kinds; each carries a string title, and only REAL_DISCOUNT exists.
 */
package com.bratera.app.feature_wishlist.presentation.wishlist_product.model

enum class BadgeType( val title:String){
    REAL_DISCOUNT("real_discount")
}
