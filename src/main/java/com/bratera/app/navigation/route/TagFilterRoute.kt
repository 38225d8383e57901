package com.bratera.app.navigation.route

import kotlinx.serialization.Serializable
import java.io.Serializable as JavaSerializable

/** The tag page of the vendor filter (full screen); [TagFilterBottomSheetRoute] is its sheet form. */
@Serializable
class TagFilterRoute : LeafRoute {
    constructor(params: TagFilterRouteParams) : super(params)
}

@Serializable
class TagFilterBottomSheetRoute : LeafRoute {
    constructor(params: TagFilterRouteParams) : super(params)
}

data class TagFilterRouteParams(
    val tags: List<Tag> = arrayListOf(),
    val isBottomSheet: Boolean = false,
) : Route.Params() {
    data class Tag(
        val id: String = "",
        val title: String = "",
        val count: Int = 0,
        val isChecked: Boolean = false,
    ) : JavaSerializable
}

/** One tag as the tag page hands it back when applied. */
data class TagFilterRouteResult(
    val id: String = "",
    val title: String = "",
    val count: Int = 0,
    val isChecked: Boolean = false,
) : JavaSerializable
