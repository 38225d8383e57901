package callback

/**
 * The actions of an invite-friends row: open a user's profile, follow a user, or share the app link
 * with a contact who is not yet a user. position is the row the action came from.
 */
interface InviteFriendCallBack {
    fun openProfile(userHashId: String): Unit = onChooseContactsClick(userHashId)
    fun followUser(position: Int, userHashId: String): Unit = onFollowUserButtonClick(position, userHashId)
    fun shareAppLink(position: Int, name: String?): Unit = onShareLinkClick(position, name)

    /**
     * The friends list's names of the same three actions. Each name of a pair calls the other, so
     * a screen implements one name of each.
     */
    fun onChooseContactsClick(userHashId: String): Unit = openProfile(userHashId)
    fun onFollowUserButtonClick(position: Int, userHashId: String): Unit = followUser(position, userHashId)
    fun onShareLinkClick(position: Int, link: String?): Unit = shareAppLink(position, link)
}
