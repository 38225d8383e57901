/*
 * Holds immutable UI state for a social-proof leaderboard: an optional header plus optional lists
 * of ranked products and vendors. Nearly every field is nullable with a null default, so a model
 * can be built from partial data and readers must handle absence. Changes are made by creating new
 * instances, for example with the data-class copy().
 */
package com.bratera.app.feature.socialproof.presentation.model

import androidx.annotation.ColorRes

data class SocialProofLeaderBoardUIModel(
    val header: Header? = null,
    val products: List<Product>? = null,
    val vendors: List<Vendor>? = null
) {
    /**
     * Unlike the other counts, resultCount is non-null and defaults to 0, while totalCount stays
     * null when unknown.
     */
    data class Header(
        val leaderboardID: Long? = null,
        val title: String? = null,
        val resultCount: Long = 0,
        val totalCount: Long? = null,
        val bannerUrl: String? = null,
        val categoryID: Long? = null,
        val categoryTitle: String? = null
    )

    data class Product(
        val id: Long? = null,
        val title: String? = null,
        val rank: Long? = null,
        val rankIconUrl: String? = null,
        val badgeID: Long? = null,
        val badgeIconUrl: String? = null,
        val badgeTitle: String? = null,
        val badgeValue: String? = null,
        val photoUrl: String? = null,
        val provinceTitle: String? = null,
        val vendorID: Long? = null,
        val vendorIdentifier: String? = null,
        val vendorTitle: String? = null,
        val rate: Double? = null,
        val rateCount: Int? = null,
        val primaryPrice: Long? = null,
        val discountedPrice: Long? = null,
        val hasVariation: Boolean? = null,
        val canAddToCart: Boolean? = null,
        val isFreeShipping: Boolean? = null,
        val preparationDay: Int? = null,
        val netWeight: Int? = null,
        val inventory: Int? = null,
        val isTopVendor: Boolean = false,
        @ColorRes val rankColor: Int? = null,
        val addToBasketIsLoading: Boolean = false
    )

    /**
     * Inside Vendor, the name Product resolves to the nested three-field type below, not the outer
     * Product, so products holds only an id, photo and title.
     */
    data class Vendor(
        val id: Long? = null,
        val identifier: String? = null,
        val vendorTitle: String? = null,
        val rank: Long? = null,
        val rankIconUrl: String? = null,
        @ColorRes val rankColor: Int? = null,
        val badgeID: Long? = null,
        val badgeIconUrl: String? = null,
        val badgeTitle: String? = null,
        val badgeValue: String? = null,
        val provinceTitle: String? = null,
        val owner: Owner? = null,
        val products: List<Product>? = null
    ) {
        // Every field defaults to null, so an Owner can exist without any identity or avatar.
        data class Owner(
            val id: Long? = null,
            val hashId: String? = null,
            val name: String? = null,
            val avatarId: Long? = null,
            val avatarUrl: String? = null
        )

        data class Product(
            val id: Long? = null,
            val photoUrl: String? = null,
            val title: String? = null
        )
    }
}
