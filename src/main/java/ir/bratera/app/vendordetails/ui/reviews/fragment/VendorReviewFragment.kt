/*
 * Shows a vendor's reviews in a RecyclerView through simpleAdapter, fetching pages from
 * VendorReviewViewModel.getVendorReviews with the chosen sort name and description flag.
 * onViewCreated builds the adapter and list and starts getData. getData hands this fragment to
 * getDataCollector and getDataErrorHandler, and the show*Review methods switch the screen between
 * loading, items, empty and error states. The adapter calls back through NewReviewListener: most
 * callbacks navigate to a route, while like and delete go through the view models and refresh the
 * row in place. The paging offset lives in the view model; picking a sort resets it to 0 and
 * reloads from the first page.
 */
package ir.bratera.app.vendordetails.ui.reviews.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import android.widget.Toast

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bratera.app.common.features.utils.ScreenShotUtil
import com.bratera.app.navigation.route.ChatRoute
import com.bratera.app.navigation.route.ProductRoute
import com.bratera.app.navigation.route.ProfileRoute
import com.bratera.app.navigation.route.ReportBottomSheetRoute
import com.bratera.app.navigation.route.ReviewWithPictureRoute
import com.bratera.app.navigation.route.UserReviewHistoryBottomSheetRoute

import dagger.hilt.android.AndroidEntryPoint

import ir.bratera.app.R
import com.bratera.app.uikit.extension.gone
import com.bratera.app.feature_wishlist.extensions.onLoadMore
import ir.bratera.app.common.extension.setHeight
import ir.bratera.app.common.extension.tryCatch
import ir.bratera.app.common.extension.verticalLinearLayoutManager
import com.bratera.app.uikit.extension.visible
import ir.bratera.app.common.utils.dialog.InAppSignUpDialog
import ir.bratera.app.databinding.FragmentVendorReviewBinding
import ir.bratera.app.product.feature.review.fragment.SortReviewBottomSheet
import ir.bratera.app.reviewuser.adapter.ReviewAdapter
import ir.bratera.app.reviewuser.callback.NewReviewListener
import ir.bratera.app.reviewuser.fragment.Type
import ir.bratera.app.reviewuser.model.NewReviewModel
import ir.bratera.app.reviewuser.model.UserUnReviewModel
import ir.bratera.app.reviewuser.model.VendorRateModel
import ir.bratera.app.tracker.model.ComesFromModel
import ir.bratera.app.user.data.UserViewModel
import ir.bratera.app.vendordetails.ui.reviews.data.VendorReviewViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@AndroidEntryPoint
class VendorReviewFragment() : Hilt_VendorReviewFragment(), NewReviewListener {

    // Vendor identifier read from the fragment arguments.
    private val vendorIdentifier: String by lazy {
        // Read on first access, so newInstance must have set the arguments before getData runs; a
        // missing bundle or key gives an empty id, and that id is still sent to getVendorReviews.
        arguments?.getString(VENDOR_IDENTIFIER_KEY) ?: ""
    }

    @Inject
    lateinit var screenShotUtil: ScreenShotUtil
    /**
     * Internal visibility lets code elsewhere in the same module reach this view model through the
     * fragment instance.
     */
    internal val viewModel by viewModels<VendorReviewViewModel>()
    /**
     * Scoped to this fragment; used for the login checks and for the user id handed to
     * ReviewAdapter.
     */
    private val userViewModel by viewModels<UserViewModel>()
    /**
     * Kept across view recreation: onCreateView inflates only while this is null, so a fragment
     * returning from the back stack reuses the same view tree and the adapter already attached to
     * it.
     */
    private var vendorReviewBinding: FragmentVendorReviewBinding? = null

    /**
     * Index into SortReviewsType.values(); it starts at fdd's ordinal, 0, and getData turns it
     * into the enum name, so index 1 sends "cad".
     */
    var selectedSortTypeIndex: Int = SortReviewsType.fdd.ordinal
    /**
     * Stays null until a sort is picked in the bottom sheet; showVendorRate copies it onto the
     * rate header.
     */
    var selectedSortTypeTitle: String? = null
    /**
     * Sent with every getVendorReviews call; nothing in this class sets it to true.
     */
    var hasDescriptionFilter: Boolean = false

    companion object {
        const val VENDOR_IDENTIFIER_KEY: String = "vendor_Identifier"
        /**
         * Lives in the companion, so every instance in the process shares one flow; with the
         * default MutableSharedFlow() there is no replay, and a value emitted while nobody
         * collects is dropped.
         */
        var vendorReviewRate: MutableSharedFlow<String> = MutableSharedFlow()

        /**
         * Keeps the id in the arguments bundle, so the id survives when the system recreates the
         * fragment.
         */
        @JvmStatic
        fun newInstance(vendorIdentifier: String): VendorReviewFragment =
            VendorReviewFragment().apply {
                arguments = Bundle().apply {
                    putString(VENDOR_IDENTIFIER_KEY, vendorIdentifier)
                }
            }
    }

    /**
     * Entries are addressed by position through selectedSortTypeIndex and the bottom sheet index,
     * and the entry name is sent as the sort key, so reordering or renaming entries changes the
     * requests.
     */
    enum class SortReviewsType {
        fdd,
        cad,
        lcd,
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates only once; later calls return the same root.
        if (vendorReviewBinding == null)
            vendorReviewBinding =
                FragmentVendorReviewBinding.inflate(inflater, container, false)
        return vendorReviewBinding?.root
    }

    /**
     * Left empty; a ban callback from the adapter does nothing here.
     */
    override fun onShowBanBottomSheetCallBack() {}

    /**
     * Passes the fixed string "vendorReview" as the third Params value; the other values are null
     * or empty strings.
     */
    override fun onProductClick(productId: String) {
        findNavController().navigate(
            ProductRoute(
                ProductRoute.Params(
                    productId,
                    null,
                    "vendorReview",
                    null,
                    null,
                    "",
                    ""
                )
            )
        )
    }

    /**
     * A guest sees the sign-up dialog and nothing else happens; for a signed-in user the row is
     * first marked as loading and then likeClickedRequest runs with this fragment and the row
     * position.
     */
    override fun likeClicked(review: NewReviewModel, position: Int) {
        if (!userViewModel.isLogin()) {
            InAppSignUpDialog(context)
                .setTitle(
                    resources.getString(R.string.you_need_to_enter_to_like),
                    ComesFromModel("vendor", "", "")
                )
                .show()
            return
        }
        // The flag is set just below before the request starts, so this drops repeated taps while
        // a request for this row is still running.
        if (review.isLikeLoadingVisible) return

        simpleAdapter?.refreshItem(position, review.copy(isLikeLoadingVisible = true))

        lifecycleScope.launch {
            likeClickedRequest(
                review = review,
                likeReviewFragment = this@VendorReviewFragment,
                position = position
            )
        }
    }

    /**
     * An empty id sends no request; errors go to onRemoveReviewErrorHandler, and each value
     * emitted by deleteReview goes to the function returned by onRemoveReviewCollector, with this
     * fragment as both listener and fragment.
     */
    override fun onRemoveReview(position: Int, reviewId: String, item: NewReviewModel) {
        if (reviewId.isNotEmpty())
            lifecycleScope.launch {
                viewModel.deleteReview(reviewId).catch(
                    onRemoveReviewErrorHandler()
                ).collect {
                    onRemoveReviewCollector(
                        position = position,
                        item = item,
                        newReviewListener = this@VendorReviewFragment,
                        vendorReviewFr = this@VendorReviewFragment
                    )(it)
                }
            }
    }

    override fun onClickRecordExperience(item: UserUnReviewModel, position: Int, rate: Int) {

    }

    override fun onRemoveUnReview(position: Int, item: UserUnReviewModel) {

    }

    /**
     * Opens the same sheet as btnSort.
     */
    override fun onSortClick() {
        showSortReviewBottomSheet()
    }

    /**
     * Passes 0 between the review id and the product id.
     */
    override fun onProductPhotoByUserClick(reviewId: Long, productId: Long) {
        findNavController().navigate(
            ReviewWithPictureRoute(
                ReviewWithPictureRoute.Params(
                    reviewId,
                    0,
                    productId
                )
            )
        )
    }

    override fun onAvatarClicked(hashId: String) {
        findNavController().navigate(ProfileRoute(params = ProfileRoute.Params(hashId = hashId)))
    }

    /**
     * Opens the report sheet with the REVIEW entity type and the tapped review's id.
     */
    override fun onReportClick(reviewId: Long) {
        findNavController().navigate(
            ReportBottomSheetRoute(
                ReportBottomSheetRoute.Params(
                    reportEntity = ReportBottomSheetRoute.Params.ReportEntity.REVIEW,
                    entityId = reviewId
                )
            )
        )
    }

    /**
     * A missing product or user makes each id 0L and each text an empty string; primary_price is
     * passed through and may stay null.
     */
    override fun onOpenConversation(item: NewReviewModel) {
        findNavController().navigate(
            ChatRoute(
                params = ChatRoute.Params(
                    productId = item.product?.productId?.toLong() ?: 0L,
                    productPrice = item.product?.price ?: 0L,
                    productPrimaryPrice = item.product?.primary_price,
                    productName = item.product?.productName ?: "",
                    productPicture = item.product?.photo?.SMALL ?: "",
                    userId = item.userId?.toLong() ?: 0L,
                    userHashId = item.user?.hash_id ?: "",
                    vendorId = item.product?.vendor_id?.toLong() ?: 0L,
                    sourceScreen = ChatRoute.Params.SourceScreen.ReviewList
                )
            )
        )
    }

    /**
     * Missing ids, names and photos become empty strings.
     */
    override fun onUserReviewHistoryClick(vendorReviewModel: NewReviewModel) {
        findNavController().navigate(
            UserReviewHistoryBottomSheetRoute(
                UserReviewHistoryBottomSheetRoute.Params(
                    vendorReviewModel.productId ?: "",
                    vendorReviewModel.product?.photo?.SMALL ?: "",
                    vendorReviewModel.product?.price.toString(),
                    vendorReviewModel.product?.productName ?: "",
                    vendorReviewModel.user?.hash_id ?: "",
                    vendorReviewModel.user?.id ?: "",
                    vendorReviewModel.user?.photo?.MEDIUM ?: "",
                    vendorReviewModel.user?.name ?: ""
                )
            )
        )
    }

    /**
     * Pull-to-refresh is turned off and the error layout is collapsed to zero height until a state
     * method shows it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        vendorReviewBinding?.swipeRefresh?.isEnabled = false
        vendorReviewBinding?.errorLinearlayout?.setHeight(0)
        // An existing adapter is replaced only when its items list is empty and the fragment is
        // attached; a null items list fails the size check, so nothing is rebuilt and the reused
        // view keeps its adapter.
        simpleAdapter?.let {
            if (it.items?.size == 0 && activity != null) {
                simpleAdapter = ReviewAdapter(this, this, Type.VENDOR, userViewModel.getUserId())
                setRecyclerView()
                getData()
            }
        } ?: run {
            simpleAdapter = ReviewAdapter(this, this, Type.VENDOR, userViewModel.getUserId())
            setRecyclerView()
            getData()
        }
        vendorReviewBinding?.btnSort?.setOnClickListener {
            showSortReviewBottomSheet()
        }
    }

    /**
     * Runs in the fragment's lifecycleScope, so collection lasts until the fragment is destroyed,
     * not just its view; for example, index 2 sends "lcd" together with hasDescriptionFilter.
     */
    internal fun getData() {
        lifecycleScope.launch {
            viewModel.getVendorReviews(
                vendorIdentifier,
                SortReviewsType.values()[selectedSortTypeIndex].name,
                hasDescriptionFilter
            )
                .catch(getDataErrorHandler(this@VendorReviewFragment))
                .collect(getDataCollector(this@VendorReviewFragment))
        }
    }

    /**
     * The offset is reset before getData, so the request for the new sort starts at the first
     * page; while the offset is 0, the load-more guard in setRecyclerView also skips loading.
     */
    private fun refreshData() {
        viewModel.offset = 0
        onRefresh()
        getData()
    }

    /**
     * Each product field is turned into text with toString before it goes to removeReview; the
     * call's result is not used here.
     */
    internal fun sendEventRemoveReview(item: NewReviewModel) {
        lifecycleScope.launch {
            viewModel.removeReview(
                item.star.toString(),
                item.product?.productId.toString(), item.product?.productName.toString(),
                item.product?.vendor_id.toString(), item.product?.vendorTitle.toString()
            )
        }
    }

    /**
     * A signed-in user whose id parses as an Int gets a short toast, a signed-in user with a
     * non-numeric id gets nothing, and a guest gets the sign-up dialog.
     */
    private fun reportSubmitClick() {
        if (getUserViewmodel().isLogin()) {
            val comment_id = getCurrentUserId().toIntOrNull()
            if (comment_id != null) {
                Toast.makeText(context, "گزارش ارسال شد...", Toast.LENGTH_SHORT).show()
            }
        } else {
            InAppSignUpDialog(context)
                .setTitle(
                    resources.getString(R.string.you_need_to_enter_to_report),
                    ComesFromModel("vendor", "", "")
                )
                .show()
        }
    }

    /**
     * The rate header goes in at position 0 only once; if element 0 is already a VendorRateModel,
     * the call only hides the floating sort bar.
     */
    internal fun showVendorRate(vendorRateModel: VendorRateModel, selectedSortTypeTitle: String?) {
        vendorReviewBinding?.floatSortLayout?.gone()
        if (simpleAdapter?.list?.getOrNull(0) is VendorRateModel)
            return
        vendorRateModel.sortTitle = selectedSortTypeTitle
        simpleAdapter?.addItem(vendorRateModel, 0)
    }

    private fun setRecyclerView() {
        vendorReviewBinding?.recyclerview?.let {
            val dividerView = DividerItemDecoration(it.context, DividerItemDecoration.VERTICAL)
            // The !! throws if the divider drawable cannot be loaded.
            dividerView.setDrawable(ContextCompat.getDrawable(it.context, R.drawable.divider_review)!!)
            it.addItemDecoration(dividerView)

            it.verticalLinearLayoutManager(it.context)
            it.setNestedScrollingEnabled(true)
            it.adapter = simpleAdapter

            // Loads the next page only if a page has already loaded (offset above 0), the adapter
            // exists and is not loading, and the end is not reached; the footer spinner shows
            // before the request.
            it.onLoadMore {
                if (viewModel.offset == 0) return@onLoadMore
                if (simpleAdapter?.isLoading != false || viewModel.reachedEndOfListReviews)
                    return@onLoadMore
                simpleAdapter?.showLoading()
                getData()
            }

            checkSortButtonVisibility(it)
        }
    }

    /**
     * onScrolled only records the direction, and the sort bar is updated only when the scroll
     * state changes; a dy of 0 keeps the last direction.
     */
    private fun checkSortButtonVisibility(recyclerView: RecyclerView) {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            private var upScrolling: Boolean = false
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                val topView =
                    (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

                showAndHideSortButton(topView, upScrolling)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (dy < 0) upScrolling = true else if (dy > 0) upScrolling = false
            }
        })

    }

    /**
     * Scrolling up with the first visible position at 0 hides the bar, and scrolling down at
     * position 1 or more shows it; other combinations leave it as it is, and an empty list
     * (position -1) while scrolling up also hides it.
     */
    private fun showAndHideSortButton(topView: Int, scrollingUp: Boolean) {
        if (scrollingUp && topView < 1)
            vendorReviewBinding?.floatSortLayout?.gone()

        if (!scrollingUp && topView > 0)
            vendorReviewBinding?.floatSortLayout?.visible()
    }

    /**
     * The listener is attached right after show; choosing an option stores the index and title,
     * updates the label and reloads from the first page.
     */
    private fun showSortReviewBottomSheet() {
        val sortReviewBottomSheet = SortReviewBottomSheet.newInstance(
            selectedSortTypeIndex
        )
        sortReviewBottomSheet.show(childFragmentManager, "SortReviewBottomSheet")
        sortReviewBottomSheet.setListener(object : SortReviewBottomSheet.SelectDialogListener {
            override fun onReviewSortSelect(index: Int, title: String) {
                selectedSortTypeIndex = index
                // The picked title is prefixed with the R.string.by text and a space.
                selectedSortTypeTitle = "${getString(R.string.by)} $title"
                vendorReviewBinding?.sortTitle?.text = selectedSortTypeTitle
                refreshData()
            }
        })
    }

    /**
     * Every refreshItem copy starts from the original review. A liked review with likeCount 5
     * becomes unliked with 4, and an unliked review with 5 becomes liked with 6; the !! calls
     * throw if the flags or counts are null.
     */
    internal fun updateUiAfterLikeReview(review: NewReviewModel, position: Int) {
        val likeCount = review.likeCount
        val dislikeCount = review.dislikeCount

        if (review.isLikedByCurrentUser!!) {
            simpleAdapter?.refreshItem(
                position, review.copy(
                    isLikedByCurrentUser = false,
                    likeCount = likeCount!! - 1,
                    isLikeLoadingVisible = false
                )
            )
        } else {
            simpleAdapter?.refreshItem(
                position, review.copy(
                    isLikedByCurrentUser = true,
                    likeCount = likeCount!! + 1,
                    isLikeLoadingVisible = false
                )
            )

            // A review that was disliked also sends "undo" and is refreshed again, so this second
            // copy replaces the first: dislikeCount 3 becomes 2 and likeCount 5 becomes 6.
            if (review.isDislikedByCurrentUser!!) {
                // Started without waiting, so the row changes at once; the emitted values are
                // ignored and errors go to updateUiAfterLikeReviewErrorHandler.
                lifecycleScope.launch {
                    viewModel
                        .likeOrDislikeReview("undo", review.id!!)
                        .catch(updateUiAfterLikeReviewErrorHandler())
                        .collect()
                }
                simpleAdapter?.refreshItem(
                    position, review.copy(
                        isDislikedByCurrentUser = false,
                        isLikedByCurrentUser = true,
                        dislikeCount = dislikeCount!! - 1,
                        likeCount = likeCount!! + 1,
                        isLikeLoadingVisible = false
                    )
                )
            }
        }
    }

    /**
     * Always stops both spinners and hides the sort bar, but switches to the empty layout only
     * when the adapter has no items, so an empty later page keeps the rows already shown.
     */
    fun showEmptyViewReview(
        errorMessage: String = getString(R.string.default_empty_message),
        @DrawableRes errorImage: Int = R.drawable.ic_no_item_found,
        removeMargin: Boolean = false
    ) {
        vendorReviewBinding?.apply {
            floatSortLayout.gone()
            swipeRefresh.isRefreshing = false
            simpleAdapter?.hideLoading()
            if (simpleAdapter?.items.isNullOrEmpty()) {
                recyclerview.gone()
                retryButton.gone()
                errorLinearlayout.visible()
                notSuccessResultTextView.text = errorMessage
                if (removeMargin)
                    // Wrapped in tryCatch because the cast throws ClassCastException when the
                    // layout params are not MarginLayoutParams.
                    tryCatch {
                        (errorLinearlayout.layoutParams as MarginLayoutParams).setMargins(0, 0, 0, 0)
                    }
                notSuccessIcon?.also {
                    it.visible()
                    it.setImageResource(errorImage)
                }
            }
        }
    }

    /**
     * Like the empty state, this replaces the list only when the adapter has no items; it also
     * shows the retry button and replaces its click listener on each call, and it leaves the sort
     * bar as it is.
     */
    fun showErrorViewReview(
        errorMessage: String = getString(R.string.default_server_error_message),
        @DrawableRes errorImage: Int = R.drawable.ic_error_500,
        retryButtonClick: () -> Unit,
        removeMargin: Boolean = false
    ) {
        vendorReviewBinding?.apply {
            swipeRefresh?.isRefreshing = false
            simpleAdapter?.hideLoading()
            if (simpleAdapter?.items.isNullOrEmpty()) {
                errorLinearlayout?.visible()
                recyclerview?.gone()
                notSuccessResultTextView?.text = errorMessage
                notSuccessIcon?.also {
                    it.visible()
                    it.setImageResource(errorImage)
                }
                if (removeMargin)
                    tryCatch {
                        (errorLinearlayout.layoutParams as MarginLayoutParams).setMargins(0, 0, 0, 0)
                    }
                retryButton?.visible()
                retryButton?.setOnClickListener { retryButtonClick() }
            }
        }
    }

    /**
     * The swipe spinner shows only for the first load into an empty list; later pages use the
     * adapter's footer loading item.
     */
    fun showLoadingReview() {
        vendorReviewBinding?.apply {
            swipeRefresh?.isRefreshing = simpleAdapter?.items.isNullOrEmpty()
            errorLinearlayout?.gone()
        }
    }

    /**
     * A list of size 0 takes the first batch with addItems, and later pages are appended with
     * addItemsRangeChange.
     */
    fun showReviewItems(data: ArrayList<Any>) {
        vendorReviewBinding?.apply {
            swipeRefresh.isRefreshing = false
            retryButton.gone()
            errorLinearlayout.gone()
            recyclerview.visible()

            simpleAdapter?.hideLoading()
            if (simpleAdapter?.list?.size == 0)
                simpleAdapter?.addItems(data)
            else
                simpleAdapter?.addItemsRangeChange(data)
        }
    }
}
