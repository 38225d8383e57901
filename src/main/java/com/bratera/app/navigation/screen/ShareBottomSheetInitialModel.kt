/*
 * Sealed set of cases, each holding the identifiers of one kind of shared item, so a `when` over
 * the base type must handle every case.
 */
package com.bratera.app.navigation.screen

sealed class ShareBottomSheetInitialModel {

    data class Story(
        val vendorIdentifier: String,
        val storyId: Int
    ) : ShareBottomSheetInitialModel()

    data class Shelf(
        val vendorIdentifier: String,
        val shelfId: Int
    ) : ShareBottomSheetInitialModel()

    /**
     * Both user fields are nullable, so either may be absent; only listingId is always present.
     */
    data class Wishlist(
        val userHashId: String?,
        val username: String?,
        val listingId: Int
    ) : ShareBottomSheetInitialModel()

    data class Review(
        val reviewHashId: String
    ) : ShareBottomSheetInitialModel()

    data class Vendor(
        val identifier: String
    ) : ShareBottomSheetInitialModel()

    data class Product(
        val id: Int,
        val title: String
    ) : ShareBottomSheetInitialModel()

    /**
     * Unlike Wishlist, carries a non-null name besides the optional user fields.
     */
    data class Profile(
        val userHashId: String?,
        val username: String?,
        val name: String
    ) : ShareBottomSheetInitialModel()

    data class Live(
        val liveId: Int
    ) : ShareBottomSheetInitialModel()
}
