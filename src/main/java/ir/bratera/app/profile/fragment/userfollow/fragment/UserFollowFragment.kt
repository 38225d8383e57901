/*
 * Shows a paged list of one account's followers or of the accounts it follows. The choice comes
 * from bundle arguments that newInstance writes and the lazy properties read back. onViewCreated
 * builds the adapter once, sets up the RecyclerView and calls getData. getData collects a status
 * flow from UserFollowViewModel and switches between content, loading, empty and error views.
 * Follow and unfollow callbacks from the adapter send a change and reload the list on any error.
 */
package ir.bratera.app.profile.fragment.userfollow.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import callback.UserFollowCallback
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.app.databinding.FragmentCollectionCategoryBinding
import ir.bratera.app.R
import ir.bratera.app.common.base.BaseSimpleFragment
import ir.bratera.app.common.base.Status
import ir.bratera.app.common.extension.applyDefaults
import ir.bratera.app.common.extension.setOnEndReached
import ir.bratera.app.feed.oldclasses.model.AddFollowBody
import ir.bratera.app.profile.fragment.userfollow.adapter.UserFollowAdapter
import ir.bratera.app.profile.fragment.userfollow.data.UserFollowViewModel
import ir.bratera.app.profile.fragment.userfollow.model.Persons
import ir.bratera.app.user.data.UserViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

@AndroidEntryPoint
class UserFollowFragment : BaseSimpleFragment<FragmentCollectionCategoryBinding>(), UserFollowCallback {

    private val viewModel by viewModels<UserFollowViewModel>()

    /**
     * When the argument is absent this is false, so the fragment loads the following list by
     * default.
     */
    private val isFollowerList by lazy {
        arguments?.getBoolean("isFollowerList")
                ?: false
    }

    private val hashId by lazy {
        arguments?.getString("hashId") ?: ""
    }

    /**
     * Defaults to "0". getData calls toInt() on it, so any non-numeric value throws inside the
     * launched coroutine.
     */
    private val userId by lazy {
        arguments?.getString("userID") ?: "0"
    }

    /**
     * A non-empty list turns on a standalone mode: a titled toolbar with a back button, and no
     * bottom navigation. Each entry must parse as a Long in getData.
     */
    private val followerIds by lazy {
        arguments?.getStringArrayList("followerIds") ?: emptyList()
    }

    private val userViewModel by lazy {
        ViewModelProvider(this)[UserViewModel::class.java]
    }

    /**
     * Offset goes back to 0 before fetching, so the next SUCCESS passes false as setPersons' first
     * argument.
     */
    override fun onReload() {
        viewModel.offset = 0
        getData()
    }

    @SuppressLint("WrongConstant")
    fun setupRecyclerView() {
        binding?.recyclerView?.let {
            it.layoutDirection = View.LAYOUT_DIRECTION_LTR
            it.setHasFixedSize(true)
            it.applyDefaults(it.context)
            it.adapter = adapter
            it.isNestedScrollingEnabled = true
            // Loads the next page once the end of the list is reached
            it.setOnEndReached {
                // The offset check means scrolling never triggers a fetch while offset is 0; the
                // first page comes only from onViewCreated or onReload. The `!!` throws if the
                // adapter is null here.
                if (!adapter?.isLoadMoreDisabled!! && viewModel.offset != 0) {
                    adapter?.showLoadMore()
                    getData()
                }
            }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The work is posted so it runs after the view is attached. Pull-to-refresh is switched
        // off for this screen.
        view.post {
            binding?.swipeRefreshLayout?.isRefreshing = false
            binding?.swipeRefreshLayout?.isEnabled = false
            if (activity != null) {
                // An adapter that already holds items is kept, and no new fetch starts.
                if (adapter == null || adapter?.itemCount == 0) {
                    adapter = UserFollowAdapter(this, this)
                    setupRecyclerView()
                    getData()
                }
            }

            // Title and navigation setup only happens in the followerIds mode, matching
            // showToolbar.
            if (followerIds.isNotEmpty()) {
                fragmentNavigation.setSubtitle(false, "")
                fragmentNavigation.setShowSearch(false)
                fragmentNavigation.setTitle(true, this.resources.getString(R.string.follower))
                fragmentNavigation.setShowBack(true)

            }
        }
    }



    /**
     * Both branches share the same status handling and differ only in the view model call. Every
     * error path passes getData itself as the reload action.
     */
    fun getData() {
        lifecycleScope.launch {
            if (isFollowerList) {
                // The string ids are converted one by one; for example ["12", "7"] becomes [12L,
                // 7L].
                viewModel.getUserFollower(userId.toInt(), followerIds.map { it.toLong() })
                    .catch {
                        showError(onReloadListener = { getData() })
                    }
                    .collect {
                        when (it.status) {
                            Status.SUCCESS -> {
                                // The first argument is true whenever offset is not 0, as it is on
                                // pages after the first.
                                setPersons(viewModel.offset != 0, it.data!! as ArrayList<Persons>)
                            }
                            Status.ERROR -> {
                                showError(onReloadListener = { getData() })
                            }
                            Status.LOADING -> {
                                showLoading()
                            }
                            Status.EMPTY -> {
                                showEmpty()
                            }
                        }
                    }
            } else {
                viewModel.getUserFollowing(userId.toInt())
                    .catch {

                        showError(onReloadListener = { getData() })
                    }
                    .collect {
                        when (it.status) {
                            Status.SUCCESS -> {

                                setPersons(viewModel.offset != 0, it.data!! as ArrayList<Persons>)
                            }
                            Status.ERROR -> {

                                showError(onReloadListener = { getData() })
                            }
                            Status.LOADING -> {
                                showLoading()
                            }
                            Status.EMPTY -> {
                                showEmpty()
                            }
                        }
                    }
            }
        }
    }

    override fun follow(hashId: String) {
        lifecycleScope.launch {
            // The third AddFollowBody value is false here and true in unFollow. On an error the
            // list is reloaded so it shows the stored follow state.
            viewModel.follow(userViewModel.userId.toInt(), AddFollowBody(hashId, "user", false)).catch {
                onReload()
            }.collect {
                if (it.status == Status.ERROR) onReload()
            }
        }
    }



    override fun unFollow(hashId: String) {
        lifecycleScope.launch {
            viewModel.follow(userViewModel.userId.toInt(), AddFollowBody(hashId, "user", true))
                .catch {
                    onReload()
                }.collect {
                    if (it.status == Status.ERROR) onReload()
                }
        }
    }

    /**
     * This value and showToolbar are always opposites, so exactly one of the bottom navigation and
     * the toolbar is requested.
     */
    override fun showBottomNavigation(): Boolean {

        return followerIds.isEmpty()
    }

    override fun showToolbar(): Boolean {
        return followerIds.isNotEmpty()


    }

    /**
     * Each key written here must match the key its lazy property reads, including the capitalised
     * "userID". followerIds defaults to an empty list, which selects the non-standalone mode.
     */
    companion object {
        @JvmStatic
        fun newInstance(
            isFollowerList: Boolean,
            hashId: String,
            userId: String,
            followerIds: ArrayList<String> = arrayListOf()
        ) =
            UserFollowFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("isFollowerList", isFollowerList)
                    putString("hashId", hashId)
                    putString("userID", userId)
                    putStringArrayList("followerIds", followerIds)
                }
            }
    }


}
