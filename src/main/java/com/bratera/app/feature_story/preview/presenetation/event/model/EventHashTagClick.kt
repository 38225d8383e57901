/*
 * Describes a hashtag click as a StructuredEvent named "hashtag_clicked", whose keyword, story id
 * and origin fields Gson writes under snake_case keys.
 */
package com.bratera.app.feature_story.preview.presenetation.event.model

import com.bratera.app.tracker.domain.model.StructuredEvent
import com.google.gson.annotations.SerializedName

data class EventHashTagClick(
    @SerializedName("keyword")
    var keyword: String = "",
    @SerializedName("story_id")
    var storyId: Long = 0,
    @SerializedName("comes_from")
    var comesFrom: String = ""
) : StructuredEvent("hashtag_clicked")
