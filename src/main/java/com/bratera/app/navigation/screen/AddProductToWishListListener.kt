/*
 * Callback reporting one add-or-remove state applied to a list of integer wish-list ids.
 */
package com.bratera.app.navigation.screen

interface AddProductToWishListListener {
    enum class State {
        ADD,
        REMOVE
    }

    fun onProductStateWishList(wishListId: List<Int>, state: State)
}
