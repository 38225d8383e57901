package com.bratera.app.navigation.route

import kotlinx.serialization.Serializable
import java.io.Serializable as JavaSerializable

/** The rating page of the vendor filter (full screen); [RateFilterBottomSheetRoute] is its sheet form. */
@Serializable
class RateFilterRoute : LeafRoute {
    constructor(params: RateFilterRouteParams) : super(params)
}

@Serializable
class RateFilterBottomSheetRoute : LeafRoute {
    constructor(params: RateFilterRouteParams) : super(params)
}

data class RateFilterRouteParams(
    val rate: Rate? = null,
    val isBottomSheet: Boolean = false,
    val isStore: Boolean = false,
) : Route.Params() {
    data class Rate(
        val id: Int? = 0,
        val isChecked: Boolean = false,
        val rateState: RateScore? = null,
    ) : JavaSerializable {
        enum class RateScore {
            NONE,
            SCORE_NUMBER_1,
            SCORE_NUMBER_2,
            SCORE_NUMBER_3,
            SCORE_NUMBER_4,
            SCORE_NUMBER_5
        }
    }
}
