/*
 * A user entry read by Gson with a numeric id, avatar, hash id and name, each defaulting to zero
 * or empty.
 */
package ir.bratera.app.common.utils.other.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class UsersItem : Serializable {
    @SerializedName("id")
    var id = 0

    @SerializedName("avatar")
    val avatar = ""

    @SerializedName("hashId")
    val hashId = ""

    @SerializedName("name")
    val name = ""
}
