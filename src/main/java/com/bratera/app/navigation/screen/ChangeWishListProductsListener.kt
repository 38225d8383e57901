/*
 * Callbacks for wish-list sheet events: some change to the wish list, or a new-list button click.
 */
package com.bratera.app.navigation.screen

interface ChangeWishListProductsListener {
    fun someChangesHappenedToWishList()

    fun newListButtonClicked()
}
