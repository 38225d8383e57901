package ir.bratera.app.remotconfig.model.items

import com.google.gson.annotations.SerializedName

/** The invite page's texts from the server; an empty text keeps the app's own. */
data class InviteTexts(
    @SerializedName("title")
    val title: String = "",
    @SerializedName("description")
    val description: String = "",
    @SerializedName("signup_description")
    val signupDescription: String = "",
)
