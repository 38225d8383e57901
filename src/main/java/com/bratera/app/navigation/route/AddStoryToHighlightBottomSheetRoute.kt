/*
 * Declares a serializable leaf route whose only constructor hands its Params to LeafRoute.
 */
package com.bratera.app.navigation.route

import kotlinx.serialization.Serializable

@Serializable
class AddStoryToHighlightBottomSheetRoute : LeafRoute {

    constructor(params: Params) : super(params)

    /**
     * Both result keys default to the companion constants, and only closeResultKey may be null.
     */
    data class Params(
        val storyId: Long,
        val applyResultKey: String = DEFAULT_APPLY_RESULT_KEY,
        val closeResultKey: String? = DEFAULT_CLOSE_RESULT_KEY
    ) : Route.Params()

    companion object {

        const val DEFAULT_APPLY_RESULT_KEY = "onApplyClicked"
        const val DEFAULT_CLOSE_RESULT_KEY = "onAddToHighlightClosed"
    }
}
