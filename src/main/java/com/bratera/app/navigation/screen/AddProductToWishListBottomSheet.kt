/*
 * Wish-list bottom sheet Screen carrying its initial model and an optional, nullable listener.
 */
package com.bratera.app.navigation.screen

class AddProductToWishListBottomSheet(
    val initialModel: AddProductToWishListInitialModel,
    val listener: ChangeWishListProductsListener?
) : Screen()
