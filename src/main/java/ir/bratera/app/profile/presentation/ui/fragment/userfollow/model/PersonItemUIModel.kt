/*
 * Holds one person's profile for display in a follow list, with nested avatar URLs and vendor
 * details; every property is nullable except the ban flag, which defaults to false.
 */
package ir.bratera.app.profile.presentation.ui.fragment.userfollow.model

/**
 * The follow and ban flags are var, so they can change in place, and since data-class equality
 * includes them, changing one alters equals and hashCode.
 */
data class PersonItemUIModel(
    val avatar: Avatar?,
    val city: String?,
    val cityId: Int?,
    val createdAt: String?,
    val followerCount: Int?,
    val followingCount: Int?,
    val hashId: String?,
    val id: Int?,
    var isFollowedByCurrentUser: Boolean?,
    val lastActivity: String?,
    val name: String?,
    val username: String?,
    val vendor: Vendor?,
    val vendorId: Int?,
    var isCurrentUserSocialBan: Boolean = false
) {
    data class Avatar(
        val extraSmall: String?,
        val large: String?,
        val medium: String?,
        val small: String?,
    )

    data class Vendor(
        val id: Int?,
        val identifier: String?,
        val name: String?,
        val status: Status?
    ) {

        data class Status(
            val id: Int?,
            val title: String?
        )
    }
}
