/*
 * Screen destination identifying a wish list by string id, title and owner hash id.
 */
package com.bratera.app.navigation.screen

class ProductsWishListScreen(val wishListId: String, val wishListTitle: String, val wishListOwnerHashId:String) : Screen()
