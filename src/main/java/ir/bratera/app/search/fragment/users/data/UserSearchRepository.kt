/*
 * Passes user search and follow requests to the injected API helper and returns its reply, which
 * may be null.
 */
package ir.bratera.app.search.fragment.users.data

import ir.bratera.app.common.data.api.retrofit.ApiHelper
import ir.bratera.app.feed.model.follow.AddFollow
import ir.bratera.app.feed.oldclasses.model.AddFollowBody
import ir.bratera.app.search.model.DefaultFilter
import ir.bratera.app.search.model.user.SearchUsers
import javax.inject.Inject

class UserSearchRepository @Inject constructor(private val apiHelper: ApiHelper) {
    /**
     * Always searches with the fixed type "user" and the caller's filter.
     */
    suspend fun getUsers(filter: DefaultFilter): SearchUsers? =
        apiHelper.userSearch("user", filter)

    suspend fun follow(userId: Int, addFollowBody: AddFollowBody): AddFollow? =
        apiHelper.follow(userId, addFollowBody)
}
