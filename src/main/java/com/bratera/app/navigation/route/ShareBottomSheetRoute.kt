package com.bratera.app.navigation.route

import kotlinx.serialization.Serializable

/**
 * The share sheet. Its params name one shared thing (the first one set is shared): a product,
 * vendor, review, profile, wish list, story, reel, shelf or live room.
 */
@Serializable
class ShareBottomSheetRoute : LeafRoute {
    constructor(params: Params) : super(params)

    data class Params(
        val product: Product? = null,
        val vendor: Vendor? = null,
        val review: Review? = null,
        val profile: Profile? = null,
        val wishList: WishList? = null,
        val story: Story? = null,
        val reel: Reel? = null,
        val shelf: Shelf? = null,
        val live: Live? = null,
    ) : Route.Params() {
        data class Product(val id: Long?, val title: String?)
        data class Vendor(val identifier: String?)
        data class Review(val reviewHashId: String?)
        data class Profile(val userHashId: String?, val username: String?)
        data class WishList(val userHashId: String?, val username: String?, val listingId: Long?)
        data class Story(val vendorIdentifier: String?, val storyId: Long?)
        data class Reel(val vendorIdentifier: String?, val reelId: Long?)
        data class Shelf(val vendorIdentifier: String?, val shelfId: Long?)
        data class Live(val liveId: Long?)
    }

    companion object {
        operator fun invoke(params: Params): ShareBottomSheetRoute = ShareBottomSheetRoute(params)
    }
}
