/*
 * Gson-mapped feed activity holding a post, its extra context and a time string, of which only
 * post is public and mutable.
 */
package ir.bratera.app.feed.model

import activitymodel.ActivityExtraContext
import activitymodel.ActivityPost
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Activity(
    @SerializedName("extra_context")
    private val extraContext: ActivityExtraContext,
    @SerializedName("post")
    var post: ActivityPost,
    @SerializedName("time")
    private val time: String
) : Serializable
