/*
 * Holds one page of wishlists for display: paging fields plus listings, each with its products.
 * Every field defaults to null except the product limit and three flags.
 */
package com.bratera.app.feature_wishlist.presentation.wishlist.model

data class WishListUIModel(
    val offset: Long? = null,
    val size: Long? = null,
    val listings: List<Listings>? = null,
    val totalCount: Long? = null
) {
    /**
     * The three flags are vars in the primary constructor, so changing them changes equals and
     * hashCode.
     */
    data class Listings(
        val id: Long? = null,
        val description: String? = null,
        val maxWishlistProductsCount: Long = 200,
        val isDefault: Boolean? = null,
        val isPublic: Boolean? = null,
        val itemsCount: Long? = null,
        val ownerHashId: String? = null,
        val ownerId: Long? = null,
        val ownerUsername: String? = null,
        val products: List<Product>? = null,
        val title: String? = null,
        var isUserWishList: Boolean = false,
        var isSelected: Boolean = false,
        var isLoading: Boolean = false
        ) {
        /**
         * Both fields stay nullable, just as in the response.
         */
        data class Product(
            val name: String? = null,
            val photoUrl: String? = null
        )

    }

}
