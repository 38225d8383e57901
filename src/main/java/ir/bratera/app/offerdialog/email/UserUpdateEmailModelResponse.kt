/*
 * Gson reply carrying only the id of the updated user.
 */
package ir.bratera.app.offerdialog.email

import com.google.gson.annotations.SerializedName

data class UserUpdateEmailModelResponse(
    @SerializedName("id") val userID: Int
)
