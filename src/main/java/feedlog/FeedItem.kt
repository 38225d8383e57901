package feedlog

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One viewed post of a feed view log: the post, its owner, its counts, the tab it was seen in and
 * the products attached to it.
 */
class FeedItem : Serializable {
    @SerializedName("post_id")
    var postId: Int = 0

    @SerializedName("user_id")
    var userId: Int = 0

    @SerializedName("like_count")
    var likeCount: Int = 0

    @SerializedName("comment_count")
    var commentCount: Int = 0

    @SerializedName("tab_name")
    var tabName: String? = null

    @SerializedName("product_ids")
    var productIds: ArrayList<Int> = arrayListOf()
}
