/*
 * Injectable pass-through to ApiHelper for following a user and dismissing a follow suggestion;
 * both calls suspend and return nullable results unchanged.
 */
package ir.bratera.app.feed.adapter.follow.data

import ir.bratera.app.common.data.api.retrofit.ApiHelper
import ir.bratera.app.feed.model.follow.AddFollow
import ir.bratera.app.feed.oldclasses.model.AddFollowBody

import javax.inject.Inject

class PeopleSuggestionRepository @Inject constructor (
    private val apiHelper: ApiHelper
) {

    suspend fun follow(userId:Int, addFollowBody: AddFollowBody): AddFollow? {
        return apiHelper.follow(userId, addFollowBody)
    }

    /**
     * A null result is passed straight through, and the view model turns it into an error.
     */
    suspend fun ignoreSuggestion(userId: Int, targetUserId: Int): Boolean? {
        return apiHelper.ignoreSuggestion(userId, targetUserId)
    }

}
