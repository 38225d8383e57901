/*
 * Builds an analytics event for a story from its user item, flattening nullable vendor data into
 * defaults and booleans into strings.
 */
package com.bratera.app.feature_story.preview.presenetation.ui.user

import com.bratera.app.feature_story.preview.domain.model.RealStoryUiModel
import com.bratera.app.feature_story.preview.presenetation.event.EventRealStory

const val RULES_LINK = "https://marketplace.example/about/terms-of-story?client=app"
private const val TRUE = "true"
private const val FALSE = "false"
private const val ZERO = 0L

fun buildEventStory(
    item: RealStoryUiModel.UserItem,
    story: RealStoryUiModel.Story,
): EventRealStory =
    EventRealStory().apply {
        storyId = story.storyId
        // A missing vendor yields id 0 and an empty identifier and name.
        vendorId = item.vendor?.id ?: ZERO
        vendorIdentifier = item.vendor?.identifier.orEmpty()
        vendorName = item.vendor?.title.orEmpty()
        createdAt = story.createdAt
        // A null or empty seenAt counts as unseen.
        isSeen = if (story.seenAt.isNullOrEmpty()) FALSE else TRUE
        isLike = story.isLiked.toString()
        isFollow = item.isFollowed.toString()
        userIdCreated = story.userId
        hasVideo = if (story.isVideo()) TRUE else FALSE
        // Any non-null photoUrl, even an empty one, reports a photo.
        hasPhoto = if ((story.photoUrl == null).not()) TRUE else FALSE
        entityTypeId = story.entityTypeId.orEmpty()
        // No product entity gives entityId 0.
        entityId = story.productEntity?.id ?: ZERO
        comesFrom = item.itemUiMetaData.comesFrom.title
    }
