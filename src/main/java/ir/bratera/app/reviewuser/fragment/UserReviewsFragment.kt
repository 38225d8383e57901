/*
 * Shows a user's reviews, or the items still waiting for a review, in one RecyclerView. A Type
 * read from the argument bundle picks the data request, the scroll direction and whether the
 * toolbar and bottom bar show. newInstance fills the arguments, and onCreateView inflates the
 * binding once. onViewCreated posts the setup that builds the adapter and calls getData, which
 * collects a view-model flow into collector objects; those lead back to showReviewItems,
 * showEmptyViewReview or showErrorViewReview. Swipe-to-refresh, the sort sheet and the description
 * chip all reload through onRefresh, while adapter callbacks handle likes, removals, navigation
 * and submitting reviews.
 */
package ir.bratera.app.reviewuser.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.bratera.app.currentuser.CurrentUserManager
import com.bratera.app.feature.report.peresntation.common.ReportEntity
import androidx.navigation.fragment.findNavController
import com.bratera.app.navigation.observeResult
import com.bratera.app.navigation.route.SubmitReviewRoute
import com.bratera.app.navigation.route.UserReviewHistoryBottomSheetRoute
import com.bratera.app.navigation.screen.BanBottomSheet
import com.bratera.app.navigation.screen.BanBottomSheetInitialModel
import com.bratera.app.navigation.screen.PDPComponent
import com.bratera.app.navigation.screen.ProfileInitialModel
import com.bratera.app.navigation.screen.ProfileScreen
import com.bratera.chat.chat.domain.model.MessageSourceScreen
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.app.App
import ir.bratera.app.R
import ir.bratera.app.common.extension.getColorByResId
import com.bratera.app.uikit.extension.gone
import ir.bratera.app.common.extension.horizontalLinearLayoutManager
import com.bratera.app.feature_wishlist.extensions.onLoadMore
import ir.bratera.app.common.extension.tryCatch
import ir.bratera.app.common.extension.verticalLinearLayoutManager
import com.bratera.app.uikit.extension.visible
import ir.bratera.app.common.extension.toast
import ir.bratera.app.common.utils.dialog.InAppSignUpDialog
import ir.bratera.app.common.utils.other.model.User
import ir.bratera.app.conversation.chat.ChatContainerFragment
import ir.bratera.app.databinding.FragmentUserCreatedReviewBinding
import ir.bratera.app.feature.submitreview.presentation.model.SubmitReviewModel
import ir.bratera.app.main.presentation.MainActivity
import ir.bratera.app.product.feature.review.fragment.SortReviewBottomSheet
import ir.bratera.app.product.presenter.fragment.ProductMainFragment
import ir.bratera.app.reviewuser.adapter.ReviewAdapter
import ir.bratera.app.reviewuser.callback.NewReviewListener
import ir.bratera.app.reviewuser.data.UserReviewViewModel
import ir.bratera.app.reviewuser.model.NewReviewModel
import ir.bratera.app.reviewuser.model.UserUnReviewModel
import ir.bratera.app.tracker.model.ComesFromModel
import ir.bratera.app.user.data.UserViewModel
import com.bratera.app.feature.review.variation.data.model.Variant
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * Serves as the swipe-refresh listener and as the NewReviewListener for its own adapter, so most
 * overrides below are row or gesture callbacks.
 */
@AndroidEntryPoint
class UserReviewsFragment : Hilt_UserReviewsFragment(), NewReviewListener {

    /**
     * Created only once and kept across view recreations, so every access uses a safe call and
     * does nothing while it is null.
     */
    internal var createdReviewBinding: FragmentUserCreatedReviewBinding? = null
    internal val userReviewViewModel: UserReviewViewModel by viewModels()
    private val userViewModel by viewModels<UserViewModel>()
    /**
     * The cast assumes the TYPE key is present, which newInstance always guarantees; a fragment
     * built another way would throw here on first use.
     */
    private val type: Type by lazy { arguments?.getSerializable(TYPE) as Type }
    /**
     * Falls back to an empty string when absent; getData uses it only as the profile id for
     * USER_PROFILE_REVIEW.
     */
    private val hashID: String by lazy { arguments?.getString(HASH_ID) ?: "" }
    private val productId: String? by lazy { arguments?.getString(PRODUCT_ID) }
    /**
     * getString with a default returns the empty string when the key is missing or null;
     * handleEventViewReviews only compares it with "review".
     */
    private val comesFrom: String? by lazy { arguments?.getString(COMES_FROM, "") }
    private val user: User? by lazy { arguments?.getSerializable(USER) as User? }
    /**
     * Set by either view-event handler, so at most one of the two events is sent per fragment
     * instance.
     */
    private var isWebEngageEventCalled: Boolean = false
    /**
     * Holds an ordinal of SortReviewsType, starting at fdd; the sort sheet receives this index and
     * getData sends the matching name.
     */
    var selectedSortTypeIndex = SortReviewsType.fdd.ordinal
    /**
     * Toggled by the description chip and sent only with the USER_PROFILE_REVIEW request.
     */
    var hasDescriptionFilter: Boolean = false

    @Inject
    lateinit var currentUserManager: CurrentUserManager

    /**
     * getData loads only for USER_CREATED_REVIEW, USER_PENDING_REVIEW, PRODUCT_UNREVIEW and
     * USER_PROFILE_REVIEW, and the rest load nothing. The adapter receives a Type from another
     * enum looked up by name, so a constant added here must exist there too, or valueOf throws.
     */
    enum class Type {
        USER_CREATED_REVIEW,
        USER_PENDING_REVIEW,
        USER_PROFILE_REVIEW,
        PRODUCT_UNREVIEW,
        USER_HISTORY_REVIEW,
        VENDOR,
        PRODUCT_REVIEW
    }

    /**
     * Order matters: the ordinal is the index shared with the sort sheet, and the constant name is
     * the sort value sent in the request.
     */
    enum class SortReviewsType {
        fdd,
        cad,
        lcd
    }

    companion object {

        private const val TYPE = "type"
        private const val USER = "user"
        private const val HASH_ID = "hashId"
        private const val PRODUCT_ID = "productId"
        private const val COMES_FROM = "comes_from"

        @JvmStatic
        fun newInstance(
            type: Type,
            comesFrom: String,
            hashID: String = "",
            productId: String? = null,
            user: User
        ): UserReviewsFragment {
            // productId may be null and is stored as such; user is serialized into the bundle and
            // read back lazily.
            val fragment = UserReviewsFragment()
            val bundle = Bundle()
            bundle.putSerializable(TYPE, type)
            bundle.putSerializable(USER, user)
            bundle.putString(HASH_ID, hashID)
            bundle.putString(PRODUCT_ID, productId)
            bundle.putString(COMES_FROM, comesFrom)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Posted to the view's queue, so the setup runs after onViewCreated returns rather than
        // inside it.
        view.post {
            createdReviewBinding?.swipeRefresh?.setOnRefreshListener(this)
            // The adapter is rebuilt only when none exists or it is empty, so a restored view that
            // still has rows keeps them without a new request.
            if (activity != null && (simpleAdapter == null || simpleAdapter?.itemCount == 0)) {
                // The fragment fills both listener parameters, and the business-ban flag defaults
                // to false when there is no current user.
                simpleAdapter = ReviewAdapter(
                    this,
                    this,
                    ir.bratera.app.reviewuser.fragment.Type.valueOf(type.name),
                    userViewModel.userId,
                    currentUserManager.getCurrentUser()?.isBusinessBanned ?: false
                )
                setRecyclerView()
                getData()
            }
            createdReviewBinding?.btnSort?.setOnClickListener {
                showSortReviewBottomSheet()
            }
            // The chip updates the filter flag, its close icon and stroke colour, then reloads
            // from the first page, since the filter changes the request.
            createdReviewBinding?.btnFilterJustHasDescription?.setOnCheckedChangeListener { _, isChecked ->
                hasDescriptionFilter = isChecked
                createdReviewBinding?.btnFilterJustHasDescription?.run {
                    isCloseIconVisible = isChecked
                    setChipStrokeColorResource(
                        if (isChecked) {
                            com.bratera.chat.R.color.BlackGrayWhite_700
                        } else {
                            com.bratera.chat.R.color.BlackGrayWhite_100
                        }
                    )
                }
                onRefresh()
            }
        }
    }

    /**
     * PRODUCT_UNREVIEW is laid out horizontally and hides both the bottom bar and the toolbar.
     */
    override fun showBottomNavigation(): Boolean {
        return type != Type.PRODUCT_UNREVIEW
    }

    override fun showToolbar(): Boolean {
        return type != Type.PRODUCT_UNREVIEW
    }

    /**
     * Each branch collects a flow in lifecycleScope into a collector object, with errors passed to
     * a handler first. No offset is passed here, so the paging position lives in the view model,
     * and onRefresh resets it. USER_CREATED_REVIEW always asks for the current user with sort
     * "cad" and no filter. USER_PROFILE_REVIEW uses hashID with the chosen sort and filter.
     */
    internal fun getData() {
        lifecycleScope.launch {
            when (type) {
                Type.USER_CREATED_REVIEW -> {
                    userReviewViewModel.getUserReview(userViewModel.userId, "cad", false)
                        .catch { onReviewsError(this, it) }
                        .collect(ReviewsCollector(this@UserReviewsFragment))
                }

                Type.USER_PENDING_REVIEW, Type.PRODUCT_UNREVIEW -> {
                    userReviewViewModel.getUserUnreviewed()
                        .catch { onUnReviewsError(this, it) }
                        .collect(UnReviewsCollector(this@UserReviewsFragment))
                }

                Type.USER_PROFILE_REVIEW -> {
                    userReviewViewModel.getUserReview(
                        hashID,
                        SortReviewsType.values()[selectedSortTypeIndex].let {
                            it.name
                        },
                        hasDescriptionFilter
                    )
                        .catch { onReviewsFlowError(this, it) }
                        .collect(ReviewsSortCollector(this@UserReviewsFragment))
                }

                else -> Unit
            }
        }
    }

    /**
     * Fires only when the screen was opened with comesFrom "review". The flag is set right away,
     * before the launched coroutine runs, so repeated calls cannot send the event twice.
     */
    internal fun handleEventViewReviews(totalCount: String) {
        if (!isWebEngageEventCalled && comesFrom == "review") {
            lifecycleScope.launch {
                sendViewReviewsEvent(totalCount)
            }
            isWebEngageEventCalled = true
        }
    }

    /**
     * Same once-only guard as the reviews event, but with no comesFrom condition.
     */
    internal fun handleEventViewUnReviews(totalCount: String) {
        if (!isWebEngageEventCalled) {
            lifecycleScope.launch {
                sendViewUnReviewsEvent(totalCount)
            }
            isWebEngageEventCalled = true
        }
    }

    /**
     * The binding and its RecyclerView survive view recreation, so this check stops
     * setRecyclerView from stacking another divider each time.
     */
    private fun noItemDecoration(recyclerView: RecyclerView): Boolean {
        return recyclerView.itemDecorationCount == 0
    }

    internal fun sendEventRemoveReview(item: NewReviewModel) {
        lifecycleScope.launch {
            SendEventRemoveReviewAction(item)(this)
        }
    }

    private fun setRecyclerView() {
        createdReviewBinding?.recyclerview?.apply {
            setBackgroundColor(context.getColorByResId(R.color.product_window_background))
            val itemDecoration = DividerItemDecoration(
                context,
                DividerItemDecoration.VERTICAL
            )
            val drawable = ContextCompat.getDrawable(context, R.drawable.divider_review)
            // The divider drawable must exist, since the !! throws if the resource lookup returns
            // null.
            itemDecoration.setDrawable(drawable!!)
            if (noItemDecoration(this)) addItemDecoration(itemDecoration)
            if (type == Type.PRODUCT_UNREVIEW) {
                horizontalLinearLayoutManager(context)
            } else {
                verticalLinearLayoutManager(context)
            }
            adapter = simpleAdapter
            this.isNestedScrollingEnabled = true
            // A next page loads only when no page is loading and the list is vertical. The offset
            // must also be non-zero, meaning a first page has come back after onRefresh set it to
            // 0, and the view model must not report the end. The footer loader shows before the
            // request so repeated scroll events are ignored.
            onLoadMore {
                if (!simpleAdapter?.isLoading!! && type != Type.PRODUCT_UNREVIEW && userReviewViewModel.offset != 0 && !userReviewViewModel.reachedEndOfListReviews) {
                    simpleAdapter?.showLoading()
                    getData()
                }
            }
        }
    }

    /**
     * Always stops the refresh spinner and the footer loader, but switches to the empty state only
     * when the adapter has no items. An empty later page therefore keeps the rows already shown.
     */
    fun showEmptyViewReview(
        errorMessage: String = getString(R.string.default_empty_message),
        @DrawableRes errorImage: Int = R.drawable.ic_no_item_found,
        removeMargin: Boolean = false
    ) {
        createdReviewBinding?.let { binding ->
            binding.swipeRefresh.isRefreshing = false
            simpleAdapter?.hideLoading()
            val noItems = simpleAdapter?.items.isNullOrEmpty()
            if (noItems) {
                binding.apply {
                    recyclerview.gone()
                    retryButton.gone()
                    errorLinearlayout.visible()
                    notSuccessResultTextView.text = errorMessage
                    // Replaces all margins with a top margin of one third of margin_header; for
                    // example, 48 px becomes 16 px. The cast runs inside tryCatch.
                    if (removeMargin) {
                        tryCatch {
                            val params =
                                errorLinearlayout.layoutParams as ConstraintLayout.LayoutParams
                            val margin =
                                errorLinearlayout.resources.getDimensionPixelSize(R.dimen.margin_header) / 3
                            params.setMargins(0, margin, 0, 0)
                            errorLinearlayout.layoutParams = params
                        }
                    }
                    notSuccessIcon?.let { imageView ->
                        imageView.visible()
                        imageView.setImageResource(errorImage)
                    }
                }
            }
        }
    }

    /**
     * Same empty-list condition as the empty view, plus a retry button. Each call replaces its
     * click listener with the newest retryButtonClick.
     */
    fun showErrorViewReview(
        errorMessage: String = getString(R.string.default_server_error_message),
        @DrawableRes errorImage: Int = R.drawable.ic_error_500,
        retryButtonClick: () -> Unit,
        removeMargin: Boolean = false
    ) {
        createdReviewBinding?.let { binding ->
            binding.swipeRefresh?.isRefreshing = false
            simpleAdapter?.hideLoading()
            val noItems = simpleAdapter?.items.isNullOrEmpty()
            if (noItems) {
                binding.errorLinearlayout?.visible()
                binding.recyclerview?.gone()
                binding.notSuccessResultTextView?.text = errorMessage
                binding.notSuccessIcon?.let { imageView ->
                    imageView.visible()
                    imageView.setImageResource(errorImage)
                }
                if (removeMargin) {
                    tryCatch {
                        val params =
                            (binding.errorLinearlayout?.layoutParams as? ConstraintLayout.LayoutParams)
                        params?.let {
                            val margin =
                                binding.errorLinearlayout?.resources?.getDimensionPixelSize(R.dimen.margin_header)!! / 3
                            it.setMargins(0, margin, 0, 0)
                            binding.errorLinearlayout.layoutParams = it
                        }
                    }
                }
                binding.retryButton?.run {
                    visible()
                    setOnClickListener {
                        retryButtonClick()
                    }
                }
            }
        }
    }

    /**
     * The full-screen spinner shows only while the list is empty, so later pages rely on the
     * adapter's footer loader instead.
     */
    fun showLoadingReview() {
        createdReviewBinding?.let { binding ->
            binding.swipeRefresh?.isRefreshing = simpleAdapter?.items.isNullOrEmpty()
            binding.errorLinearlayout?.gone()
        }
    }

    /**
     * Clears the spinner, error view and footer loader before adding rows. paginationCondition
     * picks addItemsRangeChange or addItems on the adapter.
     */
    fun showReviewItems(paginationCondition: Boolean, data: ArrayList<Any>) {
        createdReviewBinding?.let { binding ->
            binding.swipeRefresh.isRefreshing = false
            binding.retryButton.gone()
            binding.errorLinearlayout.gone()
            binding.recyclerview.visible()
            simpleAdapter?.hideLoading()
            if (paginationCondition) {
                simpleAdapter?.addItemsRangeChange(data)
            } else {
                simpleAdapter?.addItems(data)
            }
        }
    }

    /**
     * The sheet opens with the current index selected. Choosing a sort sets the title to "by" plus
     * the label, stores the index and reloads from the first page.
     */
    private fun showSortReviewBottomSheet() {
        val bottomSheet = SortReviewBottomSheet.newInstance(selectedSortTypeIndex)
        bottomSheet.show(
            this@UserReviewsFragment.childFragmentManager,
            "SortReviewBottomSheet"
        )
        bottomSheet.setListener(object : SortReviewBottomSheet.SelectDialogListener {
            override fun onReviewSortSelect(index: Int, title: String) {
                createdReviewBinding?.sortTitle?.text = "${getString(R.string.by)} $title"
                selectedSortTypeIndex = index
                onRefresh()
            }
        })
    }

    /**
     * Changes the row right away without waiting for a server reply. For example, liked with 5
     * likes becomes unliked with 4. Not liked with 5 likes and disliked with 2 becomes liked with
     * 6; the dislike is then undone, giving likes 6 and dislikes 1. Both copies start from the
     * original item, so the like count rises only once. The flags and counts must be non-null.
     */
    internal fun updateUiAfterLikeReview(item: NewReviewModel, position: Int) {
        val prevLikeCount = item.likeCount
        val prevDislikeCount = item.dislikeCount
        if (item.isLikedByCurrentUser!!) {
            simpleAdapter?.refreshItem(
                position,
                item.copy(
                    isLikedByCurrentUser = false,
                    likeCount = prevLikeCount!! - 1
                )
            )
        } else {
            simpleAdapter?.refreshItem(
                position,
                item.copy(
                    isLikedByCurrentUser = true,
                    likeCount = prevLikeCount!! + 1
                )
            )
            if (item.isDislikedByCurrentUser!!) {
                lifecycleScope.launch {
                    // Only the undo is sent here. Its errors go to catchUpdateUiAfterLikeReview,
                    // and its emissions are collected without being used.
                    userReviewViewModel.likeOrDislikeReview("undo", item.id!!)
                        .catch { catchUpdateUiAfterLikeReview(it) }
                        .collect()
                }
                simpleAdapter?.refreshItem(
                    position,
                    item.copy(
                        isDislikedByCurrentUser = false,
                        isLikedByCurrentUser = true,
                        dislikeCount = prevDislikeCount!! - 1,
                        likeCount = prevLikeCount!! + 1
                    )
                )
            }
        }
    }

    /**
     * Shared flags on UserReviewTabFragment let other screens ask a tab to reload. The created tab
     * reloads after a submit and the pending tab after a delete. Each flag is cleared once used,
     * so only the first matching instance to resume reloads.
     */
    override fun onResume() {
        super.onResume()
        if (type == Type.USER_CREATED_REVIEW && UserReviewTabFragment.submitReviewCalled && context != null) {
            onRefresh()
            UserReviewTabFragment.submitReviewCalled = false
        }
        if (type == Type.USER_PENDING_REVIEW && UserReviewTabFragment.deleteReviewCalled && context != null) {
            onRefresh()
            UserReviewTabFragment.deleteReviewCalled = false
        }
    }

    /**
     * Opens the product page, tagging the source as "userReview".
     */
    override fun onProductClick(productId: String) {
        fragmentNavigation.pushFragment(
            ProductMainFragment.newInstance(
                productId,
                ComesFromModel("userReview", "", "")
            )
        )
    }

    /**
     * Every product field, the argument user's hashId and the review's user id must be present and
     * numeric. Any null or number-format failure ends in the catch and a toast instead of
     * navigation.
     */
    override fun onOpenConversation(item: NewReviewModel) {
        try {
            fragmentNavigation.pushFragment(
                ChatContainerFragment.newInstanceProduct(
                    item.product?.primary_price!!.toInt(),
                    item.product?.price!!.toInt(),
                    item.product?.productName!!,
                    item.product?.photo?.SMALL!!,
                    item.product?.productId!!.toInt(),
                    user?.hashId!!,
                    item.userId!!.toLong(),
                    item.product?.vendor_id!!.toLong(),
                    MessageSourceScreen.ReviewList,
                    PDPComponent.NotPDP
                )
            )
        } catch (e: Exception) {
            // Uses the application context from App for the toast.
            App.context.toast(
                getString(R.string.error_happend_try_later)
            )
        }
    }

    /**
     * Only productId is required. The other fields fall back to empty strings, although a null
     * price or user id turns into the text "null" through toString.
     */
    override fun onUserReviewHistoryClick(item: NewReviewModel) {
        findNavController().navigate(UserReviewHistoryBottomSheetRoute(UserReviewHistoryBottomSheetRoute.Params(
            item.productId!!,
            item.product?.photo?.MEDIUM ?: "",
            item.product?.price.toString(),
            item.product?.productName ?: "",
            user?.hashId ?: "",
            user?.id.toString(),
            user?.avatarUrl ?: "",
            user?.name ?: ""
        )))
    }

    /**
     * Only a signed-in user flagged as business-banned gets the ban sheet. Anyone else, including
     * when there is no current user, goes straight to the submit flow.
     */
    override fun onClickRecordExperience(
        item: UserUnReviewModel,
        position: Int,
        rate: Int
    ) {
        val user = currentUserManager.getCurrentUser()
        if (user != null) {
            if (user.isBusinessBanned) {
                onShowBanBottomSheetCallBack()
            } else {
                openSubmitReviewFragment(item, position, rate)
            }
        } else {
            openSubmitReviewFragment(item, position, rate)
        }
    }

    override fun onShowBanBottomSheetCallBack() {
        navigator.pushTo(
            BanBottomSheet(
                BanBottomSheetInitialModel(
                    type = BanBottomSheetInitialModel.UserBannedType.BUSINESS
                )
            )
        )
    }

    /**
     * Clearing the items first lets the show methods treat the list as empty and use full-screen
     * states. Resetting the offset to 0 blocks load-more until the first page arrives.
     */
    override fun onRefresh() {
        simpleAdapter?.clearItems()
        userReviewViewModel.offset = 0
        createdReviewBinding?.swipeRefresh?.isRefreshing = true
        getData()
    }

    /**
     * Sorting here uses the btnSort button wired in onViewCreated, so this callback does nothing.
     */
    override fun onSortClick() = Unit

    /**
     * Both ids are narrowed to Int with toInt before they are passed on.
     */
    override fun onProductPhotoByUserClick(reviewId: Long, productId: Long) {
        fragmentNavigation.pushFragment(
            ReviewWithPictureFragment.newInstance(
                reviewId.toInt(),
                0,
                productId.toInt()
            )
        )
    }

    override fun onAvatarClicked(hashId: String) {
        navigator.pushTo(
            ProfileScreen(
                ProfileInitialModel.WithHashID(
                    hashId,
                    "userReview"
                )
            )
        )
    }

    /**
     * Requires the host activity to be MainActivity, or the cast throws.
     */
    override fun onReportClick(reviewId: Long) {
        (requireActivity() as MainActivity).showReportBottomSheetFromProductCard(
            reviewId.toInt(), ReportEntity.REVIEW
        )
    }

    /**
     * An empty id sends no request. Errors go to RemoveReviewErrorCollector, and success goes to
     * RemoveReviewCollector with the row position and item.
     */
    override fun onRemoveReview(
        position: Int,
        reviewId: String,
        item: NewReviewModel
    ) {
        if (reviewId.isNotEmpty()) {
            lifecycleScope.launch {
                userReviewViewModel.deleteReview(reviewId)
                    .catch(RemoveReviewErrorCollector())
                    .collect(RemoveReviewCollector(this@UserReviewsFragment, position, item))
            }
        }
    }

    /**
     * Removes the row locally with no request and shows the empty view once the last row is gone.
     */
    override fun onRemoveUnReview(
        position: Int,
        item: UserUnReviewModel
    ) {
        simpleAdapter?.run {
            removeItem(position)
            if (items?.size == 0) {
                showEmptyView()
            }
        }
    }

    /**
     * Signed-out users get the sign-up dialog. While isLikeLoadingVisible is set, more taps are
     * ignored. The row is redrawn with its loader and scrolled into view, then LikeClickedAction
     * runs in lifecycleScope.
     */
    override fun likeClicked(item: NewReviewModel, position: Int) {
        if (userViewModel.isLogin()) {
            if (!item.isLikeLoadingVisible) {
                simpleAdapter?.refreshItem(
                    position,
                    item.copy(isLikeLoadingVisible = true)
                )
                createdReviewBinding?.recyclerview?.scrollToPosition(position)
                lifecycleScope.launch {
                    LikeClickedAction(item, this@UserReviewsFragment, position)(this)
                }
            }
        } else {
            InAppSignUpDialog(context).setTitle(
                resources.getString(R.string.you_need_to_enter_to_like),
                ComesFromModel("profile", "", "")
            ).show()
        }
    }

    /**
     * Inflates only on the first call and returns the same root later, which is why the adapter
     * and decoration checks elsewhere guard against repeated setup.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (createdReviewBinding == null) {
            createdReviewBinding =
                FragmentUserCreatedReviewBinding.inflate(inflater, container, false)
        }
        return createdReviewBinding?.root
    }

    /**
     * Collects every UserUnReviewModel row in adapter order and converts each one, so the submit
     * screen receives all pending items. For example, with three pending rows and the second
     * clicked at rate 4, the rates are 0, 4, 0 and only the second is marked as selected. The
     * adapter must exist, or the !! throws.
     */
    fun openSubmitReviewFragment(
        reviewItem: UserUnReviewModel,
        position: Int,
        rate: Int
    ) {
        val reviewList: ArrayList<Any> = simpleAdapter!!.list
        val newList = mutableListOf<UserUnReviewModel>()
        val submitReviewModels = ArrayList<SubmitReviewModel>(newList.size)
        for (item in reviewList) {
            if (item is UserUnReviewModel) {
                newList.add(item)
            }
        }
        for (item in newList) {
            submitReviewModels.add(
                convertToSubmitReviewModels(
                    item,
                    reviewItem,
                    rate
                )
            )
        }
        // Registered before navigating so the "ON_REVIEW_SUBMIT" result is caught on return. It
        // sets the shared submit flag for the created tab and reloads this list.
        observeResult<Int>("ON_REVIEW_SUBMIT") {
            UserReviewTabFragment.submitReviewCalled = true
            onRefresh()
        }
        findNavController().navigate(
            SubmitReviewRoute(SubmitReviewRoute.Params(submitReviewModels.map { SubmitReviewModel.mapToRouteModel(it) }, "user_unReviews"))
        )
    }

    /**
     * Only the row whose id matches the clicked item gets the rate and the selected flag. A
     * missing photo becomes an empty string, and a null variant list becomes an empty ArrayList.
     */
    private fun convertToSubmitReviewModels(
        item: UserUnReviewModel,
        reviewItem: UserUnReviewModel,
        rate: Int
    ): SubmitReviewModel {
        return SubmitReviewModel(
            item.productId,
            item.product?.category_id,
            item.productName,
            item.product?.photo?.SMALL ?: "",
            item.price.toLong(),
            item.id.toLong(),
            if (item.id == reviewItem.id) rate else 0,
            item.id == reviewItem.id,
            (item.variant as ArrayList<Variant>?) ?: arrayListOf()
        )
    }
}
