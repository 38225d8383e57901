package com.bratera.app.navigation.route

import kotlinx.serialization.Serializable

/** The native product search list for [Params.query], optionally narrowed by the other params. */
@Serializable
class SearchProductsRoute : LeafRoute {
    constructor(params: Params) : super(params)

    data class Params(
        val query: String? = null,
        /** Taxonomy id of the category; null means no category. */
        val categoryId: Long? = null,
        /** A spelling-corrected query; it takes precedence over [query]. */
        val didYouMeanQuery: String? = null,
        val vendorId: String? = null,
        /** The link the search was opened from. */
        val link: String? = null,
        /** Slug of a product list. */
        val searchList: String? = null,
        /** Slug of a subcategory. */
        val subCategory: String? = null,
    ) : Route.Params()
}
