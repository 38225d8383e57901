/*
 * Collects the account screen's remote data from the review, wallet and story data sources, each
 * through a suspend call that returns a DataWrapper. Only the credit call reshapes its result: a
 * success carrying null data becomes a success holding an empty GetUserCreditResponseModel, while
 * a failure is passed through unchanged.
 */
package ir.bratera.app.account.data

import com.bratera.app.api.review.source.ReviewApiDataSource
import com.bratera.app.api.review.v2.model.response.GetUserUnreviewedResponse
import com.bratera.app.api_story.service.model.response.GetFollowStatsResponseModel
import com.bratera.app.api_story.source.StoryApiDatasource
import com.bratera.app.api_wallet.model.GetUserCreditResponseModel
import com.bratera.app.api_wallet.source.WalletApiDatasource
import com.bratera.app.common.DataWrapper
import javax.inject.Inject

class AccountRepository @Inject constructor(
    private val reviewApiDataSource: ReviewApiDataSource,
    private val walletApiDatasource: WalletApiDatasource,
    private val storyApiDatasource: StoryApiDatasource
) {
    suspend fun getUserUnreviewed(): DataWrapper<GetUserUnreviewedResponse> {
        return reviewApiDataSource.getUserUnreviewedV2(1, 0, null, null)
    }

    suspend fun getFollowStats(userId: Int): DataWrapper<GetFollowStatsResponseModel> {
        // The data source takes a Long id, so the Int is widened, and every Int value fits.
        return storyApiDatasource.getFollowStats(userId = userId.toLong())
    }

    suspend fun getUserCredit(): DataWrapper<GetUserCreditResponseModel> {
        // A null payload is replaced here so that callers handling Success always get a non-null
        // model.
        return when (val result = walletApiDatasource.getUserCredit()) {
            is DataWrapper.Success -> DataWrapper.Success(result.data ?: GetUserCreditResponseModel())
            is DataWrapper.Failure -> result
        }
    }

}
