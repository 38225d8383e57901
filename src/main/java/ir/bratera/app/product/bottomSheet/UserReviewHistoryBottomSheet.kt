/*
 * Shows, in a full-height bottom sheet, the reviews one user wrote for one product, with a product
 * header that opens the product page and a paged list of those reviews. In onViewCreated, route
 * params decoded from the navigation back stack entry fill the lateinit fields, then the adapter
 * is built and the first load starts; paging and retry reuse the same getReviews call. Review
 * results from ProductReviewViewModel are collected by ReviewsResourceCollector, which is given
 * this sheet; showLoading, showReviewItems and showErrorViewReview are the public methods that
 * update the list state. Adapter row events arrive through NewReviewListener and either navigate
 * elsewhere, delete a review through UserReviewViewModel, or toggle a like in place.
 */
package ir.bratera.app.product.bottomSheet

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.DrawableRes
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.toRoute
import com.bratera.app.common.features.utils.ScreenShotUtil
import com.bratera.app.navigation.route.ChatRoute
import com.bratera.app.navigation.route.ProductRoute
import com.bratera.app.navigation.route.ProfileRoute
import com.bratera.app.navigation.route.ReportBottomSheetRoute
import com.bratera.app.navigation.route.ReviewWithPictureRoute
import com.bratera.app.navigation.route.Route
import com.bratera.app.navigation.route.UserReviewHistoryBottomSheetRoute
import com.bratera.app.navigation.route.routeParamsMapperGson
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.app.R
import com.bratera.app.uikit.extension.gone
import com.bratera.app.feature_wishlist.extensions.onLoadMore
import ir.bratera.app.common.extension.verticalLinearLayoutManager
import com.bratera.app.uikit.extension.visible
import ir.bratera.app.common.utils.dialog.InAppSignUpDialog
import ir.bratera.app.common.utils.glide.GlideHelper
import ir.bratera.app.common.utils.other.PriceUtils
import ir.bratera.app.databinding.UserReviewHistoryBottomSheetBinding
import ir.bratera.app.product.feature.review.data.ProductReviewViewModel
import ir.bratera.app.reviewuser.adapter.ReviewAdapter
import ir.bratera.app.reviewuser.callback.NewReviewListener
import ir.bratera.app.reviewuser.data.UserReviewViewModel
import ir.bratera.app.reviewuser.fragment.Type
import ir.bratera.app.reviewuser.model.NewReviewModel
import ir.bratera.app.reviewuser.model.UserUnReviewModel
import ir.bratera.app.tracker.model.ComesFromModel
import ir.bratera.app.user.data.UserViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * Hilt supplies the injected field and the view models, and the sheet passes itself to its own
 * ReviewAdapter as the NewReviewListener, so row events land in the override methods below.
 */
@AndroidEntryPoint
class UserReviewHistoryBottomSheet : Hilt_UserReviewHistoryBottomSheet(),
    NewReviewListener {

    /**
     * Nullable, so every UI method goes through binding?.apply and does nothing while no view is
     * inflated; internal, so other classes in the module can reach it.
     */
    internal var binding: UserReviewHistoryBottomSheetBinding? = null

    /**
     * These are assigned only from params in onViewCreated; the header, getReviews, the product
     * link and chat navigation all read them, so they must be set before any of those run.
     */
    private lateinit var productId: String
    private lateinit var productPhoto: String
    private lateinit var productTitle: String
    private lateinit var productPrice: String
    private lateinit var userId: String
    private lateinit var userHashId: String
    private lateinit var userPhoto: String
    private lateinit var userName: String

    @Inject
    lateinit var screenShotUtil: ScreenShotUtil
    private val userViewModel: UserViewModel by viewModels()
    val productViewReviewModel: ProductReviewViewModel by viewModels()
    val userReviewViewModel: UserReviewViewModel by viewModels()
    /**
     * Created in setRecyclerView, which must run before getReviews or any show method, since they
     * all use the adapter.
     */
    internal lateinit var userReviewAdapter: ReviewAdapter

    /**
     * The show listener runs once the dialog's views exist. It finds the Material bottom sheet
     * container, sets its height to MATCH_PARENT and forces STATE_EXPANDED, so the sheet fills the
     * screen instead of opening at peek height. If the container is not found, the dialog keeps
     * its default sizing.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val bottomSheet =
                bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            bottomSheet?.let {
                val behavior = BottomSheetBehavior.from(it)
                val layoutParams = it.layoutParams
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                it.layoutParams = layoutParams
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return dialog
    }

    // Route params are read only when the back stack entry really belongs to this route
    private val params: UserReviewHistoryBottomSheetRoute.Params? by lazy {
        val entry = findNavController().getBackStackEntry<UserReviewHistoryBottomSheetRoute>()
        // For a route string like com.x.UserReviewHistoryBottomSheetRoute/{paramsJson}, keeping
        // the last piece after the dots gives UserReviewHistoryBottomSheetRoute/{paramsJson}, and
        // cutting at the first slash leaves the simple class name compared below.
        val routeName = entry.destination.route?.split(".")?.last()?.split("/")?.first()
        if (routeName != null && UserReviewHistoryBottomSheetRoute::class.java.simpleName == routeName) {
            val route: Route = findNavController()
                .getBackStackEntry<UserReviewHistoryBottomSheetRoute>()
                .toRoute<UserReviewHistoryBottomSheetRoute>()
            // paramsJson holds the params as JSON, and the TypeToken gives Gson the exact target
            // type.
            routeParamsMapperGson.fromJson<UserReviewHistoryBottomSheetRoute.Params>(
                route.paramsJson,
                object : TypeToken<UserReviewHistoryBottomSheetRoute.Params>() {}.type
            )
        } else {
            null
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = UserReviewHistoryBottomSheetBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If params is null, no field is assigned, and the first lateinit read below throws
        // UninitializedPropertyAccessException.
        params?.let {
            productId = it.productId
            productPhoto = it.productPhoto
            productTitle = it.productTitle
            productPrice = it.productPrice
            userId = it.userId
            userHashId = it.userHashId
            userPhoto = it.userPhoto
            userName = it.userName
        }
        binding?.apply {
            // Order matters: setRecyclerView creates userReviewAdapter, which the collector and
            // error handling used by getReviews depend on.
            setRecyclerView()
            getReviews()

            itemUserCreatedReviewProductNameTextview.text = productTitle
            GlideHelper.imageWithSize(
                productPhoto,
                itemUserCreatedReviewProductImageImageview,
                150,
                150,
                true
            )
            // toInt throws NumberFormatException unless productPrice is a whole number in Int
            // range; for example "125000" parses but "12.5" does not.
            txtPrice.text =
                PriceUtils.getCorrectPriceString(productPrice.toInt())

            layoutProductInfo.setOnClickListener {
                // Opens the product page with only the product id; the other params are passed as
                // null or empty strings.
                findNavController().navigate(
                    ProductRoute(
                        ProductRoute.Params(productId, null, "", null, null, "", "")
                    )
                )
            }

            btnClose.setOnClickListener {
                // Closes the sheet by popping its own back stack entry.
                findNavController().popBackStack()
            }
        }
    }

    /**
     * Used for the first load, for paging and for retry. catch sees only failures from the view
     * model's flow, not from the collector, and answers them with an error view whose retry calls
     * getReviews again.
     */
    internal fun getReviews() {
        lifecycleScope.launch {
            productViewReviewModel.getUserReviewHistoryForOneProduct(productId, userId)
                .catch {
                    showErrorViewReview { getReviews() }
                }
                .collect(ReviewsResourceCollector(this@UserReviewHistoryBottomSheet))
        }
    }

    private fun setRecyclerView() {
        binding?.apply {
            rvReviews.verticalLinearLayoutManager(rvReviews.context)
            userReviewAdapter =
                ReviewAdapter(this@UserReviewHistoryBottomSheet, this@UserReviewHistoryBottomSheet,Type.USER_HISTORY_REVIEW, userId = userViewModel.userId)
            rvReviews.adapter = userReviewAdapter

            rvReviews.isNestedScrollingEnabled = true

            rvReviews.onLoadMore {
                // A next page is requested only when the adapter is not already loading,
                // offsetUserReviewHistory is non-zero and the end has not been reached. While the
                // offset is 0, scrolling triggers nothing, and the first load is left to
                // onViewCreated.
                if (!userReviewAdapter.isLoading && productViewReviewModel.offsetUserReviewHistory != 0 && !productViewReviewModel.reachedEndOfListHistoryReviews) {
                    userReviewAdapter.showLoading()
                    getReviews()
                }
            }
        }
    }

    /**
     * Opens the tapped reviewer's profile, then dismisses this sheet.
     */
    override fun onAvatarClicked(hashId: String) {
        findNavController().navigate(
            ProfileRoute(
                ProfileRoute.Params(
                    hashId = hashId
                )
            )
        )
        dismiss()
    }

    /**
     * This and the other empty overrides are listener events that this sheet ignores.
     */
    override fun onProductClick(productId: String) {}
    override fun onOpenConversation(comment: NewReviewModel) {
        // The sheet is dismissed with state loss allowed, and then the chat about this product
        // with the reviewer is opened.
        this.dismissAllowingStateLoss()
        openChatWithProduct()
    }

    /**
     * userId, productId and productPrice each go through toLong, so each must be a whole-number
     * string, or the navigation throws NumberFormatException.
     */
    private fun openChatWithProduct() {
        findNavController().navigate(
            ChatRoute(
                ChatRoute.Params(
                    userId = userId.toLong(),
                    userHashId = userHashId,
                    productId = productId.toLong(),
                    productName = productTitle,
                    productPicture = productPhoto,
                    productPrice = productPrice.toLong(),
                    sourceScreen = ChatRoute.Params.SourceScreen.ReviewList
                )
            )
        )
    }


    override fun onProductPhotoByUserClick(reviewId: Long, productId: Long) {
        findNavController().navigate(
            ReviewWithPictureRoute(
                ReviewWithPictureRoute.Params(reviewId, 0, productId)
            )
        )
    }

    override fun onSortClick() {}

    /**
     * Opens the report sheet for this review as a REVIEW entity.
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

    override fun onRemoveReview(position: Int, reviewId: String, item: NewReviewModel) {
        // An empty id is never sent. A failed delete shows an error message, and the row stays;
        // the row is removed and the event sent only when the delete succeeds.
        if(reviewId.isNotEmpty()){
            lifecycleScope.launch {
                userReviewViewModel
                    .deleteReview(reviewId)
                    .catch {
                        // context?.let skips the toast once the sheet is no longer attached.
                        context?.let {
                            Toast.makeText(
                                it,
                                it.getString(R.string.default_server_error_message),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                    .collect(RemoveReviewResultCollector(this@UserReviewHistoryBottomSheet, position, item))
            }
        }
    }

    /**
     * This runs in its own coroutine, so the caller returns without waiting. Each value goes
     * through toString, so a null product turns every product field into the text "null".
     */
    internal fun sendEventRemoveReview(item: NewReviewModel) {
        lifecycleScope.launch {
            productViewReviewModel.removeReview(
                item.star.toString(),
                item.product?.productId.toString(),
                item.product?.productName.toString(),
                item.product?.vendor_id.toString(),
                item.product?.vendorTitle.toString()
            )
        }
    }

    override fun onRemoveUnReview(position: Int, item: UserUnReviewModel) {}

    override fun onClickRecordExperience(item: UserUnReviewModel, position: Int, rate: Int) {}

    override fun likeClicked(item: NewReviewModel, position: Int) {
        if (userViewModel.isLogin()) {
            // The loading flag blocks a second like request for the same row while one is running.
            // The row is first redrawn with the flag set and scrolled into view.
            if (!item.isLikeLoadingVisible) {
                userReviewAdapter.refreshItem(position, item.copy(isLikeLoadingVisible = true))
                binding?.rvReviews?.scrollToPosition(position)
                lifecycleScope.launch {
                    // The original item, with isLikeLoadingVisible false (checked above), is the
                    // one refreshed afterwards, so the loading flag clears too.
                    LikeReviewCoroutine(item, this@UserReviewHistoryBottomSheet, position)(this)
                }
            }
        } else {
            // A signed-out user gets only the sign-up dialog, and the row is left unchanged.
            InAppSignUpDialog(requireContext()).setTitle(
                resources.getString(R.string.you_need_to_enter_to_like),
                ComesFromModel("profile", "", "")
            ).show()
        }
    }

    override fun onUserReviewHistoryClick(item: NewReviewModel) {}

    override fun onShowBanBottomSheetCallBack() {}

    /**
     * The full loading panel appears only while the list is empty. When rows are already shown,
     * paging relies on the adapter's showLoading call in onLoadMore.
     */
    fun showLoading() {
        binding?.apply {
            if (userReviewAdapter.list.isNullOrEmpty()) {
                errorLinearlayout.gone()
                loadingLinearlayout.visible()
            }
        }
    }

    /**
     * Hides every status view and ends the adapter's loading state before adding data. A true
     * paginationCondition adds through addItemsRangeChange, and false uses addItems.
     */
    fun showReviewItems(
        paginationCondition: Boolean,
        data: ArrayList<Any>,
    ) {
        binding?.apply {
            retryButton.gone()
            errorLinearlayout.gone()
            loadingLinearlayout.gone()
            userReviewAdapter.hideLoading()
            if (paginationCondition) {
                userReviewAdapter.addItemsRangeChange(data)
            } else {
                userReviewAdapter.addItems(data)
            }
        }
    }

    /**
     * If the adapter already has items, only the loading states are hidden, so the shown list
     * stays and no error panel or retry appears. The message, image and retry button are shown
     * only when there are no items.
     */
    fun showErrorViewReview(
        errorMessage: String = getString(R.string.default_server_error_message),
        @DrawableRes errorImage: Int = R.drawable.ic_error_500,
        retryButtonClick: () -> Unit,
    ) {
        binding?.apply {
            userReviewAdapter.hideLoading()
            loadingLinearlayout.gone()
            if (userReviewAdapter.items == null || userReviewAdapter.items.isEmpty()) {
                errorLinearlayout.visible()
                notSuccessResultTextView.text = errorMessage
                notSuccessIcon.visible()
                notSuccessIcon.setImageResource(errorImage)
                retryButton.visible()
                retryButton.setOnClickListener {
                    retryButtonClick()
                }
            }
        }
    }

    /**
     * Flips the like state locally. isLikedByCurrentUser and likeCount must both be non-null, or
     * !! throws. For example, liked with 5 likes becomes not liked with 4, not liked with 5
     * becomes liked with 6, and liked with -2 becomes 0.
     */
    fun updateUiAfterLikeReview(review: NewReviewModel, position: Int) {
        val isLikedByCurrentUser = review.isLikedByCurrentUser!!
        val existingLikeCount = review.likeCount!!
        val newIsLikedByCurrentUser = !isLikedByCurrentUser
        val newItemLikeCount = if (isLikedByCurrentUser) {
            if (existingLikeCount < 0) 0 else existingLikeCount - 1
        } else {
            existingLikeCount + 1
        }
        // refreshItem swaps in a copy, so any other fields of the review passed in, such as the
        // like loading flag, are shown as they are in that object.
        userReviewAdapter.refreshItem(
            position,
            review.copy(
                isLikedByCurrentUser = newIsLikedByCurrentUser,
                likeCount = newItemLikeCount
            )
        )
    }
}
