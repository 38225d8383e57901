/*
 * Helpers that update the user story list and its items. Each helper returns a changed copy and
 * leaves the receiver untouched. The list helpers replace or highlight whole user items. The item
 * helpers change metadata, seen state, highlight and like state. Like counts are strings that may
 * be written in Latin, Persian or Arabic-Indic digits, so they are parsed, changed by one and
 * written back in the same digit script.
 */
package com.bratera.app.feature_story.preview.presenetation.ui.user

import com.bratera.app.feature_story.preview.domain.model.RealStoryUiModel

private const val PERSIAN_DIGITS = "۰۱۲۳۴۵۶۷۸۹"
private const val ARABIC_INDIC_DIGITS = "٠١٢٣٤٥٦٧٨٩"

internal fun List<RealStoryUiModel.UserItem>.highlightStory(storyId: Long): List<RealStoryUiModel.UserItem> {
    // Only users that contain the story are copied. All other items keep the same instance.
    return map { item ->
        if (item.stories.any { it.storyId == storyId }) {
            item.withStoryHighlighted(storyId)
        } else {
            item
        }
    }
}

internal fun List<RealStoryUiModel.UserItem>.replaceItem(
    position: Int,
    item: RealStoryUiModel.UserItem,
): List<RealStoryUiModel.UserItem> {
    // An out-of-range position returns an unchanged copy; for example, position 5 on a 3-item
    // list.
    return toMutableList().apply {
        if (position in indices) {
            set(position, item)
        }
    }
}

internal fun RealStoryUiModel.UserItem.withUpdateView(updateView: Boolean = true): RealStoryUiModel.UserItem {
    return copy(itemUiMetaData = itemUiMetaData.copy(updateView = updateView))
}

internal fun RealStoryUiModel.UserItem.withTextMessage(message: String): RealStoryUiModel.UserItem {
    return copy(itemUiMetaData = itemUiMetaData.copy(textMessage = message))
}

internal fun RealStoryUiModel.UserItem.withSeenState(isSeen: Boolean): RealStoryUiModel.UserItem {
    return copy(itemUiMetaData = itemUiMetaData.copy(isSeen = isSeen))
}

internal fun RealStoryUiModel.UserItem.withCurrentStoryPosition(position: Int): RealStoryUiModel.UserItem {
    return copy(
        itemUiMetaData = itemUiMetaData.copy(
            currentStoryPosition = position.coerceIn(0, stories.lastIndex.coerceAtLeast(0)),
        ),
    )
}

internal fun RealStoryUiModel.UserItem.withPreservedCurrentStoryPosition(
    source: RealStoryUiModel.UserItem?,
): RealStoryUiModel.UserItem {
    // With no stories the item is returned as is, and its stored position is not clamped.
    if (stories.isEmpty()) return this
    // The previous item's position wins. For example, if the source was at 2 and the incoming item
    // at 0, with 5 stories the result is 2.
    return withCurrentStoryPosition(source?.itemUiMetaData?.currentStoryPosition ?: itemUiMetaData.currentStoryPosition)
}

internal fun RealStoryUiModel.UserItem.withSeenStory(storyId: Long): RealStoryUiModel.UserItem {
    val updatedStories = stories.map { story ->
        if (story.storyId == storyId && story.seenAt.isNullOrEmpty()) {
            story.copy(seenAt = STORY_SEEN_VALUE)
        } else {
            story
        }
    }
    // Recomputed over every story, so one unseen story keeps the user unseen. all() on an empty
    // list gives true.
    val isSeen = updatedStories.all { !it.seenAt.isNullOrEmpty() }
    return copy(
        stories = ArrayList(updatedStories),
        itemUiMetaData = itemUiMetaData.copy(isSeen = isSeen),
    )
}

internal fun RealStoryUiModel.UserItem.withRemovedStory(storyId: Long): RealStoryUiModel.UserItem {
    // Removing a story leaves currentStoryPosition and isSeen as they were.
    return copy(stories = ArrayList(stories.filterNot { it.storyId == storyId }))
}

internal fun RealStoryUiModel.UserItem.withStoryHighlighted(storyId: Long): RealStoryUiModel.UserItem {
    return copy(
        itemUiMetaData = itemUiMetaData.copy(updateView = true),
        stories = ArrayList(
            stories.map { story ->
                if (story.storyId == storyId) {
                    story.copy(isHighlighted = true)
                } else {
                    story
                }
            },
        ),
    )
}

internal fun RealStoryUiModel.UserItem.withStoryLikeState(
    storyId: Long,
    isLiked: Boolean,
): RealStoryUiModel.UserItem {
    return copy(
        stories = ArrayList(
            stories.map { story ->
                if (story.storyId == storyId) {
                    story.copy(
                        isLiked = isLiked,
                        likeCount = story.likeCount.updatedLikeCount(story.isLiked, isLiked),
                    )
                } else {
                    story
                }
            },
        ),
    )
}

private const val STORY_SEEN_VALUE = "Seen"

private fun String.updatedLikeCount(wasLiked: Boolean, isLiked: Boolean): String {
    // If the like state has not changed, the count is left alone, so a repeated effect cannot
    // count twice.
    if (wasLiked == isLiked) return this
    // A count with any non-digit character, such as "1K", is returned unchanged.
    val currentCount = parseLocalizedLong() ?: return this
    // For example, liking at "12" gives 13. Unliking at "0" stays at 0, so the result never has a
    // minus sign.
    val updatedCount = (currentCount + if (isLiked) 1 else -1).coerceAtLeast(0)
    return updatedCount.toLocalizedString(this)
}

// Parses digits of any script (Latin, Persian, Arabic-Indic); null if a non-digit is present
private fun String.parseLocalizedLong(): Long? {
    val normalizedValue = trim()
    if (normalizedValue.isEmpty()) return null
    var result = 0L
    normalizedValue.forEach { char ->
        val digit = Character.digit(char, 10)
        if (digit == -1) return null
        result = result * 10 + digit
    }
    return result
}

// Formats the number with the same digit script that source uses
private fun Long.toLocalizedString(source: String): String {
    val digits = when {
        // The digit script is chosen by checking for Persian digits first, then Arabic-Indic. A
        // Latin source falls back to plain toString.
        source.any { it in PERSIAN_DIGITS } -> PERSIAN_DIGITS
        source.any { it in ARABIC_INDIC_DIGITS } -> ARABIC_INDIC_DIGITS
        else -> return toString()
    }
    // Each Latin digit minus '0' indexes the digit table; for example, 13 becomes "۱۳". This works
    // because the count is never negative.
    return toString().map { char -> digits[char - '0'] }.joinToString(separator = "")
}
