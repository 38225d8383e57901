/*
 * Leaf route for a city-selection bottom sheet whose Params choose single or multi selection, with
 * a key for selected cities and a parcelable ResultModel holding id, title and parent.
 */
package com.bratera.app.navigation.route

import android.os.Parcelable

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
class CitySelectionBottomSheetRoute : LeafRoute {
    constructor(params: Params) : super(params)

    data class Params(
        val type: CitySelectionType,
    ) : Route.Params() {
        enum class CitySelectionType {
            SINGLE_SELECTION,
            MULTI_SELECTION,
        }
    }

    object ResultKeys {
        const val SELECTED_CITIES = "selected_cities"
    }

    /**
     * parentId is optional and defaults to null when no parent is given.
     */
    @Parcelize
    data class ResultModel(
        val id: Long,
        val title: String,
        val parentId: Long? = null,
    ) : Parcelable
}
