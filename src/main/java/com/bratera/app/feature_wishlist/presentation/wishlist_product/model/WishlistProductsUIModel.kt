/*
 * Holds what a wishlist product screen shows: an optional product list, the listing the products
 * belong to and a total count. Every property has a default of null, false or zero, so a
 * no-argument instance is valid and empty. Nested data classes group each product's badge, rating,
 * status and vendor details, and the listing's owner. Only the product's basket-loading and
 * bookmark flags can change in place; every other field is read-only.
 */
package com.bratera.app.feature_wishlist.presentation.wishlist_product.model

data class WishlistProductsUIModel(
    val products: List<Product>? = null,
    val listing: Listing? = null,
    val totalCount: Long = 0,
) {
    /**
     * Changing addToBasketIsLoading or isBookmarked changes the same instance's equals and
     * hashCode, so a Product stored as a hash key can no longer be found after the flag flips.
     */
    data class Product(
        val id: Long? = null,
        val badge: Badge? = null,
        val canAddToCart: Boolean = false,
        val hasVariation: Boolean = false,
        val isAvailable: Boolean? = null,
        val isFreeShipping: Boolean = false,
        val isSaleable: Boolean? = null,
        val isShowable: Boolean? = null,
        val listingIds: List<String>? = null,
        val name: String? = null,
        val photoUrl: String? = null,
        val discountedPrice: Long? = null,
        val primaryPrice: Long? = null,
        val rating: Rating? = null,
        val status: Status? = null,
        val stock: Int? = null,
        val vendor: Vendor? = null,
        val videoUrl: String? = null,
        val isExist: Boolean = false,
        var addToBasketIsLoading: Boolean = false,
        var isBookmarked: Boolean = false
    ) {
        data class Badge(
            val assignDescription: String? = null,
            val assignParams: BadgeAssignParams? = null,
            val icon: String? = null,
            val id: Long? = null,
            val productId: Long? = null,
            val title: String? = null,
            val type: String? = null
        )

        data class Rating(
            val average: Double? = null,
            val count: Int? = null
        )

        data class Status(
            val id: Long? = null,
            val title: String? = null
        )

        data class Vendor(
            val id: Long? = null,
            val identifier: String? = null,
            val name: String? = null,
            val city: City? = null,
            val owner: Owner? = null,
            val status: Status? = null
        ) {
            data class City(
                val id: Long? = null,
                val parent: Parent? = null,
                val title: String? = null
            ) {
                data class Parent(
                    val id: Long? = null,
                    val title: String? = null
                )
            }

            data class Owner(
                val avatarUrl: String? = null,
                val hashId: String? = null,
                val id: Long? = null,
                val name: String? = null,
                val username: String? = null
            ) {
                data class Avatar(
                    val extraSmall: String? = null,
                    val large: String? = null,
                    val medium: String? = null,
                    val small: String? = null
                )
            }

            data class Status(
                val id: Long? = null,
                val title: String? = null
            )
        }
    }

    data class Listing(
        val id: Long? = null,
        val isDefault: Boolean? = null,
        val isPublic: Boolean? = null,
        val owner: Owner? = null,
        val title: String? = null
    ) {
        /**
         * Has the same properties as Vendor.Owner but is a separate type, so values must be copied
         * field by field between them.
         */
        data class Owner(
            val avatarUrl: String? = null,
            val hashId: String? = null,
            val id: Long? = null,
            val name: String? = null,
            val username: String? = null
        )
    }
}
