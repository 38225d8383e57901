/*
 * Screen destination naming one wish list by its id, title and owner hash id.
 */
package com.bratera.app.navigation.screen

class WishListProductsScreen(
    val wishListId: String,
    val wishListTitle: String,
    val wishListOwnerHashId: String
) : Screen()
