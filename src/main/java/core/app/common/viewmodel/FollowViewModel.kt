package core.app.common.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import api.ApiResponse
import api.reviewPage
import com.bratera.chat.domain.hashId.Hashids
import core.app.common.data.model.PostAuthor
import core.app.shared.data.model.PageRequest
import core.app.shared.data.model.ProductReview
import ir.bratera.app.common.data.api.retrofit.RetrofitInterface
import ir.bratera.app.common.data.webapi.WebApi
import ir.bratera.app.data.paging.DataState
import ir.bratera.app.feed.oldclasses.model.AddFollowBody
import ir.bratera.app.user.UserViewModel
import kotlinx.coroutines.launch
import shared.core.app.data.remote.response.ApiResource

/**
 * A user's followers and followings for the older follow lists (the user named by hash id), and
 * following or unfollowing a person.
 */
class FollowViewModel(application: Application) : AndroidViewModel(application) {
    private val api = WebApi.getInstance().retrofit.create(RetrofitInterface::class.java)
    private val user = UserViewModel(application)

    private val followers = MutableLiveData<List<PostAuthor>>()
    private val followersState = MutableLiveData<DataState>()
    private val followings = MutableLiveData<List<PostAuthor>>()
    private val followingsState = MutableLiveData<DataState>()
    private var followersOf: String? = null
    private var followersCount = 0
    private var followingsOf: String? = null

    fun getFollowers(): LiveData<List<PostAuthor>> = followers
    fun getFollowersState(): LiveData<DataState> = followersState
    fun getFollowings(): LiveData<List<PostAuthor>> = followings
    fun getFollowingsState(): LiveData<DataState> = followingsState

    /** Loads up to count followers (one page when count is 0). */
    fun loadFollowers(hashId: String, count: Int) {
        followersOf = hashId
        followersCount = count
        load(followers, followersState) {
            api.getUserFollowers(Hashids.getIdByHashId(hashId), pageSize(count), 0)
                .map { PostAuthor(it.hashId, it.name, it.avatar?.small, it.isFollowedByCurrentUser == true) }
        }
    }

    fun loadFollowings(hashId: String) {
        followingsOf = hashId
        load(followings, followingsState) {
            api.getUserFollowings(Hashids.getIdByHashId(hashId), PAGE_SIZE, 0)
                .map { PostAuthor(it.hashId, it.name, it.avatar?.small, it.isFollowedByCurrentUser == true) }
        }
    }

    fun refreshFollowers() {
        followersOf?.let { loadFollowers(it, followersCount) }
    }

    fun refreshFollowings() {
        followingsOf?.let { loadFollowings(it) }
    }

    /** The older search screen's call: follows the person when follow is set, else unfollows. */
    fun setFollowing(hashId: String, follow: Boolean): LiveData<ApiResource<Any>> = updateFollow(hashId, !follow)

    /** Follows the person (or unfollows, when unfollow is set) for the signed-in user. */
    fun updateFollow(hashId: String, unfollow: Boolean): LiveData<ApiResource<Any>> = liveData {
        emit(
            try {
                ApiResource.success<Any>(
                    api.addFollow(user.getPreference("userID").toInt(), AddFollowBody(hashId, "user", unfollow))
                )
            } catch (e: Exception) {
                ApiResource.failure(e)
            }
        )
    }

    /**
     * The older post and feed screens' names of updateFollow: the flag is whether the person is
     * followed now (the row's state before the tap), so true unfollows.
     */
    fun follow(hashId: String, followed: Boolean): LiveData<ApiResource<Any>> = updateFollow(hashId, followed)

    fun toggleFollow(hashId: String, followed: Boolean): LiveData<ApiResource<Any>> = updateFollow(hashId, followed)

    fun setFollow(hashId: String, followed: Boolean): LiveData<ApiResource<Any>> = updateFollow(hashId, followed)

    /** The older screens' follow call: sends the body as given for the user id given. */
    fun follow(userId: String?, body: AddFollowBody): LiveData<ApiResource<Any>> = liveData {
        emit(
            try {
                ApiResource.success<Any>(api.addFollow(userId!!.toInt(), body))
            } catch (e: Exception) {
                ApiResource.failure(e)
            }
        )
    }

    /** One page of the reviews of the user named by hashId (the older profile's review list). */
    fun getUserReviews(hashId: String?, page: PageRequest): LiveData<ApiResponse<List<ProductReview>>> =
        reviewPage(
            WebApi.getInstance().retrofitApiInterface.getPersonReviews(hashId.orEmpty(), page.limit, page.offset),
            ProductReview::class.java,
        )

    private fun load(
        target: MutableLiveData<List<PostAuthor>>,
        state: MutableLiveData<DataState>,
        fetch: suspend () -> List<PostAuthor>,
    ) {
        state.value = DataState.LOADING
        viewModelScope.launch {
            try {
                val people = fetch()
                target.value = people
                state.value = if (people.isEmpty()) DataState.EMPTY else DataState.LOADED
            } catch (e: Exception) {
                state.value = DataState.FAILED
            }
        }
    }

    private fun pageSize(count: Int) = if (count > 0) count else PAGE_SIZE

    private companion object {
        const val PAGE_SIZE = 20
    }
}
