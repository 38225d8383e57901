/*
 * Gson-serialized feed-view log whose action and temp fields hold fixed defaults, while callers
 * append entries to the public items list.
 */
package ir.bratera.app.feed.model.log

import com.google.gson.annotations.SerializedName
import feedlog.FeedItem
import java.io.Serializable

class FeedViewLog : Serializable {
    @SerializedName("action")
    private var action: String = "feed_view"

    @SerializedName("temp")
    private var temp: String = "android.customer"

    @SerializedName("items")
    val items: ArrayList<FeedItem> = arrayListOf()
}
