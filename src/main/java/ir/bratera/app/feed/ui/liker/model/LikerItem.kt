package ir.bratera.app.feed.ui.liker.model

import ir.bratera.app.feed.ui.liker.data.LikerResponseItem

/**
 * One row of the likers list; a person the current user follows starts as FOLLOWED.
 */
class LikerItem(response: LikerResponseItem) {
    val id: Int = response.id
    val hashId: String = response.hashId
    val avatarUrl: String? = response.avatar
    val followersCount: Int = response.followersCount
    val followingCount: Int = response.followingCount
    var followState: Event.followState =
        if (response.isFollowed) Event.followState.FOLLOWED else Event.followState.UNFOLLOWED
}
