/*
 * Request body carrying the story ids, sent as the story_ids array.
 */
package ir.bratera.app.realstory.data.entity

import com.google.gson.annotations.SerializedName

data class SingleStoryBody(
    @SerializedName("story_ids")
    val storyIds: ArrayList<Int> = ArrayList(),
)
