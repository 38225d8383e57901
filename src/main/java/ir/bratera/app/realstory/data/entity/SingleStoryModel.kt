/*
 * Wraps the stories returned under the stories key, starting as empty.
 */
package ir.bratera.app.realstory.data.entity

import com.google.gson.annotations.SerializedName

data class SingleStoryModel(
    @SerializedName("stories")
    var stories: ArrayList<RealStoryModel.Story> = ArrayList(),
)
