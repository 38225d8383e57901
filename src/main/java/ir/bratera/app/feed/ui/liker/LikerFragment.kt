/*
 * Shows the users who liked a post or comment, or who reposted a post, as a paged list, and lets
 * the reader follow, unfollow, open a profile or start a chat with each one. newInstance stores
 * postId and type in the arguments, and the lazy properties read them back. onViewCreated sets the
 * title from type. After the view is posted, it builds the adapter and RecyclerView and calls
 * loadData, but only when there is no adapter or it holds no items. loadData picks the view-model
 * flow by type and turns each Status into the list, error, loading or empty view, while
 * viewModel.offset decides both whether a result is a following page and whether scrolling may ask
 * for more.
 */
package ir.bratera.app.feed.ui.liker

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import callback.LikerCallback
import com.bratera.chat.chat.domain.model.MessageSourceScreen
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.app.R
import ir.bratera.app.common.base.Status
import ir.bratera.app.common.extension.addDividerDecoration
import ir.bratera.app.common.extension.getColorRes
import ir.bratera.app.common.extension.getStringRes
import ir.bratera.app.common.extension.onScrollEnd
import ir.bratera.app.common.utils.dialog.InAppSignUpDialog
import ir.bratera.app.conversation.chat.ChatContainerFragment
import ir.bratera.app.feed.oldclasses.model.AddFollowBody
import ir.bratera.app.feed.ui.liker.adapter.LikerAdapter
import ir.bratera.app.feed.ui.liker.data.LikerViewModel
import ir.bratera.app.feed.ui.liker.model.LikerItem
import ir.bratera.app.profile.presentation.ui.fragment.ProfileFragment
import ir.bratera.app.tracker.model.ComesFromModel
import ir.bratera.app.user.data.UserViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import ir.bratera.app.tracker.olddata.TrackersViewModel

@AndroidEntryPoint
class LikerFragment : Hilt_LikerFragment(), LikerCallback {

    /**
     * REPOST selects the reposters title and getRePosts, while POST and COMMENT both use getLiker
     * with "post" or "comment" as its first argument.
     */
    enum class Type(type: String) {
        COMMENT("comment"),
        POST("post"),
        REPOST("repost")
    }

    private val viewModel: LikerViewModel by viewModels()
    private val userViewModel by lazy { ViewModelProvider(this).get(UserViewModel::class.java) }
    /**
     * Like the other lazy values, this is read once on first use and then kept for the fragment's
     * lifetime.
     */
    private val userId by lazy { userViewModel.userId }
    /**
     * The cast throws if the arguments lack "type", so the fragment must be built through
     * newInstance.
     */
    private val type by lazy { arguments?.getSerializable("type") as Type }
    /**
     * Falls back to 0 when the fragment has no arguments.
     */
    private val postId by lazy { this.arguments?.getInt("postId") ?: 0 }

    companion object {
        @JvmStatic
        fun newInstance(postId: Int, type: Type): LikerFragment {
            val fragment = LikerFragment()
            val bundle = Bundle()
            bundle.putInt("postId", postId)
            bundle.putSerializable("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }


    override fun showBottomNavigation() = true
    override fun showToolbar(): Boolean {
        return true
    }

    private lateinit var sharedViewModel: TrackersViewModel

    // The list screen's calls in the names of the base that this screen was written for.
    private var adapter: LikerAdapter?
        get() = simpleAdapter as? LikerAdapter
        set(value) {
            simpleAdapter = value
        }

    /**
     * The retry button runs the given lambda, and every caller in this class passes one that calls
     * loadData again.
     */
    private fun showError(onClick: () -> Unit) = showErrorView(retryButtonClick = onClick)

    private fun updateList(nextPage: Boolean, items: List<Any>) = showItems(nextPage, items)

    /** An empty page ends the list. */
    private fun showEmpty() {
        adapter?.lastPage = true
        showEmptyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        fragmentNavigation.setBottomNavigation(true)
        fragmentNavigation.setToolbar(false)

        when (type) {
            Type.REPOST -> {
                fragmentNavigation.setTitle(true, context.getStringRes(R.string.reposters_title))
            }
            else -> {
                fragmentNavigation.setTitle(true, context.getStringRes(R.string.liker_page_title))
            }
        }
        sharedViewModel = ViewModelProvider(this).get(TrackersViewModel::class.java)
        // The guard inside keeps a fragment that comes back with its list already filled from
        // rebuilding the adapter and loading the first page a second time.
        view.post {
            // Pull-to-refresh is turned off, so new pages come only from scrolling to the end.
            binding?.swipeRefresh?.apply {
                isRefreshing = false
                isEnabled = false
            }

            if (activity != null && (adapter == null || adapter?.itemCount == 0)) {
                adapter = LikerAdapter(this, this)
                setupRecyclerView()
                loadData()
            }
        }
    }

    override fun onFollow(item: LikerItem) {
        if (userViewModel.isLoggedIn()) {
            lifecycleScope.launch {
                // The body carries the user's hashId, "user" and false, where onUnfollow sends
                // true instead. Errors are caught and every emission is ignored, so the list does
                // not change from this call.
                viewModel.follow(userViewModel.userId.toInt(), AddFollowBody(item.hashId, "user", false)).catch { }.collect { }
            }
        } else {
            // A guest gets the sign-up dialog instead, with "liker" recorded as the source.
            InAppSignUpDialog(context).setTitle(
                resources.getString(R.string.you_need_to_enter_to_follow),
                ComesFromModel("liker", "", "")
            ).show()
        }
    }

    override fun onUnfollow(item: LikerItem) {
        if (userViewModel.isLoggedIn()) {
            lifecycleScope.launch {
                viewModel.follow(userViewModel.userId.toInt(), AddFollowBody(item.hashId, "user", true)).catch { }.collect { }
            }
        } else {
            InAppSignUpDialog(context).setTitle(
                resources.getString(R.string.you_need_to_enter_to_follow),
                ComesFromModel("liker", "", "")
            ).show()
        }
    }

    override fun openProfile(item: LikerItem) {
        // Opens the profile by hashId, with "feed" given as the source.
        fragmentNavigation.navigate(
            ProfileFragment.newInstanceByHash(
                item.hashId,
                "feed"
            )
        )
    }

    override fun openChat(item: LikerItem) {
        // The chat is opened with the liker's hashId and numeric id widened to Long, with Liker as
        // the source screen.
        fragmentNavigation.navigate(
            ChatContainerFragment.newInstance(
                null,
                item.hashId,
                item.id.toLong(),
                null,
                MessageSourceScreen.Liker
            )
        )
    }

    private fun setupRecyclerView() {
        binding?.recyclerview?.let { rv ->
            val context = rv.context
            rv.setBackgroundColor(context.getColorRes(R.color.product_window_background))
            rv.addDividerDecoration(context)
            rv.adapter = adapter
            rv.isNestedScrollingEnabled = true
            // Load the next page when the end of the list is reached
            rv.onScrollEnd {
                // The non-null assertion relies on onViewCreated setting the adapter before it
                // calls setupRecyclerView.
                val isLastPage = adapter!!.isLastPage()
                // A page is requested only when the adapter is not at its last page and the offset
                // is non-zero. With offset 0, reaching the end makes no request, and when one is
                // made, loadMore runs before loadData.
                if (!isLastPage && viewModel.offset != 0) {
                    adapter?.loadMore()
                    loadData()
                }
            }
        }
    }

    /**
     * Each call starts a new collection in lifecycleScope, and first load, retry and scrolling all
     * come through here.
     */
    fun loadData() {
        lifecycleScope.launch {
            if (type == Type.REPOST) {
                viewModel.getRePosts(userId.toInt(), postId)
                    .catch { showError(onClick = { loadData() }) }
                    .collect { resource ->
                        when (resource.status) {
                            Status.SUCCESS -> {
                                // A non-zero offset passes nextPage as true, and offset 0 passes
                                // false. data is asserted non-null on SUCCESS.
                                updateList(viewModel.offset != 0, resource.data!!)
                            }
                            Status.ERROR -> {
                                showError(onClick = { loadData() })
                            }
                            Status.LOADING -> {
                                showLoading()
                            }
                            Status.EMPTY -> {
                                showEmpty()
                            }
                            else -> {}
                        }
                    }
            } else {
                // POST sends "post" and every other non-repost type sends "comment". Both go with
                // the same user and post ids as the repost call.
                viewModel.getLiker(if (type == Type.POST) "post" else "comment", userId.toInt(), postId)
                    .catch { showError(onClick = { loadData() }) }
                    .collect { resource ->
                        when (resource.status) {
                            Status.SUCCESS -> {
                                updateList(viewModel.offset != 0, resource.data!!)
                            }
                            Status.ERROR -> {
                                showError(onClick = { loadData() })
                            }
                            Status.LOADING -> {
                                showLoading()
                            }
                            Status.EMPTY -> {
                                showEmpty()
                            }
                            else -> {}
                        }
                    }
            }
        }
    }
}
