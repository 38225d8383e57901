/*
 * Screen holding wish-list starting data and a listener that may be null.
 */
package com.bratera.app.navigation.screen

class CreateWishListBottomSheet(
    val initialModel: CreateWishListInitialModel,
    val listener: CreateWishListListener?
) : Screen()
