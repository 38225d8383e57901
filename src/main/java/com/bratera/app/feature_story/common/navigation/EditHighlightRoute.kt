/*
 * Leaf route holding one RealStoryUiModel.UserItem in its parameters, shaped like
 * EditHighlightCoverRoute yet kept as a separate type.
 */
package com.bratera.app.feature_story.common.navigation

import com.bratera.app.feature_story.preview.domain.model.RealStoryUiModel
import com.bratera.app.navigation.route.LeafRoute
import com.bratera.app.navigation.route.Route
import kotlinx.serialization.Serializable

@Serializable
public class EditHighlightRoute : LeafRoute {
    /**
     * The only constructor declared here needs Params, so a route is never built without its item.
     */
    public constructor(params: Params) : super(params)

    public data class Params(
        val highlightItem: RealStoryUiModel.UserItem
    ) : Route.Params()
}
