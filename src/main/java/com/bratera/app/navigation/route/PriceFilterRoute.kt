package com.bratera.app.navigation.route

import kotlinx.serialization.Serializable
import java.io.Serializable as JavaSerializable

/** The price page of the vendor filter (full screen); [PriceFilterBottomSheetRoute] is its sheet form. */
@Serializable
class PriceFilterRoute : LeafRoute {
    constructor(params: PriceFilterRouteParams) : super(params)
}

@Serializable
class PriceFilterBottomSheetRoute : LeafRoute {
    constructor(params: PriceFilterRouteParams) : super(params)
}

/** [minPrice]..[maxPrice] are the limits of the slider; [filter] holds the chosen bounds. */
data class PriceFilterRouteParams(
    val minPrice: Long = 0,
    val maxPrice: Long = 0,
    val filter: Filter? = null,
    val isBottomSheet: Boolean = false,
    val isProduct: Boolean = false,
) : Route.Params() {
    data class Filter(
        var minPrice: Long? = null,
        var maxPrice: Long? = null,
    ) : JavaSerializable
}
