/*
 * Carries actions on user rows in search results back to their owner: opening a profile, following
 * and closing.
 */
package ir.bratera.app.search.fragment.users

import ir.bratera.app.feed.oldclasses.model.followsuggestion.UsersItem

interface UserSearchListener {
    fun onUserClick(user: UsersItem, position: Int)
    fun onFollow(userHash: String?, follow: Boolean, position: Int)
    fun onClose(position: Int)
}
