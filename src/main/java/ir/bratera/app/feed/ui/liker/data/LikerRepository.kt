package ir.bratera.app.feed.ui.liker.data

import ir.bratera.app.common.data.api.retrofit.ApiHelper
import ir.bratera.app.feed.model.follow.AddFollow
import ir.bratera.app.feed.oldclasses.model.AddFollowBody
import javax.inject.Inject

/**
 * The likers and reposters pages of a post or comment, and following one of them.
 */
class LikerRepository @Inject constructor(private val apiHelper: ApiHelper) {

    suspend fun getLiker(entityType: String, entityId: Int, userId: Int, limit: Int, offset: Int) =
        apiHelper.getLikers(entityType, entityId, userId, limit, offset)

    suspend fun getRePosts(postId: Int, userId: Int, limit: Int, offset: Int) =
        apiHelper.getReposters(postId, userId, limit, offset)

    suspend fun follow(userId: Int, addFollowBody: AddFollowBody): AddFollow? =
        apiHelper.follow(userId, addFollowBody)
}
