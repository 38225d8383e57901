/*
 * Maps a JSON body with nested token and user objects. Gson fills the outer class and builds each
 * nested class from the object under its matching key.
 */
package ir.bratera.app.login.model

import com.google.gson.annotations.SerializedName

data class OtpRequestModel(
    @SerializedName("token")
    val token: Token,
    @SerializedName("user")
    val user: User
) {

    /**
     * The access and refresh tokens are kept as strings, expires_in is read as an Int, and
     * token_type is kept as free text.
     */
    data class Token(
        @SerializedName("access_token")
        val accessToken: String,
        @SerializedName("expires_in")
        val expiresIn: Int,
        @SerializedName("refresh_token")
        val refreshToken: String,
        @SerializedName("token_type")
        val tokenType: String
    )

    data class User(
        @SerializedName("hash_id")
        val hashId: String,
        @SerializedName("id")
        val id: Int
    )
}
