/*
 * Groups fixed string names for story events and for the pages they occur on, as compile-time
 * constants inlined where used.
 */
package com.bratera.app.feature_story.preview.presenetation.event

object Events {
    const val EVENT_HASHTAG_CLICK = "hashtag_clicked"
    const val EVENT_NEW_STORY_VIEWED = "new_story_viewed"
    const val EVENT_STORY_FEED_VIEW = "story_feed_view"
    const val EVENT_STORY_LIKE_CLICKED = "story_like_clicked"
    const val EVENT_STORY_LINK_CLICKED = "story_link_clicked"
    const val EVENT_STORY_SHARE_CLICKED = "story_share_clicked"
    const val EVENT_STORY_PRODUCT_CLICKED = "story_product_clicked"
    /**
     * Its value differs from EVENT_HASHTAG_CLICK's, so the two names are not interchangeable.
     */
    const val EVENT_STORY_HASHTAG_CLICKED = "story_hashtag_clicked"

    const val PAGE_FEED = "feed"
    const val PAGE_STORY = "story"
}
