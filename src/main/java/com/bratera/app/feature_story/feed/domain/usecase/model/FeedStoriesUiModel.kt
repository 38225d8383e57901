/*
 * Mutable data holder pairing two nullable Long values and optional title/value metadata with one
 * RealStoryUiModel; every property has a default.
 */
package com.bratera.app.feature_story.feed.domain.usecase.model

import com.bratera.app.feature_story.preview.domain.model.RealStoryUiModel

data class FeedStoriesUiModel(
    var nextIdx: Long? = null,
    var lastId: Long? = null,
    var stories: RealStoryUiModel = RealStoryUiModel(),
    var metadata: Metadata? = null
) {
    data class Metadata(var title: String? = null, var value: String? = null)
}
