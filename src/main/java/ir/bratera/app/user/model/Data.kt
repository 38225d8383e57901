/*
 * Gson model for the "data" object that holds the "currentUser" entry as a User.
 */
package ir.bratera.app.user.model

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("currentUser")
    val currentUser: User = User()
)
