/*
 * Shows a paginated list of people who follow a user, or whom the user follows, choosing which
 * list from its arguments and loading pages from UserFollowViewModel flows into a
 * UserFollowAdapter. newInstance packs the flag, ids and optional follower ids into the arguments,
 * and lazy fields read them back. After the view is laid out, onViewCreated subscribes to follow
 * events, builds the adapter and list, and starts the first load. Scrolling to the end requests
 * more pages while the shared offset is nonzero, and onRefresh resets that offset to start over.
 * Follow and unfollow taps post a request and reload the list when it does not succeed.
 */
package ir.bratera.app.profile.presentation.ui.fragment.userfollow.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.bratera.app.api_story.service.model.request.PostFollowRequestModel
import com.bratera.app.common.features.eventbus.EventBus
import com.bratera.app.common.eventbus.event.FollowEvent
import com.bratera.app.currentuser.CurrentUserManager
import com.bratera.app.navigation.screen.BanBottomSheet
import com.bratera.app.navigation.screen.BanBottomSheetInitialModel
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.app.R
import ir.bratera.app.common.base.BaseSimpleFragment
import ir.bratera.app.common.base.Status
import com.bratera.app.feature_wishlist.extensions.onLoadMore
import ir.bratera.app.common.extension.verticalLinearLayoutManager
import ir.bratera.app.profile.presentation.ui.fragment.userfollow.adapter.UserFollowAdapter
import ir.bratera.app.profile.presentation.ui.fragment.userfollow.callback.UserFollowListener
import ir.bratera.app.profile.presentation.ui.fragment.userfollow.data.UserFollowViewModel
import ir.bratera.app.profile.presentation.ui.fragment.userfollow.model.PersonItemUIModel
import ir.bratera.app.user.data.UserViewModel
import javax.inject.Inject
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch

@AndroidEntryPoint
class UserFollowFragment : Hilt_UserFollowFragment(), UserFollowListener {
    /**
     * Marks each loaded row with whether the signed-in user is socially banned; a missing user
     * counts as not banned.
     */
    @Inject
    lateinit var currentUserManager: CurrentUserManager
    companion object {
        /**
         * Argument keys. The non-private ones let other code read the same bundle entries.
         */
        const val IS_FOLLOWER_LIST = "isFollowerList"

        private const val USER_HASH_ID = "hashId"

        const val USER_ID = "userID"
        const val FOLLOWER_IDS = "followerIds"

        /**
         * Puts every value in the arguments bundle so the values are restored when the system
         * recreates the fragment. followerIds defaults to an empty list, and an empty list skips
         * the toolbar setup in onViewCreated.
         */
        @JvmStatic
        fun newInstance(
            isFollowerList: Boolean,
            hashId: String,
            userId: String,
            followerIds: ArrayList<String> = arrayListOf()
        ): UserFollowFragment {
            val fragment = UserFollowFragment()
            val bundle = Bundle()
            bundle.apply {
                putBoolean(IS_FOLLOWER_LIST, isFollowerList)
                putString(USER_HASH_ID, hashId)
                putString(USER_ID, userId)
                putStringArrayList(FOLLOWER_IDS, followerIds)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Scoped to this fragment, so its offset lasts across reloads and is shared by getData, the
     * load-more handler and onRefresh.
     */
    private val viewModel: UserFollowViewModel by viewModels()

    /**
     * Without arguments, the fragment shows the following list.
     */
    private val isFollowerList by lazy {
        arguments?.getBoolean(IS_FOLLOWER_LIST) ?: false
    }
    /**
     * getData parses this with toInt, so it must hold a decimal integer. The "0" fallback applies
     * when there are no arguments or the key is absent.
     */
    private val userId by lazy {
        arguments?.getString(USER_ID) ?: "0"
    }
    /**
     * Stored as strings and parsed to Long when followers are requested.
     */
    private val followerIds by lazy {
        arguments?.getStringArrayList(FOLLOWER_IDS).orEmpty()
    }

    private val userViewModel: UserViewModel by lazy {
        ViewModelProvider(this).get(UserViewModel::class.java)
    }
    override fun showBottomNavigation(): Boolean = false

    override fun showToolbar(): Boolean = true

    /**
     * Picks the follower or following request, collects its status stream and turns each status
     * into a view state. It runs on the fragment's lifecycleScope, so collection ends when the
     * fragment is destroyed, not when its view is. An exception in the flow and an ERROR status
     * both show an error view whose retry calls getData again with the current offset.
     */
    private fun getData() {
        lifecycleScope.launch {

            if (isFollowerList) {
                // The follower request takes the user id and the follower ids converted to Long
                // values.
                viewModel.getUserFollower(
                    userId = userId.toInt(),
                    listOf(followerIds.map { it.toLong() })[0]
                ).catch {
                    showErrorView(
                        retryButtonClick = {
                            getData()
                        },
                    )
                }.collect {
                    // Before rendering, each row gets the current user's social ban flag, so every
                    // row in a page carries the same ban state.
                    var users = it.data
                    users?.map {
                        it.isCurrentUserSocialBan = currentUserManager.getCurrentUser()?.isSocialBanned ?: false
                    }
                    when (it.status) {
                        Status.SUCCESS -> {
                            // paginationCondition is false at an offset of 10 or less and true
                            // from 11 upward, for example at an offset of 20.
                            showItems(
                                paginationCondition = viewModel.offset > 10,
                                data = users as ArrayList<Any>
                            )
                        }
                        Status.ERROR -> {
                            showErrorView(
                                retryButtonClick = {
                                    getData()
                                },
                            )
                        }
                        Status.LOADING -> {
                            showLoading()
                        }
                        Status.EMPTY -> showEmptyView()
                        else -> {}
                    }
                }
            } else {
                // The following request needs only the user id. The status handling below matches
                // the follower branch.
                viewModel.getUserFollowing(userId.toInt()).catch {
                    showErrorView(
                        retryButtonClick = {
                            getData()
                        },
                    )
                }.collect {
                    var users = it.data
                    users?.map {
                        it.isCurrentUserSocialBan = currentUserManager.getCurrentUser()?.isSocialBanned ?: false
                    }
                    when (it.status) {
                        Status.SUCCESS -> {
                            showItems(
                                paginationCondition = viewModel.offset > 10,
                                data = users as ArrayList<Any>
                            )
                        }
                        Status.ERROR -> {
                            showErrorView(
                                retryButtonClick = {
                                    getData()
                                },
                            )
                        }
                        Status.LOADING -> {
                            showLoading()
                        }
                        Status.EMPTY -> showEmptyView()
                        else -> {}
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Deferred with post so this work runs after the current layout pass.
        view.post {
            updateUser()
            // Pull-to-refresh is turned off, so reloads come only from onRefresh and the error
            // view's retry.
            binding?.swipeRefresh?.isRefreshing = false
            binding?.swipeRefresh?.isEnabled = false
            if (activity != null) {
                // A retained adapter that still has items is kept, so returning to this fragment
                // reuses its rows instead of building a new adapter and fetching again.
                if (simpleAdapter == null || simpleAdapter!!.itemCount == 0) {
                    simpleAdapter = UserFollowAdapter(
                        this,
                        this
                    )
                    setRecyclerView()
                    getData()
                }
            }
            // A non-empty follower id list sets up the toolbar: search and basket are hidden, and
            // the follower title and back button are shown.
            if (followerIds.isNotEmpty()) {
                fragmentNavigation.setSearchVisibility(false, "")
                fragmentNavigation.setBasketVisibility(false)
                fragmentNavigation.setTitleVisibility(true, resources.getString(R.string.follower))
                fragmentNavigation.setBackVisibility(true)
            }

        }

    }

    @SuppressLint("WrongConstant")
    private fun setRecyclerView() {
        binding?.recyclerview?.apply {
            // Zero means left-to-right. Using the raw int is why the WrongConstant lint warning is
            // suppressed.
            layoutDirection = 0
            setHasFixedSize(true)
            verticalLinearLayoutManager(context)
            adapter = simpleAdapter
            isNestedScrollingEnabled = true
            // More is loaded only when the adapter is not already loading, which prevents repeated
            // requests while a page is in flight. An offset of zero also skips the request here.
            onLoadMore {
                if (!simpleAdapter!!.isLoading && viewModel.offset != 0) {
                    simpleAdapter?.showLoading()
                    getData()
                }
            }
        }
    }


    /**
     * Keeps follow buttons in step with follow changes announced on the event bus.
     */
    private fun updateUser() {

        // Tied to the view lifecycle, so the collector stops when the view is destroyed and a new
        // one starts on the next onViewCreated.
        viewLifecycleOwner.lifecycleScope.launch {
            EventBus.events
                .filterIsInstance<FollowEvent>()
                .collectLatest { event ->
                    currentCoroutineContext().ensureActive()
                    val adapter = simpleAdapter
                    if (adapter is UserFollowAdapter) {
                        // Each person row whose id matches the event's user is updated in place
                        // and redrawn with the item as payload. Rows of other types are skipped.
                        adapter.items.forEach { item ->
                            if (item is PersonItemUIModel && item.id == event.userId) {
                                item.isFollowedByCurrentUser = event.isFollow
                                simpleAdapter?.let {
                                    // indexOf gives the row's current position. 0 is used only if
                                    // the adapter has become null.
                                    it.notifyItemChanged(simpleAdapter?.items?.indexOf(item) ?: 0, item)
                                }
                            }
                        }
                    }
                }
        }

    }

    /**
     * Follow User
     * @param hashId String
     */
    override fun follow(hashId: String) {
        lifecycleScope.launch {
            // Follow and unfollow send the same request with a different action string. A failed
            // request, or a status other than success (empty), reloads the list so the rows show
            // the stored follow state.
            viewModel.follow(PostFollowRequestModel(hashId, "follow"))
                .catch { onRefresh() }.collect {
                    if (it.status == Status.ERROR || it.status == Status.EMPTY) onRefresh()
                }
        }
    }

    /**
     * With the offset reset to zero, getData requests the list from the start.
     */
    override fun onRefresh() {
        viewModel.offset = 0
        getData()
    }

    /**
     * Opens the ban sheet for the social ban type.
     */
    override fun showBanBottomSheet() {
        navigator.pushTo(
            BanBottomSheet(
                BanBottomSheetInitialModel(
                    BanBottomSheetInitialModel.UserBannedType.SOCIAL
                )
            )
        )
    }

    /**
     * unFollow User
     * @param hashId String
     */
    override fun unFollow(hashId: String) {
        lifecycleScope.launch  {
            // Sends the same request as follow, with the "unfollow" action. A failure or a status
            // of ERROR or EMPTY reloads the list.
            viewModel.follow(PostFollowRequestModel(hashId, "unfollow"))
                .catch { onRefresh() }.collect {
                    if (it.status == Status.ERROR || it.status == Status.EMPTY) onRefresh()
                }
        }

    }
}
