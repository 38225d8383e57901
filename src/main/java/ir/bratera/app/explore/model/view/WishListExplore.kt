/*
 * Gson maps a JSON object with an integer id and a nested metadata object, both Serializable.
 */
package ir.bratera.app.explore.model.view

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class WishListExplore(
    @SerializedName("id")
    val id: Int,
    @SerializedName("metadata")
    val metaData: WishListExploreMeta
) : Serializable
