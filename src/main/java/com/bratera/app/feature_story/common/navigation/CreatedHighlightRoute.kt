/*
 * Leaf route whose parameters carry a list of RealStoryUiModel.Story items, handed to the
 * LeafRoute base through the single constructor.
 */
package com.bratera.app.feature_story.common.navigation

import com.bratera.app.feature_story.preview.domain.model.RealStoryUiModel
import com.bratera.app.navigation.route.LeafRoute
import com.bratera.app.navigation.route.Route
import kotlinx.serialization.Serializable

@Serializable
public class CreatedHighlightRoute : LeafRoute {
    public constructor(params: Params) : super(params)

    /**
     * Being a data class, two Params with equal story lists compare equal and share a hash code.
     */
    public data class Params(
        val stories: List<RealStoryUiModel.Story>
    ) : Route.Params()
}
