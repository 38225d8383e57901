/*
 * Gson request body pairing a user id with a new email.
 */
package ir.bratera.app.offerdialog.email

import com.google.gson.annotations.SerializedName

data class UserUpdateEmailModel(
    @SerializedName("id") val userID: Int,
    @SerializedName("email") val email: String
)
