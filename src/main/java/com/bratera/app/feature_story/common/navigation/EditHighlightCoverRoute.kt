/*
 * Leaf route whose parameters carry one RealStoryUiModel.UserItem, passed to the LeafRoute base by
 * its only constructor.
 */
package com.bratera.app.feature_story.common.navigation

import com.bratera.app.feature_story.preview.domain.model.RealStoryUiModel
import com.bratera.app.navigation.route.LeafRoute
import com.bratera.app.navigation.route.Route
import kotlinx.serialization.Serializable

@Serializable
public class EditHighlightCoverRoute : LeafRoute {
    public constructor(params: Params) : super(params)

    /**
     * Holds a single item rather than a list, unlike the parameters of CreatedHighlightRoute.
     */
    public data class Params(val highlightItem: RealStoryUiModel.UserItem) : Route.Params()
}
