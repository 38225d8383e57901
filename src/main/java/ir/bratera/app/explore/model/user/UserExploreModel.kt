/*
 * Describes a user entry filled by Gson: an id, nested Metadata and Avatar, plus nullable hash id,
 * name and point.
 */
package ir.bratera.app.explore.model.user

import com.google.gson.annotations.SerializedName
import ir.bratera.app.cart.basket.model.Avatar

class UserExploreModel {

    @SerializedName("id")
    var id: Int = 0
        /**
         * Outside code can read the id but cannot assign it.
         */
        private set

    @SerializedName("metadata")
    val metadata: Metadata = Metadata()

    @SerializedName("avatar")
    val avatar: Avatar = Avatar()

    @SerializedName("hashId")
    val hashId: String? = ""

    @SerializedName("name")
    val name: String? = ""

    @SerializedName("point")
    val point: Int? = 0

}
