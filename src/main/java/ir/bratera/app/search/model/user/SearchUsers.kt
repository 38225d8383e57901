/*
 * Gson reads a user search response into this serializable holder: its meta counters plus the
 * matching users.
 */
package ir.bratera.app.search.model.user

import com.google.gson.annotations.SerializedName

import ir.bratera.app.feed.oldclasses.model.followsuggestion.UsersItem

import java.io.Serializable

class SearchUsers : Serializable {
    @SerializedName("meta")
    var meta: SearchProductMeta = SearchProductMeta()

    /**
     * Nullable, because Gson can write null here when the JSON value is null.
     */
    @SerializedName("users")
    var users: ArrayList<UsersItem>? = ArrayList()
}
