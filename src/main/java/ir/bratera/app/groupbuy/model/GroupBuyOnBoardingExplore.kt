/*
 * A Gson-mapped, serializable model with a private id and externally read-only metadata, compared
 * by value over both fields.
 */
package ir.bratera.app.groupbuy.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class GroupBuyOnBoardingExplore : Serializable {
    @SerializedName("id")
    private var id = 0

    @SerializedName("metadata")
    var metadata: GroupBuyUnBoardingExploreMeta? = null
        private set
    /**
     * Equal only when the ids match and the metadata are equal; two null metadata values count as
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GroupBuyOnBoardingExplore) return false
        if (id != other.id) return false
        return if (metadata != other.metadata) false else true
    }

    /**
     * Folds the metadata hash into id with factor 31, adding 0 for null, so equal objects hash
     * alike.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + (metadata?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "GroupBuyOnBoardingExplore(id=$id, metaData=$metadata)"
    }
}
