/*
 * Callback for deleting a follow-suggestion item, given its position, nullable user and rank.
 */
package ir.bratera.app.feed.callback.feed

import ir.bratera.app.feed.oldclasses.model.followsuggestion.UsersItem

interface FeedListener {
    fun onDeleteItemInFollowSuggestionAdapter(position: Int, userItem: UsersItem?, rank: Int)
}
