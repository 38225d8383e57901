/*
 * Empty marker interface, implemented by badge parameter classes such as RealDiscountParams.
 */
package com.bratera.app.feature_wishlist.presentation.wishlist_product.model

interface BadgeAssignParams {
}
