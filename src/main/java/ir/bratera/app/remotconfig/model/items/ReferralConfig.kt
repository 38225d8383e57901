package ir.bratera.app.remotconfig.model.items

import com.google.gson.annotations.SerializedName

/**
 * Which parts of the referral page are on: the contacts invite button, the page content from the
 * explore feed and the user's referral figures. All off unless the flag says so.
 */
data class ReferralConfig(
    @SerializedName("contact_invite_enabled")
    val isContactInviteEnabled: Boolean = false,
    @SerializedName("page_data_enabled")
    val isPageDataEnabled: Boolean = false,
    @SerializedName("user_data_enabled")
    val isUserDataEnabled: Boolean = false,
)
