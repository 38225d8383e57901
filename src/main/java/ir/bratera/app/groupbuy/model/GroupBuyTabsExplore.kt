/*
 * A serializable Gson model pairing a private id with metadata that can be read but not set from
 * outside, with value equality.
 */
package ir.bratera.app.groupbuy.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class GroupBuyTabsExplore : Serializable {
    @SerializedName("id")
    private var id = 0

    @SerializedName("metadata")
    var metadata: GroupBuyTabsExploreMeta? = null
        private set
    /**
     * Matches only when both id and metadata agree, where null metadata equals null metadata.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GroupBuyTabsExplore) return false
        if (id != other.id) return false
        return if (metadata != other.metadata) false else true
    }

    /**
     * Equals that id times 31 plus the metadata hash (0 if null), which is consistent with equals.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + (metadata?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "GroupBuyTabsExplore(id=$id, metaData=$metadata)"
    }
}
