package referralpage

import com.google.gson.annotations.SerializedName
import referralsteps.ReferralStepItems

/**
 * One entry of the referral page's explore section: the page's header texts, its how-it-works
 * steps, its banners and an optional action button.
 */
data class ReferralPage(
    @SerializedName("content")
    val content: Content = Content()
) {
    data class Content(
        @SerializedName("title")
        val title: String? = null,
        @SerializedName("description")
        val description: String? = null,
        @SerializedName("subtitle")
        val subtitle: String? = null,
        @SerializedName("steps")
        val steps: List<ReferralStepItems.Step>? = null,
        @SerializedName("banners")
        val banners: List<Banner> = emptyList(),
        @SerializedName("action")
        val action: Action? = null
    )

    data class Banner(
        @SerializedName("image")
        val image: String = "",
        @SerializedName("link")
        val link: String = ""
    )

    data class Action(
        @SerializedName("is_visible")
        val isVisible: Boolean = false,
        @SerializedName("text")
        val text: String = "",
        @SerializedName("link")
        val link: String = ""
    )
}
