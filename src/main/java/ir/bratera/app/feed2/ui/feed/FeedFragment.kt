/*
 * Shows a scrollable list of posts in one of six modes, chosen by `fragmentType` and loaded
 * through `FeedViewModel` flows into `FeedAdapter`. The adapter and dialogs call back into the
 * fragment for likes, reposts, follows, comments, deletion and navigation. Each request runs in
 * `lifecycleScope`; on success the matching `Activity` is changed in place and redrawn with
 * `notifyItemChanged`. Arguments and user data are read lazily and cached for the fragment's
 * lifetime. The order is: `onCreate` restores the mode, `onCreateView` sets the toolbar and
 * inflates the binding once, then a posted block in `onViewCreated` attaches the adapter and
 * starts loading.
 */
package ir.bratera.app.feed2.ui.feed

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import com.bratera.chat.chat.domain.model.MessageSourceScreen
import comment.CommentDialog
import completeprofile.CompleteProfileItem
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.app.databinding.FragmentFeedBinding
import feedlog.FeedItem
import ir.bratera.app.App
import ir.bratera.app.R
import ir.bratera.app.common.extension.getDrawableOf
import ir.bratera.app.common.extension.getStringOf
import com.bratera.app.uikit.extension.gone
import ir.bratera.app.common.extension.onLayoutReady
import ir.bratera.app.common.extension.runOnMain
import ir.bratera.app.common.extension.setupVertical
import com.bratera.app.uikit.extension.visible
import ir.bratera.app.common.utils.dialog.DeleteDialog
import ir.bratera.app.common.utils.dialog.InAppSignUpDialog
import ir.bratera.app.common.utils.other.model.User
import ir.bratera.app.common.utils.sharebottomsheet.ShareBottomSheet
import ir.bratera.app.conversation.chat.ChatContainerFragment
import ir.bratera.app.createpost.attach.view.CreatePostPagerGalleryAdapter
import ir.bratera.app.deeplink.DeepLinkResolver
import ir.bratera.app.feature.report.domain.model.ReportEntityType
import ir.bratera.app.feature.report.presentation.view.ReportFragment
import ir.bratera.app.feed.adapter.complete.model.LinkType
import ir.bratera.app.feed.adapter.feed.FeedAdapter
import ir.bratera.app.feed.data.viewmodel.FeedViewModel
import ir.bratera.app.feed.holder.feed.FeedViewHolder
import ir.bratera.app.feed.model.Activity
import ir.bratera.app.feed.model.log.FeedViewLog
import ir.bratera.app.feed.oldclasses.model.AddFollowBody
import ir.bratera.app.feed.oldclasses.model.CreateCommentBody
import ir.bratera.app.feed.ui.liker.LikerFragment
import ir.bratera.app.feed.ui.more.FeedMoreBottomSheetDialog
import ir.bratera.app.profile.fragment.ProfileFragment
import ir.bratera.app.search.fragment.suggestion.SearchFragment
import ir.bratera.app.tracker.model.ComesFromModel
import ir.bratera.app.user.data.UserViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import like.LikeBody
import listener.DialogListener
import listener.FeedItemListener
import more.FeedMoreListener
import review.ReviewItem
import review.ReviewListData
import signup.CompleteProfileData
import snack.SelectionDialog
import suggestion.FollowSuggestion
import suggestion.FollowSuggestionsResponse
import trackers.TrackersViewModel

/**
 * Implements the feed item, dialog, refresh and more-menu listener interfaces, so the adapter,
 * `DeleteDialog`, the swipe layout and `FeedMoreBottomSheetDialog` all report to this one
 * instance.
 */
@AndroidEntryPoint
class FeedFragment : Hilt_FeedFragment(), FeedItemListener, DialogListener,
    SwipeRefreshLayout.OnRefreshListener, FeedMoreListener {
    /**
     * Created on first access with this fragment passed as both listener arguments and the current
     * context. The first access happens inside the posted block of `onViewCreated`, so `context`
     * is set by then.
     */
    private val feedAdapterLazy = lazy { FeedAdapter(this, context, this) }

    private val feedAdapter: FeedAdapter
        get() = feedAdapterLazy.value

    /**
     * All three view models are scoped to this fragment, so each feed instance keeps its own
     * loading state.
     */
    private val feedViewModel: FeedViewModel by viewModels()

    private val trackersViewModel: TrackersViewModel by viewModels()
    private val userViewModel: UserViewModel by viewModels()
    /**
     * Allocated in `onCreateView` and reused by `updateVisibleGallery` as the output rectangle of
     * `getLocalVisibleRect`.
     */
    private var visibleRect: Rect? = null
    /**
     * Inflated only while null in `onCreateView`, so a recreated view returns the same root and
     * views. `loadFeedItems` checks the adapter for this reason.
     */
    private var binding: FragmentFeedBinding? = null
    /**
     * Set by profile clicks and `onMoreClick`, then read by `onChatClick`.
     */
    private var selectedUserHashId: String? = null
    /**
     * Holds the post of the last more-menu click. `onDialogBtnClick` deletes this post once the
     * delete dialog confirms.
     */
    private var selectedActivity: Activity? = null
    /**
     * Kept so a successful send can dismiss the dialog, and so the delayed scroll can measure its
     * add-comment view.
     */
    private var commentDialog: CommentDialog? = null
    /**
     * The gallery adapters last seen while scrolling. Playback is reset on pause, on destroy, on
     * scroll-to-activity, and when their pager leaves the screen.
     */
    private var visibleGalleryAdapter: CreatePostPagerGalleryAdapter? = null
    private var otherGalleryAdapter: CreatePostPagerGalleryAdapter? = null
    /**
     * A new handler is made on each scroll-state change. `pendingRunnable` keeps the last delayed
     * task so it can be cancelled.
     */
    private var handler: Handler? = null
    private var pendingRunnable: Runnable? = null
    /**
     * Assigned inside the posted block of `onViewCreated`. Calling `showErrorDialog` before then
     * throws `UninitializedPropertyAccessException`.
     */
    private lateinit var alertDialog: InAppSignUpDialog
    /**
     * Set by the companion factories before the fragment is attached. It is saved by enum name in
     * `onSaveInstanceState` and restored in `onCreate`.
     */
    private var fragmentType: FragmentType = FragmentType.FEED
    /**
     * Index of the follow-suggestion card. `loadUserFollow` rewrites it, and `onCommentRemoved`
     * plus the scroll handler read it.
     */
    private var adapterPosition: Int? = 2
    /**
     * Fixed index where review cards are inserted and later looked up by `onUserUnReviewed`.
     */
    private var userReviewPosition: Int? = 6
    /**
     * Reused list that `addComplete` clears and refills before each completion card.
     */
    private val pendingItems = arrayListOf<CompleteProfileItem>()
    private var moreBottomSheetDialog: FeedMoreBottomSheetDialog? = null

    /**
     * Falls back to "0" when no user id is stored. Every `toInt()` call then sends 0, and the
     * value is cached, so a later login in this instance is not picked up.
     */
    private val userIdKeyLazy = lazy {
        if (userViewModel.getUserData("userID") != null) userViewModel.getUserData("userID") else "0"
    }
    private val userIdKey: String
        get() = userIdKeyLazy.value

    /**
     * Empty when no hash id is stored. It is compared with post authors and profile users to
     * detect the user's own content.
     */
    private val userHashIdKeyLazy = lazy {
        if (userViewModel.getUserData("userHashId") != null) userViewModel.getUserData("userHashId") else ""
    }
    private val userHashIdKey: String
        get() = userHashIdKeyLazy.value

    /**
     * Passed to `CommentDialog` as the avatar of the comment writer, or empty when none is stored.
     */
    private val userAvatarKeyLazy = lazy {
        if (userViewModel.getUserData("userVector") != null) userViewModel.getUserData("userVector") else ""
    }
    private val userAvatarKey: String
        get() = userAvatarKeyLazy.value

    private val userNickNameKeyLazy = lazy {
        if (userViewModel.getUserData("userName") != null) userViewModel.getUserData("userName") else ""
    }

    private val userNickNameKey: String
        get() = userNickNameKeyLazy.value

    /**
     * Read once from `userViewModel` and cached. Every action guard and header decision in this
     * instance uses that first value.
     */
    private val isUserLogin: Boolean
        get() = isUserLoginLazy.value
    private val isUserLoginLazy = lazy {
        userViewModel.isLoggedIn()
    }
    private val snackUtils: SelectionDialog
        get() = snackUtilsLazy.value
    /**
     * Created on first use only.
     */
    private val snackUtilsLazy = lazy {
        SelectionDialog()
    }
    private val query: String?
        get() = queryLazy.value
    /**
     * Newlines are stripped before the query is used as a title or search term. The value is null
     * when the fragment has no arguments, as with `newFeedInstance`.
     */
    private val queryLazy = lazy {
        arguments?.getString(queryKey)?.replace("\n", "")
    }

    private val user: User
        get() = userLazy.value
    /**
     * Only `newProfileInstance` stores a user. Elsewhere the cast fails, which `isPersonLazy`
     * catches while the other readers do not.
     */
    private val userLazy = lazy {
        arguments?.getSerializable(userKey) as User
    }

    private val isBackPress: Boolean?
        get() = isBackPressLazy.value
    /**
     * Null without arguments. The HASH_TAGS branch of `onCreateView` unwraps it with `!!`, so that
     * mode needs `newHashTagInstance`.
     */
    private val isBackPressLazy = lazy {
        arguments?.let {
            it.getBoolean("isBackPress")
        }
    }

    private val api: String
        get() = apiLazy.value
    /**
     * Both `api` and `body` are unwrapped with `!!`. They must come from `newParallelInstance`
     * before PARALLEL loading reads them.
     */
    private val apiLazy = lazy {
        arguments?.getString(apiKey)!!
    }

    private val body: String
        get() = bodyLazy.value
    private val bodyLazy = lazy {
        arguments?.getString(bodyKey)!!
    }

    private val tabName: String
        get() = tabNameLazy.value
    /**
     * Defaults to empty. `sendFeedViewLog` copies it into the log only when it is non-empty.
     */
    private val tabNameLazy = lazy {
        arguments?.getString(tabNameKey) ?: ""
    }

    private val productName: String
        get() = productNameLazy.value
    private val productNameLazy = lazy {
        // Read for the PRODUCT_POST title. `!!` throws when the fragment has no arguments.
        arguments?.getString(productNameKey)!!
    }

    private val productId: Int
        get() = productIdLazy.value
    private val productIdLazy = lazy {
        // `getInt` returns 0 when the key is absent from a non-null bundle. A null bundle makes
        // `!!` throw.
        arguments?.getInt(productIdKey)!!
    }

    /**
     * True only when the viewed profile belongs to the logged-in user. In modes without a user
     * argument the failing cast is caught and the value becomes false.
     */
    private val isPersonLazy = lazy {
        try {
            userHashIdKey == user.hashId
        } catch (e: Exception) {
            false
        }
    }

    private val isPerson: Boolean
        get() = isPersonLazy.value

    private val hasBio: Boolean
        get() = hasBioLazy.value

    /**
     * The bio, avatar and city flags are read only from `addComplete`. That path runs only when
     * `isPerson` is true, so a user argument exists there.
     */
    private val hasBioLazy = lazy {
        user.bio != null
    }

    private val hasAvatar: Boolean
        get() = hasAvatarLazy.value

    private val hasAvatarLazy = lazy {
        user.avatar != null
    }

    private val hasCity: Boolean
        get() = hasCityLazy.value

    private val hasCityLazy = lazy {
        user.city != null
    }

    private val addProfileItem: CompleteProfileItem
        get() = addProfileItemLazy.value

    /**
     * The three completion cards are built once from resources and reused on every `addComplete`
     * call.
     */
    private val addProfileItemLazy = lazy {
        val logo = context.getDrawableOf(R.drawable.ic_empty_profile)
        val description = resources.getString(R.string.first_step_is_have_good_profile)
        val text = resources.getString(R.string.complete_profile)
        CompleteProfileItem(logo, description, text, LinkType.INCOMPLETE_PROFILE)
    }

    private val addAvatarItem: CompleteProfileItem
        get() = addAvatarItemLazy.value

    private val addAvatarItemLazy = lazy {
        val logo = context.getDrawableOf(R.drawable.ic_edit)
        val description = resources.getString(R.string.people_first_seen_your_avatar)
        val text = resources.getString(R.string.add_your_avatar)
        CompleteProfileItem(logo, description, text, LinkType.INCOMPLETE_PROFILE)
    }

    private val addPostItem: CompleteProfileItem
        get() = addPostItemLazy.value

    private val addPostItemLazy = lazy {
        val logo = context.getDrawableOf(R.drawable.ic_add_gray)
        val text = context.getString(R.string.write_your_first_post)
        val title = resources.getString(R.string.start)
        CompleteProfileItem(logo, text, title, LinkType.EMPTY_POST)
    }

    /**
     * Shows the shimmer view before calling its `c()`.
     */
    private fun showShimmer() {
        binding?.shimmer?.visible()
        binding?.shimmer?.c()
    }

    /**
     * Clears the post author's follow flag and redraws the row. `onFollowClick` uses it when an
     * unfollow succeeds.
     */
    private fun setActivityUnliked(activity: Activity, position: Int) {
        activity.post.author.isFollowed = false
        feedAdapter.notifyItemChanged(position, activity)
    }

    /**
     * Pull-to-refresh empties the adapter and resets the view model, then reloads through the same
     * path as the first load.
     */
    override fun onRefresh() {
        feedAdapter.clear()
        feedViewModel.reset()
        loadByType(fragmentType)
    }

    /**
     * A click on the user's own hash opens their own profile screen. Any other hash opens that
     * user's profile by hash. Both get the "feed" source.
     */
    override fun onUserProfileClick(userHasIdProfile: String) {
        selectedUserHashId = userHasIdProfile
        val fragment = if (userHasIdProfile == userHashIdKey)
            ProfileFragment("feed") else ProfileFragment.newInstanceByHash(
            selectedUserHashId,
            "feed"
        )
        fragmentNavigation?.navigateTo(fragment)
    }

    /**
     * Lowers the like count of the post's comment and clears its liked flag. `onLikeCommentClick`
     * calls it when an unlike succeeds.
     */
    private fun decrementCommentCount(activity: Activity, position: Int) {
        val comment = activity.post.comment
        comment.likeCount = comment.likeCount - 1
        activity.post.comment.isLiked = false
        feedAdapter.notifyItemChanged(position, activity)
    }

    /**
     * Lowers the post's like count and clears `isLiked`. `onLikeClick` calls it when an unlike
     * succeeds.
     */
    private fun decrementShareCount(activity: Activity, position: Int) {
        val post = activity.post
        post.likeCount = post.likeCount - 1
        activity.post.isLiked = false
        feedAdapter.notifyItemChanged(position, activity)
    }

    /**
     * Sends the repost toggle for the post. On failure the row is redrawn from its unchanged data.
     * On success the repost counter moves by one and every other row of the same post is synced.
     */
    override fun onRePostClick(item: Activity, position: Int, isReposted: Boolean) {
        if (isUserLogin) {
            lifecycleScope.launch {
                feedViewModel.rePost(userIdKey.toInt(), item.post.id, isReposted)
                    .catch {
                        feedAdapter.notifyItemChanged(position, item)
                    }.collect {
                        if (isReposted) incrementShareCount(item, position) else decrementLikeCount(item, position)
                        updateOtherPosts(item)
                    }
            }
        } else {
            showErrorDialog(context.getStringOf(R.string.you_need_to_enter_to_re_post))
        }
    }

    /**
     * Lowers the post's repost count and clears `isReposted`. `onRePostClick` uses it when an
     * un-repost succeeds.
     */
    private fun decrementLikeCount(activity: Activity, position: Int) {
        val post = activity.post
        post.repostCount = post.repostCount - 1
        activity.post.isReposted = false
        feedAdapter.notifyItemChanged(position, activity)
    }

    /**
     * Cancels the previous delayed task on every scroll-state change, so only the last settled
     * position gets its comment box and view log. The position comes from `n2()`, with `r2()` used
     * when that gives -1. The task is scheduled only for state 0,
     * `RecyclerView.SCROLL_STATE_IDLE`. When the first position equals `adapterPosition`, the row
     * above is used: with a suggestion card at 2 and first position 2, the holder at 1 is taken.
     */
    private fun visibleHandlerCommentLayout(recyclerView: RecyclerView, newState: Int) {
        pendingRunnable?.let { handler?.removeCallbacks(it) }
        handler = Handler(Looper.getMainLooper())
        var firstPosition = (recyclerView.layoutManager as LinearLayoutManager).n2()
        val fallbackPosition = (recyclerView.layoutManager as LinearLayoutManager?)!!.r2()
        if (firstPosition == -1) {
            firstPosition = fallbackPosition
        }
        if (newState == 0 && firstPosition != -1) {
            val holder = recyclerView.findViewHolderForLayoutPosition(
                if (firstPosition == adapterPosition) firstPosition - 1 else firstPosition
            )
            if (holder != null) {
                // Once scrolling settles, open the comment box of the visible post and log its view
                val runnable = Runnable {
                    val layout = holder.itemView.findViewById<ConstraintLayout?>(R.id.fragmentFeedItemAddCommentConstrain)
                    layout?.visible()
                    if (holder is FeedViewHolder) {
                        holder.showAddCommentLayout()
                        // The view log is sent only for `FeedViewHolder` rows. Other card types
                        // only get their layout shown.
                        runOnMain {
                            sendFeedViewLog(holder.getActivityItem())
                        }
                    }
                }
                // Stored so the next scroll change, `onPause` or `onDestroy` can cancel it before
                // the 2000 ms delay ends.
                pendingRunnable = runnable
                handler?.postDelayed(runnable, 2000L)
            }
        }
    }

    /**
     * Errors stop the loading state; the error view shows only while the adapter is empty.
     */
    private fun getHiddenHashTagPost() {
        // Loads PARALLEL-mode posts from the `api` and `body` arguments. Unlike `getFeed`, it
        // never adds suggestion, review or header cards.
        updateFabVisibility()
        lifecycleScope.launch {
            feedViewModel.getFeedTabPosts(
                api, userIdKey.toInt(), body
            ).catch {
                showEmptyView(true)
            }.collect {
                showFeedItems(it, false, false, false)
            }
        }
    }

    /**
     * Sends the like toggle for the post itself. Success changes the like count by one and syncs
     * duplicate rows of the post. Failure only redraws the row.
     */
    override fun onLikeClick(
        item: Activity, position: Int, type: String, isLiked: Boolean
    ) {
        if (isUserLogin) {
            lifecycleScope.launch {
                feedViewModel.addLike(
                    userIdKey.toInt(),
                    LikeBody(item.post.id, type, isLiked)
                ).catch {
                    feedAdapter.notifyItemChanged(position, item)
                }.collect {
                    if (isLiked) incrementCommentCount(item, position) else decrementShareCount(item, position)
                    updateOtherPosts(item)
                }
            }
        } else {
            showErrorDialog(context.getStringOf(R.string.you_need_to_enter_to_like))
        }
    }

    /**
     * Runs only while the item at `adapterPosition` is the suggestion card. It removes the given
     * suggestion, stores `index` in the card's meta count, and removes the whole card once no
     * suggestions remain.
     */
    override fun onCommentRemoved(position: Int, suggestion: FollowSuggestion?, index: Int) {
        if (feedAdapter.getItem(
                adapterPosition!!
            ) is FollowSuggestionsResponse
        ) {
            if (suggestion != null) {
                (feedAdapter.getItem(
                    adapterPosition!!
                ) as FollowSuggestionsResponse).items.remove(
                    suggestion
                )
            }
            (feedAdapter.getItem(
                adapterPosition!!
            ) as FollowSuggestionsResponse).meta.count = index
            val items = (feedAdapter.getItem(adapterPosition!!) as FollowSuggestionsResponse).items
            if (items.isNullOrEmpty() ||
                (feedAdapter.getItem(adapterPosition!!) as FollowSuggestionsResponse).items.size == 0
            ) {
                feedAdapter.remove(adapterPosition!!)
            }
        }
    }

    /**
     * Hides the shimmer view and calls its `d()`.
     */
    private fun hideShimmer() {
        binding?.shimmer?.gone()
        binding?.shimmer?.d()
    }

    /**
     * Changes the fab only for logged-in users. A logged-out user keeps whatever visibility the
     * layout gives the fab.
     */
    private fun updateFabVisibility() {
        if (isUserLogin) {
            if (remoteConfig.getFeedConfig().isCreatePostEnabled() && remoteConfig.getFeedConfig().isFabEnabled()) {
                binding?.fab?.visible()
                binding?.fab?.setOnClickListener { }
            } else {
                binding?.fab?.gone()
            }
        }
    }

    /**
     * Does nothing while detached. Otherwise it starts `DeepLinkResolver` with the link in the
     * "uri_inside_app" extra.
     */
    override fun openDeepLink(link: String) {
        activity?.let {
            val intent = Intent(it, DeepLinkResolver::class.java)
            intent.putExtra("uri_inside_app", link)
            requireActivity().startActivity(intent)
        }
    }

    /**
     * Opens the report screen for the post's id as a POST entity. Logged-out users get the sign-up
     * dialog instead.
     */
    override fun onReportClick(item: Activity) {
        if (isUserLogin) {
            fragmentNavigation.navigateTo(
                ReportFragment.newInstance(
                    item.post.id,
                    ReportEntityType.POST
                )
            )
        } else {
            showErrorDialog(context.getStringOf(R.string.you_need_to_enter_to_report))
        }
    }

    /**
     * Checks again that the row still holds an `Activity` before sending. A null comment text
     * throws on `!!`. Success dismisses the dialog and fully rebinds the row without a payload.
     */
    override fun onSendCommentClick(source: String?, comment: String?, position: Int) {
        if (isUserLogin) {
            lifecycleScope.launch {
                if (feedAdapter.getItem(position) is Activity) {
                    feedViewModel.createComment(
                        userIdKey.toInt(),
                        (feedAdapter.getItem(position) as Activity).post.id,
                        CreateCommentBody(comment!!, null)
                    ).catch {
                        showErrorToast()
                    }.collect {
                        commentDialog?.dismiss()
                        feedAdapter.notifyItemChanged(position)
                    }
                }
            }
        } else {
            showErrorDialog(context.getStringOf(R.string.you_need_to_enter_to_comment))
        }
    }

    /**
     * Opens a comment dialog tied to this post and row. The dialog calls `onSendCommentClick` with
     * the same position.
     */
    override fun onCommentClick(scrollTarget: Int, postId: Int, position: Int) {
        if (isUserLogin) {
            CommentDialog(this@FeedFragment).apply {
                setup(
                    postId,
                    userAvatarKey,
                    userIdKey,
                    position
                )

                commentDialog = this
                show(this@FeedFragment.childFragmentManager, this@FeedFragment.tag)
                // Bring the commented post above the comment box once the dialog is laid out
                Handler().postDelayed({
                    // Scrolls by `scrollTarget` minus the dialog view's reported position. For
                    // example, a target of 900 and a value of 600 scroll the list 300 px down. If
                    // the dialog or its view is gone, `!!` throws.
                    binding?.recyclerView?.scrollBy(
                        0,
                        scrollTarget - (commentDialog?.getAddCommentView()?.getLocationOnScreen())!!
                    )
                }, 300L)
            }

        } else {
            showErrorDialog(context.getStringOf(R.string.you_need_to_enter_to_comment))
        }
    }

    /**
     * Raises the like count of the post's comment and sets its liked flag. It is the success path
     * for a comment like.
     */
    private fun incrementLikeCount(activity: Activity, position: Int) {
        val comment = activity.post.comment
        comment.likeCount = comment.likeCount + 1
        activity.post.comment.isLiked = true
        feedAdapter.notifyItemChanged(position, activity)
    }

    /**
     * Raises the post's like count and sets `isLiked`. It is the success path for a post like.
     */
    private fun incrementCommentCount(activity: Activity, position: Int) {
        val post = activity.post
        post.likeCount = post.likeCount + 1
        activity.post.isLiked = true
        feedAdapter.notifyItemChanged(position, activity)
    }

    /**
     * Likes or unlikes the post's shown comment by the comment id. Only this row is redrawn; other
     * rows of the same post are not synced.
     */
    override fun onLikeCommentClick(
        item: Activity, position: Int, type: String, isLiked: Boolean
    ) {
        if (isUserLogin) {
            lifecycleScope.launch {
                feedViewModel.addLike(
                    userIdKey.toInt(),
                    LikeBody(item.post.comment.id, type, isLiked)
                ).catch {
                    feedAdapter.notifyItemChanged(position, item)
                }.collect {
                    if (isLiked) incrementLikeCount(item, position) else decrementCommentCount(item, position)
                }
            }
        } else {
            showErrorDialog(context.getStringOf(R.string.you_need_to_enter_to_like))
        }
    }

    /**
     * Opens the share sheet for the post for logged-in users. Everyone else gets the sign-up
     * dialog.
     */
    override fun onShareClick(item: Activity) {
        if (isUserLogin) {
            ShareBottomSheet.from(this).setActivity(item).show()
        } else {
            showErrorDialog(context.getStringOf(R.string.you_need_to_enter_to_share))
        }
    }

    /**
     * Opens chat with the post author's two ids, converted to `Long`, and whatever
     * `selectedUserHashId` the last profile or more click left.
     */
    override fun onChatClick(item: Activity) {
        if (isUserLogin) {
            fragmentNavigation.navigateTo(
                ChatContainerFragment.newInstance(
                    null,
                    selectedUserHashId,
                    item.post.author.id.toLong(),
                    item.post.author.userId.toLong(),
                    MessageSourceScreen.Feed
                )
            )
        } else {
            showErrorDialog(context.getStringOf(R.string.you_need_to_enter_to_chat))
        }
    }

    /**
     * Raises the post's repost count and sets `isReposted`. It is the success path for a repost.
     */
    private fun incrementShareCount(activity: Activity, position: Int) {
        val post = activity.post
        post.repostCount = post.repostCount + 1
        activity.post.isReposted = true
        feedAdapter.notifyItemChanged(position, activity)
    }

    /**
     * Does nothing on an empty adapter. Otherwise it jumps to the top, stops gallery playback, and
     * hands the activity to the adapter's `scrollTo` with index 1, the same call that places
     * suggestion and review cards.
     */
    fun scrollToActivity(activity: Activity) {
        if (feedAdapter.itemCount > 0) {
            resetScrollAdapters()
            feedAdapter.scrollTo(activity, 1)
        }
    }

    private fun resetScrollAdapters() {
        binding?.recyclerView?.scrollToPosition(0)
        visibleGalleryAdapter?.resetPlayback()
        otherGalleryAdapter?.resetPlayback()
    }

    /**
     * Sets toolbar title and search visibility per mode, then inflates. The last `setTitle(true,
     * query)` runs for every mode after the branch, with a null query in modes that have no query
     * argument.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        visibleRect = Rect()
        when (fragmentType) {
            FragmentType.SEARCH_POST -> {
                fragmentNavigation?.setTitle(true, query)
            }

            FragmentType.FEED -> {
                fragmentNavigation?.setTitle(true, "")
                fragmentNavigation?.showSearch(false)
            }

            FragmentType.HASH_TAGS -> {
                fragmentNavigation?.setTitle(true, query)
                fragmentNavigation?.showSearch(isBackPress!!)
            }

            FragmentType.PROFILE -> {
                fragmentNavigation?.setProfileTitle(true, user.name)
                fragmentNavigation?.showSearch(true)
            }

            FragmentType.PARALLEL -> {
                fragmentNavigation?.setTitle(true, "")
                fragmentNavigation?.showSearch(false)
            }

            FragmentType.PRODUCT_POST -> {
                fragmentNavigation.setProfileTitle(
                    true,
                    getString(R.string.others_says_about_this_product) + ": " + productName
                )
                fragmentNavigation.showSearch(true)
            }
        }
        // Inflates only once. Views and their listeners survive a view recreation along with the
        // binding.
        if (binding == null) binding = FragmentFeedBinding.inflate(inflater, container, false)
        fragmentNavigation?.setTitle(true, query)

        return binding?.root
    }

    /**
     * Stops gallery playback and cancels the pending comment-box task, so it cannot run on a
     * destroyed fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        visibleGalleryAdapter?.resetPlayback()
        otherGalleryAdapter?.resetPlayback()
        pendingRunnable?.let { handler?.removeCallbacks(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The saved value always comes from `fragmentType.name`, so `valueOf` gets a valid
        // constant.
        savedInstanceState?.getString("fragmentType")?.let { fragmentType = FragmentType.valueOf(it) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("fragmentType", fragmentType.name)
    }

    /**
     * Pausing stops playback and cancels the pending 2 s task. A paused screen then neither opens
     * a comment box nor logs a view.
     */
    override fun onPause() {
        super.onPause()
        visibleGalleryAdapter?.resetPlayback()
        otherGalleryAdapter?.resetPlayback()
        pendingRunnable?.let { handler?.removeCallbacks(it) }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // Deferred with `post` so the views are attached before the dialog, listeners and loading
        // are set up.
        view.post {
            alertDialog = InAppSignUpDialog(context)
            binding?.swipeRefresh?.setOnRefreshListener(this@FeedFragment)
            fragmentNavigation?.setSearchClickListener({
                fragmentNavigation?.navigateTo(SearchFragment.newInstance(""))
            }, false)
            // An empty adapter is attached and loaded. When items already exist,
            // `showEmptyView(true)` only stops the shimmer, loading row and refresh spinner,
            // because its error view needs an empty adapter.
            if (feedAdapter.itemCount == 0 && activity != null) {
                loadFeedItems()
                feedViewModel.reset()
                loadByType(fragmentType)
            } else {
                showEmptyView(true)
            }
            updateBottomNavVisibility()
        }
    }

    /**
     * Builds a one-item view log with the post's counters, author, id and product ids converted to
     * `Int`. The tab name is added only when non-empty. If the log has no item list, `?.add` adds
     * nothing. The request is sent only while `App.isFeedLogEnabled()` is true.
     */
    private fun sendFeedViewLog(activity: Activity) {
        val feedViewLog = FeedViewLog()
        val feedItem = FeedItem()
        feedItem.apply {
            commentCount = activity.post.commentCount
            userId = activity.post.userId
            likeCount = activity.post.likeCount
            postId = activity.post.id
            if (this@FeedFragment.tabName.length > 0) {
                tabName = this@FeedFragment.tabName
            }
            val intList = ArrayList<Int>()
            for (product in activity.post.products) {
                intList.add(product.id.toInt())
            }
            productIds = intList
        }
        feedViewLog.items?.add(feedItem)
        lifecycleScope.launch {
            if (App.isFeedLogEnabled()) feedViewModel.sendFeedViewLog(
                feedViewLog
            )
        }

    }

    /**
     * Stops every loading indicator. If nothing was loaded, the user's own profile gets the
     * completion card, and any other context gets the no-data view.
     */
    private fun finishLoading() {
        feedAdapter.hideLoading()
        hideShimmer()
        binding?.swipeRefresh?.isRefreshing = false
        if (feedAdapter.items.isNullOrEmpty()) {
            if (isPerson) {
                addComplete()
            } else {
                showEmptyView(false)
            }
        }
    }

    /**
     * Returns early when this adapter is already attached. Because the binding is reused, this
     * keeps the divider and scroll listener from being added twice.
     */
    private fun loadFeedItems() {
        binding?.let { feedBinding ->
            if (feedBinding.recyclerView.adapter === feedAdapter) return@let
            val itemDecoration = DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL)
            val divider = ContextCompat.getDrawable(requireContext(), R.drawable.feed_divider)!!
            itemDecoration.setDrawable(divider)
            feedBinding.recyclerView.apply {
                setupVertical(context, LinearLayoutManager.VERTICAL)
                adapter = feedAdapter
                isNestedScrollingEnabled = true
                addItemDecoration(itemDecoration)

                // After layout, another page loads only when the view model has a real user id and
                // no load is running. `showLoading` is called first, so repeated layouts do not
                // start parallel loads.
                onLayoutReady {
                    if (feedViewModel.getUserId() != "0" && !feedAdapter.isLoading()) {
                        feedAdapter.showLoading()
                        loadByType(fragmentType)
                    }
                }

                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        visibleHandlerCommentLayout(recyclerView, newState)
                    }

                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        updateVisibleGallery(recyclerView)
                        // `&&` binds tighter than `||`, so the fab reacts in every FEED state and
                        // in PARALLEL only when logged in. Scrolling down (`dy > 0`) hides it, and
                        // scrolling up shows it.
                        if (fragmentType == FragmentType.FEED || fragmentType == FragmentType.PARALLEL && isUserLogin) {
                            when {
                                dy > 0 -> feedBinding.fab.hide()
                                dy < 0 -> feedBinding.fab.show()
                            }
                        }

                    }
                })
            }
        }
    }

    /**
     * Takes the holder at the position from `u2()`, remembers its gallery adapter, and resets
     * playback when `getLocalVisibleRect` reports the pager fully off screen. The view tagged
     * "FEEDTAG" gets the same check through `otherGalleryAdapter`.
     */
    private fun updateVisibleGallery(recyclerView: RecyclerView) {
        val holder = recyclerView.findViewHolderForLayoutPosition(
            (recyclerView.layoutManager as LinearLayoutManager).u2()
        )

        if (holder != null) {
            val pager = holder.itemView.findViewById<ViewPager?>(R.id.fragmentFeedItemImageViewpager)
            if (pager != null) {
                visibleGalleryAdapter = pager.adapter as CreatePostPagerGalleryAdapter?
                if (!pager.getLocalVisibleRect(visibleRect)) {
                    if (visibleGalleryAdapter != null) visibleGalleryAdapter!!.resetPlayback()
                }
            }
        }

        val yourView = recyclerView.findViewWithTag<View>("FEEDTAG")
        if (yourView != null) {
            val pager = yourView.findViewById<View>(R.id.fragmentFeedItemImageViewpager) as ViewPager
            otherGalleryAdapter = pager.adapter as CreatePostPagerGalleryAdapter?
            if (!pager.getLocalVisibleRect(visibleRect)) {
                if (otherGalleryAdapter != null) otherGalleryAdapter!!.resetPlayback()
            }
        }
    }

    /**
     * With no bio, no city and no avatar, the card gets the profile and avatar items. If any of
     * the three exists, it gets only the first-post item. For example, a bio without an avatar
     * takes the second branch and shows just the post prompt.
     */
    private fun addComplete() {
        pendingItems.clear()
        if (!hasBio && !hasCity && !hasAvatar) {
            if (!hasBio || !hasCity) {
                pendingItems.add(addProfileItem)
            }
            if (!hasAvatar) {
                pendingItems.add(addAvatarItem)
            }
        } else {
            pendingItems.add(addPostItem)
        }
        // pendingItems is cleared first, so each call builds its items anew, then inserts the
        // card at index 0.
        feedAdapter.insertSignUp(0, CompleteProfileData(pendingItems))
    }

    /**
     * Sets the post author's follow flag and redraws the row. It is the success path for a follow.
     */
    private fun setActivityLiked(activity: Activity, position: Int) {
        activity.post.author.isFollowed = true
        feedAdapter.notifyItemChanged(position, activity)
    }

    /**
     * Used when the main feed returns no posts. It shows the empty layout, whose button retries
     * the current mode.
     */
    private fun showEmptyFeed() {
        binding?.let { feedBinding ->
            hideShimmer()
            feedAdapter.hideLoading()
            feedBinding.swipeRefresh.isRefreshing = false
            // The empty layout appears only when the adapter is empty. Suggestions
            // then load with size 0, so they go to index 0.
            if (feedAdapter.items.isNullOrEmpty()) {
                feedBinding.notSuccessLinearLayout.gone()
                feedBinding.fragmentFeedEmptyLayOut.layoutEmptyNested.visible()
                feedBinding.fragmentFeedEmptyLayOut.emptyActionButton.setOnClickListener {
                    loadByType(fragmentType)
                }
                if (remoteConfig.getFeedConfig().isFollowSuggestionEnabled()) {
                    loadUserFollow(0)
                }
            }
        }
    }

    /**
     * The same post can fill several rows. Every `Activity` row with the same post id gets the
     * like, repost and comment state copied and is redrawn, including the source row itself.
     */
    private fun updateOtherPosts(activity: Activity) {
        runOnMain {
            feedAdapter.items.forEachIndexed { index, item ->
                if (item is Activity) {
                    if (item.post.id == activity.post.id) {
                        item.post.isLiked = activity.post.isLiked
                        item.post.likeCount = activity.post.likeCount
                        item.post.isReposted = activity.post.isReposted
                        item.post.repostCount = activity.post.repostCount
                        item.post.comment = activity.post.comment
                        item.post.commentCount = activity.post.commentCount
                        feedAdapter.notifyItemChanged(index, item)
                    }
                }
            }
        }
    }

    override fun onItemChanged(item: Activity, state: Boolean) {

    }

    /**
     * Both liker callbacks open the same liker screen for the id and type.
     */
    override fun onLikerClick(id: Int, type: LikerFragment.Type) {

        fragmentNavigation?.navigateTo(LikerFragment.newInstance(id, type))
    }

    override fun onLikerListClick(id: Int, type: LikerFragment.Type) {
        fragmentNavigation?.navigateTo(LikerFragment.newInstance(id, type))
    }

    /**
     * Opens a new hash-tag feed with back navigation enabled. `fromPost` does not change the
     * target.
     */
    override fun onHashTagClick(hashTag: String, fromPost: Boolean) {
        fragmentNavigation?.navigateTo(newHashTagInstance(hashTag, true))
    }

    /**
     * Confirmation from `DeleteDialog`. It deletes the post stored by `onMoreClick` and removes
     * the row at the dialog's position on success. Without a prior more click, `!!` throws.
     */
    override fun onDialogBtnClick(position: Int) {
        lifecycleScope.launch {
            feedViewModel.deletePost(selectedActivity?.post?.id!!, userIdKey.toInt())
                .catch {
                    showErrorToast()
                }.collect {
                    feedAdapter.remove(position)
                }
        }
    }

    /**
     * With no query, the error view is shown without a request. A failed request also ends in the
     * error view.
     */
    private fun getHashTagPost() {
        lifecycleScope.launch {
            query?.let { hashTag ->
                feedViewModel.getHashTagPosts(hashTag, userIdKey.toInt())
                    .catch {
                        showEmptyView(true)
                    }.collect {
                        showFeedItems(it, false, false, false)
                    }
            } ?: showEmptyView(true)
        }
    }

    /**
     * Loads posts about the product id. Errors show the error view, and results are added without
     * extra cards.
     */
    private fun getProductSocialPosts() {
        lifecycleScope.launch {
            feedViewModel.getProductSocialPosts(productId)
                .catch {
                    showEmptyView(true)
                }.collect {
                    showFeedItems(it, false, false, false)
                }
        }
    }

    /**
     * An empty profile result goes to `finishLoading`, which can show the completion card.
     * Non-empty results are added like other modes.
     */
    private fun getProfileData() {
        lifecycleScope.launch {
            feedViewModel.getProfilePosts(user.hashId)
                .catch {
                    showEmptyView(true)
                }.collect {
                    if (it.isEmpty()) finishLoading() else showFeedItems(it, false, false, false)
                }
        }
    }

    /**
     * Searches posts by the stripped query. A null query shows the error view immediately.
     */
    private fun getSearchPost() {
        lifecycleScope.launch {
            query?.let { searchQuery ->
                feedViewModel.searchPosts(searchQuery)
                    .catch {
                        showEmptyView(true)
                    }.collect {
                        showFeedItems(it, false, false, false)
                    }
            } ?: showEmptyView(true)
        }
    }

    /**
     * Errors are ignored. Reviews are inserted at `userReviewPosition` only when the loaded list
     * is at least that long. With 6, a list of 10 gets the card at index 6, while a list of 4 gets
     * none.
     */
    private fun getUnReViewItem(size: Int) {
        lifecycleScope.launch {
            feedViewModel.getUnReviewedItems()
                .catch {
                }.collect { reviews ->
                    if (size >= userReviewPosition!!) {
                        feedAdapter.scrollTo(reviews, userReviewPosition!!)
                    }
                }
        }
    }

    /**
     * Places suggestions at index 2, or at the list size when it is shorter. Sizes 5, 1 and 0 give
     * 2, 1 and 0. The index is stored for later removal. Errors are ignored.
     */
    private fun loadUserFollow(size: Int) {
        lifecycleScope.launch {
            feedViewModel.getUserFollow(userIdKey)
                .catch {
                }.collect { suggestions ->
                    adapterPosition = if (size >= 2) 2 else size
                    feedAdapter.scrollTo(suggestions, adapterPosition!!)
                }
        }
    }

    /**
     * Sends the follow toggle for the author hash. Success updates the author's follow flag on
     * this row only. Failure redraws the row unchanged.
     */
    override fun onFollowClick(
        item: Activity, position: Int, userHashIdFollow: String, type: String, isFollowed: Boolean
    ) {
        if (isUserLogin) {
            lifecycleScope.launch {
                feedViewModel.follow(userIdKey.toInt(), AddFollowBody(userHashIdFollow, type, isFollowed))
                    .catch {
                        feedAdapter.notifyItemChanged(position, item)
                    }
                    .collect {
                        if (isFollowed) setActivityLiked(item, position) else setActivityUnliked(item, position)
                    }
            }
        } else {
            showErrorDialog(context.getStringOf(R.string.you_need_to_enter_to_re_post))
        }
    }

    /**
     * Runs only while the item at `userReviewPosition` is the review card. It removes the reviewed
     * item and drops the card once the list is empty.
     */
    override fun onUserUnReviewed(position: Int, userUnReviewModel: ReviewItem) {
        if (feedAdapter.getItem(
                userReviewPosition!!
            ) is ReviewListData
        ) {
            val reviewListData = feedAdapter.getItem(userReviewPosition!!) as ReviewListData
            reviewListData.items.remove(
                userUnReviewModel
            )
            if (reviewListData.items.isNullOrEmpty()) {
                feedAdapter.remove(userReviewPosition!!)
            }
        }
    }

    /**
     * The `relativeLayout` shows only while the fab is disabled in remote config.
     */
    private fun updateBottomNavVisibility() {
        if (remoteConfig.getFeedConfig().isFabEnabled()) {
            binding?.relativeLayout?.gone()
        } else {
            binding?.relativeLayout?.visible()
        }
    }

    /**
     * Clears the loading and empty states first. With a real view-model user id the posts are
     * appended. Otherwise they are put first and animated, and only then do the flags add a
     * header, suggestions and reviews for logged-in users, or a login header for logged-out users
     * outside PROFILE.
     */
    private fun showFeedItems(
        list: List<Activity>,
        loadFollow: Boolean,
        loadUnReview: Boolean,
        showHeader: Boolean
    ) {
        binding?.apply {
            hideShimmer()
            notSuccessLinearLayout.gone()
            fragmentFeedEmptyLayOut.layoutEmptyNested.gone()
            swipeRefresh.isRefreshing = false
            feedAdapter.hideLoading()
            if (feedViewModel.getUserId() != "0") {
                feedAdapter.addAll(list as ArrayList<Any>)
            } else {
                feedAdapter.addFirst(list as ArrayList<Any>)
                recyclerView.scheduleLayoutAnimation()
                if (isUserLogin) {
                    if (showHeader) {
                        showHeaderWhenEmpty()
                    }
                    if (loadFollow && remoteConfig.getFeedConfig().isFollowSuggestionEnabled()) {
                        loadUserFollow(list.size)
                    }
                    if (loadUnReview) {
                        getUnReViewItem(list.size)
                    }
                } else {
                    if (fragmentType != FragmentType.PROFILE) {
                        scrollToTopProfile()
                    }
                }
            }
        }
    }

    /**
     * Asks for confirmation and passes the row position through the dialog. `onDialogBtnClick`
     * receives it back.
     */
    override fun onDeleteClick(item: Activity, position: Int) {
        val deleteDialog = DeleteDialog.newInstance(
            resources.getString(R.string.are_you_sure_to_delete_this_text),
            position
        )
        deleteDialog.setOnDialogListener(this)
        deleteDialog.show(childFragmentManager, "dialog")
    }

    fun setRefreshing(refreshing: Boolean) {
        binding?.swipeRefresh?.isRefreshing = refreshing
    }

    /**
     * Shows the refresh spinner and shimmer only when nothing is loaded yet.
     */
    private fun showRefresh() {
        if (feedAdapter.items.isNullOrEmpty()) {
            binding?.swipeRefresh?.isRefreshing = true
            showShimmer()
        }
    }

    /**
     * Remembers the post and author, then opens the menu as USER for the user's own posts and as
     * MORE for everyone else's.
     */
    override fun onMoreClick(item: Activity, position: Int) {
        selectedActivity = item
        selectedUserHashId = item.post.author.hashId
        if (item.post.author.hashId != userHashIdKey) {
            moreBottomSheetDialog = FeedMoreBottomSheetDialog.newInstance(item, this,
                FeedMoreBottomSheetDialog.Type.MORE, position)
            moreBottomSheetDialog?.show(childFragmentManager, "TAG")
        } else {
            moreBottomSheetDialog = FeedMoreBottomSheetDialog.newInstance(item, this,
                FeedMoreBottomSheetDialog.Type.USER, position)
            moreBottomSheetDialog?.show(childFragmentManager, "TAG")
        }

    }

    /**
     * Every mode maps to exactly one loader. Refresh, retry and the first load all go through
     * here.
     */
    private fun loadByType(type: FragmentType) {
        when (type) {
            FragmentType.SEARCH_POST -> getSearchPost()
            FragmentType.FEED -> getFeed()
            FragmentType.HASH_TAGS -> getHashTagPost()
            FragmentType.PROFILE -> getProfileData()
            FragmentType.PARALLEL -> getHiddenHashTagPost()
            FragmentType.PRODUCT_POST -> getProductSocialPosts()
        }
    }

    /**
     * Acts only when the adapter is empty. An error shows the error image, text and a retry button
     * that hides the view and reloads. Otherwise it shows a no-posts message, one for the user's
     * own profile and one for any other feed, without retry.
     */
    private fun showEmptyView(isError: Boolean) {
        binding?.let { feedBinding ->
            hideShimmer()
            feedAdapter.hideLoading()
            feedBinding.swipeRefresh.isRefreshing = false
            if (feedAdapter.items.isNullOrEmpty()) {
                feedBinding.notSuccessLinearLayout.visible()
                if (isError) {
                    feedBinding.imageView?.visible()
                    feedBinding.imageView?.setImageResource(R.drawable.ic_error_500)
                    feedBinding.textView.text = context.getStringOf(R.string.error_connection_and_try_again)
                    feedBinding.retryButton.visible()
                    feedBinding.retryButton.setOnClickListener {
                        feedBinding.notSuccessLinearLayout.gone()
                        loadByType(fragmentType)
                    }
                } else if (isPerson) {
                    if (feedAdapter.items.isNullOrEmpty()) {
                        feedBinding.imageView?.visible()
                        feedBinding.imageView?.setImageResource(R.drawable.ic_search_not_found2)
                        feedBinding.textView.text = context.getStringOf(R.string.this_user_not_have_post)
                        feedBinding.retryButton.gone()
                    }
                } else {
                    if (feedAdapter.items.isNullOrEmpty()) {
                        feedBinding.imageView?.visible()
                        feedBinding.imageView?.setImageResource(R.drawable.ic_search_not_found2)
                        feedBinding.textView.text = context.getStringOf(R.string.no_data_found_in_feed)
                        feedBinding.retryButton.gone()
                    }
                }
            }
        }
    }

    /**
     * Loads the main feed for the stored user id. An empty result goes to `showEmptyFeed`. Posts
     * go to `showFeedItems` with header, suggestions and reviews enabled, the only loader that
     * enables them.
     */
    private fun getFeed() {
        updateFabVisibility()
        lifecycleScope.launch {
            feedViewModel.getPosts(userIdKey.toInt())
                .catch {
                    showEmptyView(true)
                }
                .collect {
                    if (it.isEmpty()) showEmptyFeed() else showFeedItems(it, true, true, true)
                }
        }
    }

    /**
     * Both header helpers insert their card at index 0, above the posts.
     */
    private fun showHeaderWhenEmpty() {
        feedAdapter.insertHeader(0)
    }

    private fun scrollToTopProfile() {
        feedAdapter.insertLoginHeader(0)
    }

    /**
     * Shows the sign-up dialog with the message and a "feed" source. It needs `alertDialog` to be
     * assigned already.
     */
    private fun showErrorDialog(message: String) {
        alertDialog.setTitle(message, ComesFromModel("feed", "", "")).show()
    }

    /**
     * Does nothing when detached. Otherwise it shows the connection-error toast.
     */
    private fun showErrorToast() {
        context?.let {
            Toast.makeText(it, it.getString(R.string.error_connection_and_try_again), Toast.LENGTH_SHORT).show()
        }
    }

    override fun showBottomNavigation(): Boolean {
        return true
    }

    override fun showToolbar(): Boolean {
        return true
    }

    /**
     * Bundle keys shared by the factories and the lazy argument readers. A key change must be made
     * in both.
     */
    companion object {
        private var queryKey = "query"
        private var userKey = "user"
        private var apiKey = "api"
        private var bodyKey = "bodi"
        private var tabNameKey = "tabName"
        private var productIdKey = "productID"
        private var productNameKey = "productName"

        /**
         * Sets no arguments. All argument readers used in FEED mode return null or empty.
         */
        fun newFeedInstance(): FeedFragment {
            val fragment = FeedFragment().apply {
                fragmentType = FragmentType.FEED
            }
            return fragment
        }

        /**
         * Needs `isBackPress`, because `onCreateView` unwraps it for HASH_TAGS.
         */
        @JvmStatic
        fun newHashTagInstance(query: String, isBackPress: Boolean): FeedFragment {
            val fragment = FeedFragment().apply {
                fragmentType = FragmentType.HASH_TAGS
                val bundle = Bundle().apply {
                    putBoolean("isBackPress", isBackPress)
                    putString(queryKey, query)
                }
                arguments = bundle
            }
            return fragment
        }

        /**
         * Stores everything PARALLEL loading and view logging read: endpoint, body, tab name and
         * the back flag.
         */
        fun newParallelInstance(api: String, body: String, tabName: String, isBackPress: Boolean): FeedFragment {
            val fragment = FeedFragment().apply {
                fragmentType = FragmentType.PARALLEL
                val bundle = Bundle().apply {
                    putString(apiKey, api)
                    putString(bodyKey, body)
                    putString(tabNameKey, tabName)
                    putBoolean("isBackPress", isBackPress)
                }
                arguments = bundle
            }
            return fragment
        }

        /**
         * The user must be `Serializable`. `userLazy` reads it back by the same key.
         */
        fun newProfileInstance(user: User): FeedFragment {
            val fragment = FeedFragment().apply {
                fragmentType = FragmentType.PROFILE
                val bundle = Bundle().apply {
                    putSerializable(userKey, user)
                    putSerializable(userKey, user)
                }
                arguments = bundle
            }
            return fragment
        }

        /**
         * Only the query is stored. SEARCH_POST reads nothing else from the arguments.
         */
        @JvmStatic
        fun newSearchInstance(query: String): FeedFragment {
            val fragment = FeedFragment().apply {
                fragmentType = FragmentType.SEARCH_POST
                val bundle = Bundle().apply {
                    putString(queryKey, query)
                }
                arguments = bundle
            }
            return fragment
        }
    }

    /**
     * Each constant has a branch in both `loadByType` and `onCreateView`, so a new constant needs
     * both.
     */
    enum class FragmentType { SEARCH_POST, FEED, HASH_TAGS, PROFILE, PARALLEL, PRODUCT_POST }
}
