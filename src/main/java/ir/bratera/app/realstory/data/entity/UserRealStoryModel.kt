/*
 * Wraps one stories item, which may be null, and is Serializable so Java serialization can pass
 * it.
 */
package ir.bratera.app.realstory.data.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class UserRealStoryModel(
    @SerializedName("stories")
    var stories: RealStoryModel.Item? = null,
) : Serializable
