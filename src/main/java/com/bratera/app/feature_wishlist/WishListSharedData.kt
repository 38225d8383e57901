package com.bratera.app.feature_wishlist

/**
 * Empty singleton object with no members declared here.
 */
object WishListSharedData
