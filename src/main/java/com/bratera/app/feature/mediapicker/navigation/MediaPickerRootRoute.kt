package com.bratera.app.feature.mediapicker.navigation

import com.bratera.app.navigation.route.LeafRoute
import com.bratera.app.navigation.route.Route
import kotlinx.serialization.Serializable

/**
 * Destinations of the media picker activity's graph. The editor and preview routes carry the id
 * of the selected media as JSON params.
 */
object MediaPickerRootRoute {
    /** The gallery grid, where the picker starts. */
    @Serializable
    data object MediaSelectionRoute : LeafRoute()

    /** Hands the cancelled result to the activity. */
    @Serializable
    data object CancelRoute : LeafRoute()

    /** The pager over the selected items. */
    @Serializable
    data object MediaEditorRoute : LeafRoute()

    @Serializable
    class PreviewRoute : LeafRoute {
        constructor(params: Params) : super(params)

        data class Params(val mediaId: Long) : Route.Params()
    }

    @Serializable
    class ImageEditorRoute : LeafRoute {
        constructor(params: Params) : super(params)

        data class Params(val mediaId: Long) : Route.Params()
    }

    @Serializable
    class VideoEditorRoute : LeafRoute {
        constructor(params: Params) : super(params)

        data class Params(val mediaId: Long) : Route.Params()
    }
}
