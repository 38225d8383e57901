package com.bratera.app.feature_story.feed.presentation

import com.bratera.app.feature_story.preview.domain.model.RealStoryUiModel

// No content type is given, so every item gets null.
internal fun FeedStoryNoKey(items: List<RealStoryUiModel.UserItem>): (Int) -> Any? = { items[it]; null }
