package ir.bratera.app.account.data

import com.bratera.app.api_story.service.model.response.GetFollowStatsResponseModel
import com.bratera.app.common.features.NewBaseViewModel
import com.bratera.app.common.features.mvvm.ViewDataWrapper
import com.bratera.app.common.features.old.UIDataWrapper
import com.bratera.app.currentuser.entity.CurrentUser
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import javax.inject.Inject

/**
 * The account screen's data: the signed-in user, the credit, the follow counts and the number of
 * purchases still to review. Each fetch emits Loading, then the result.
 */
@HiltViewModel
class AccountViewModel @Inject constructor(
    private val accountRepository: AccountRepository
) : NewBaseViewModel() {

    val currentUser: CurrentUser?
        get() = currentUserManager.getCurrentUser()

    /** The user's total credit; a response without a total counts as 0. */
    fun getUserCredit(): Flow<ViewDataWrapper<Int>> = merge(
        flowOf(ViewDataWrapper.Loading),
        fetchData { accountRepository.getUserCredit() }.map {
            when (it) {
                is UIDataWrapper.Failure -> ViewDataWrapper.Failure(it.error)
                is UIDataWrapper.Success -> ViewDataWrapper.Success(it.data?.total ?: 0)
            }
        }
    )

    /** The signed-in user's follower and following counts; nothing is fetched without a user. */
    fun getFollowStats(): Flow<ViewDataWrapper<GetFollowStatsResponseModel>> {
        val userId = currentUser?.currentUserId ?: return emptyFlow()
        return merge(
            flowOf(ViewDataWrapper.Loading),
            fetchData { accountRepository.getFollowStats(userId.toInt()) }.map {
                when (it) {
                    is UIDataWrapper.Failure -> ViewDataWrapper.Failure(it.error)
                    is UIDataWrapper.Success -> ViewDataWrapper.Success(it.data)
                }
            }
        )
    }

    /** How many purchased items are still unreviewed; a response without a count counts as 0. */
    fun getUnReviewCount(): Flow<ViewDataWrapper<Int>> = merge(
        flowOf(ViewDataWrapper.Loading),
        fetchData { accountRepository.getUserUnreviewed() }.map {
            when (it) {
                is UIDataWrapper.Failure -> ViewDataWrapper.Failure(it.error)
                is UIDataWrapper.Success -> ViewDataWrapper.Success(it.data.totalCount ?: 0)
            }
        }
    )

    /** Clears the stored user, its order count and cache time (on log-out). */
    fun deleteUserData() {
        currentUserManager.removeData()
    }

    /** The stored order count of the user; none counts as 0. */
    fun getCurrentUserOrderCount(): Int = currentUserManager.getUserOrderCount() ?: 0

    /**
     * 0 gives "New_user", 1 "New_customer", any other count "Return_customer"; never null, since
     * the account screen's event map takes no null values.
     */
    fun getUserType(orderCount: Int) = when (orderCount) {
        0 -> "New_user"
        1 -> "New_customer"
        else -> "Return_customer"
    }
}
