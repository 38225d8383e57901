package com.bratera.app.navigation.route

import kotlinx.serialization.Serializable

/** The full-screen photo gallery: the given photos, and a product's review photos when it names one. */
@Serializable
class GalleryDialogRoute : LeafRoute {
    constructor(params: Params) : super(params)

    data class Params(
        val initialPosition: Int,
        val urls: ArrayList<String>,
        val smallUrls: ArrayList<String>,
        val productId: Long,
        val onlyReviewPics: Boolean,
        val onlyProductPics: Boolean,
    ) : Route.Params()
}
