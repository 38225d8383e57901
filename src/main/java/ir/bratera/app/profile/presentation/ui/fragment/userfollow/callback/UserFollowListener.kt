/*
 * Actions a person row can trigger: follow or unfollow by hashId, or show a ban sheet.
 */
package ir.bratera.app.profile.presentation.ui.fragment.userfollow.callback

interface UserFollowListener {

    fun follow(hashId: String)
    fun unFollow(hashId: String)
    fun showBanBottomSheet()
}
