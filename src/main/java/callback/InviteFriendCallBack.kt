package callback

/**
 * The actions of an invite-friends row: open a user's profile, follow a user, or share the app link
 * with a contact who is not yet a user. position is the row the action came from.
 */
interface InviteFriendCallBack {
    fun openProfile(userHashId: String)
    fun followUser(position: Int, userHashId: String)
    fun shareAppLink(position: Int, name: String?)
}
