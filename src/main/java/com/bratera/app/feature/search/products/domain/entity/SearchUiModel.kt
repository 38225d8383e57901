package com.bratera.app.feature.search.products.domain.entity

import com.bratera.app.feature.search.dynamicfacet.domain.model.DynamicFacetItem
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so decoding accepts input that omits any of them.
 */
@Serializable
data class SearchUiModel(
    var meta: Meta = Meta(),
    var products: ArrayList<Product> = arrayListOf(),
    var dynamicFacetItem: ArrayList<DynamicFacetItem> = arrayListOf(),
    var sortByActiveDynamicFacetItem: ArrayList<DynamicFacetItem> = arrayListOf(),
)
