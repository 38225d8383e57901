/*
 * Shows a product's reviews as a paged vertical list with sorting and a "has description" filter,
 * above a horizontal strip of review photo thumbnails. Product details come from JSON route
 * params, read lazily from the back stack. onViewCreated posts the list setup and first fetch, and
 * getData maps the view model's flow to loading, empty, error or item states. refreshData cancels
 * the running fetch, clears the adapter and resets the view model offset before fetching again.
 * Review actions arrive as NewReviewListener callbacks that either navigate or run view model
 * flows that patch single adapter rows.
 */
package ir.bratera.app.product.feature.review.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.toRoute
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bratera.app.common.features.utils.ScreenShotUtil
import com.bratera.app.currentuser.CurrentUserManager
import com.bratera.app.navigation.route.ChatRoute
import com.bratera.app.navigation.route.GalleryDialogRoute
import com.bratera.app.navigation.route.ProductReviewsRoute
import com.bratera.app.navigation.route.ProfileRoute
import com.bratera.app.navigation.route.ReportBottomSheetRoute
import com.bratera.app.navigation.route.ReviewWithPictureRoute
import com.bratera.app.navigation.route.Route
import com.bratera.app.navigation.route.UserReviewHistoryBottomSheetRoute
import com.bratera.app.navigation.route.routeParamsMapperGson
import com.bumptech.glide.Glide
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.app.R
import ir.bratera.app.common.base.Status
import com.bratera.app.uikit.extension.gone
import com.bratera.app.feature_wishlist.extensions.onLoadMore
import ir.bratera.app.common.extension.verticalLinearLayoutManager
import com.bratera.app.uikit.extension.visible
import ir.bratera.app.common.utils.dialog.InAppSignUpDialog
import ir.bratera.app.databinding.FragmentReviewsBinding
import ir.bratera.app.databinding.ItemReviewPictureThumbnailBinding
import ir.bratera.app.product.feature.review.data.ProductReviewViewModel
import ir.bratera.app.product.presenter.fragment.ProductFragment2
import ir.bratera.app.reviewuser.adapter.ReviewAdapter
import ir.bratera.app.search.filtervendor.adapter.SimpleProvinceAdapter
import ir.bratera.app.reviewuser.callback.NewReviewListener
import ir.bratera.app.reviewuser.data.ReviewWithPictureViewModel
import ir.bratera.app.reviewuser.fragment.Type
import ir.bratera.app.reviewuser.model.NewReviewModel
import ir.bratera.app.reviewuser.model.UserUnReviewModel
import ir.bratera.app.tracker.model.ComesFromModel
import ir.bratera.app.user.data.UserViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ProductReviewsFragment : Hilt_ProductReviewsFragment(), NewReviewListener {

    /**
     * Opens the profile of the review's author, identified by its hash id.
     */
    override fun onAvatarClicked(hashId: String) {
        findNavController().navigate(ProfileRoute(ProfileRoute.Params(hashId)))
    }

    @Inject
    lateinit var currentUserManager: CurrentUserManager

    /**
     * Set by the filter chip and passed to every getData call, so later pages follow the same
     * filter as the first.
     */
    var hasDescriptionFilter = false

    /**
     * Built lazily with the fragment as owner; it supplies the user id to the adapter and the
     * login check in likeClicked.
     */
    private val userViewModel by lazy { ViewModelProvider(this)[UserViewModel::class.java] }

    @Inject
    lateinit var screenShotUtil: ScreenShotUtil

    override fun onSortClick() {

    }

    override fun onShowBanBottomSheetCallBack() {

    }

    /**
     * Opens the author's review history sheet for this product. Missing user fields become empty
     * strings, and the price is sent as text.
     */
    override fun onUserReviewHistoryClick(item: NewReviewModel) {
        findNavController().navigate(
            UserReviewHistoryBottomSheetRoute(
                params = UserReviewHistoryBottomSheetRoute.Params(
                    productId = productId,
                    productPhoto = productPhoto,
                    productPrice = productPrice.toString(),
                    productTitle = productName,
                    userHashId = item.user?.hash_id ?: "",
                    userId = item.user?.id ?: "",
                    userPhoto = item.user?.photo?.MEDIUM ?: "",
                    userName = item.user?.name ?: ""
                )
            )
        )
    }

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
     * A missing author id becomes 0L, and productId is parsed with toLong, so it has to hold
     * digits (its fallback is "0").
     */
    override fun onOpenConversation(item: NewReviewModel) {
        val params = ChatRoute.Params(
            userId = item.userId?.toLong() ?: 0L,
            userHashId = item.user?.hash_id ?:"",
            productId = productId.toLong(),
            productName = productName,
            productPicture = productPhoto,
            productPrice = productPrice,
            sourceScreen = ChatRoute.Params.SourceScreen.ReviewList
        )
        findNavController().navigate(ChatRoute(params))
    }

    override fun onProductClick(productId: String) {

    }

    override fun onProductPhotoByUserClick(reviewId: Long, productId: Long) {
        findNavController().navigate(
            ReviewWithPictureRoute(
                params = ReviewWithPictureRoute.Params(
                    reviewId,
                    0,
                    productId
                )
            )
        )
    }

    /**
     * Kept across view recreation. onCreateView inflates only while this is null, so a fragment
     * returning from the back stack reuses the same view tree.
     */
    private var binding: FragmentReviewsBinding? = null

    // Route params are carried as JSON inside the serialized route on the back stack
    private val params: ProductReviewsRoute.Params? by lazy {
        // The lazy value is first read in onViewCreated, when the fragment already has a
        // NavController; getBackStackEntry throws if no ProductReviewsRoute entry is on the stack.
        val backStackEntry = findNavController().getBackStackEntry<ProductReviewsRoute>()
        // The route pattern is cut to the text after its last dot and before its first slash, e.g.
        // "a.b.ProductReviewsRoute/{paramsJson}" gives "ProductReviewsRoute", which is then
        // compared with the class's simple name.
        val routeName = backStackEntry.destination.route
            ?.split(".")
            ?.last()
            ?.split("/")
            ?.first()
        if (routeName != null && ProductReviewsRoute::class.java.simpleName == routeName) {
            val route: Route =
                findNavController().getBackStackEntry<ProductReviewsRoute>().toRoute<ProductReviewsRoute>()
            // The TypeToken carries the full target type to Gson when decoding paramsJson into
            // Params.
            routeParamsMapperGson.fromJson<ProductReviewsRoute.Params>(
                route.paramsJson,
                object : TypeToken<ProductReviewsRoute.Params>() {}.type
            )
        } else {
            null
        }
    }

    /**
     * When params are null, these fall back to "0", "", "" and 0L, so the network calls below
     * still receive a parsable id.
     */
    private val productId by lazy { params?.productId ?: "0" }
    private val productName by lazy { params?.productName ?: "" }
    private val productPhoto by lazy { params?.productPhoto ?: "" }
    private val productPrice by lazy { params?.productPrice ?: 0L }

    /**
     * Index into SortReviewsType.values(); the sort sheet replaces it, and getData reads it on
     * every page.
     */
    var selectedSortTypeIndex =
        ProductFragment2.SortReviewsType.DEFAULT.ordinal

    /**
     * Review position to scroll to when the first page arrives; showItems resets it after one use.
     */
    private var positionClickedReview = IRRELEVANT_ID

    /**
     * Holds the running fetch so refreshData can cancel it before clearing the list.
     */
    private var dataJob: Job? = null

    /**
     * Lazy, so it keeps its items across view recreation; the fragment itself is passed as the
     * first two arguments.
     */
    internal val reviewsAdapter by lazy {
        ReviewAdapter(this, this, Type.PRODUCT_REVIEW, userViewModel.userId)
    }

    internal val productReviewViewModel by viewModels<ProductReviewViewModel>()
    private val reviewWithPictureViewModel by viewModels<ReviewWithPictureViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        if (binding == null) {
            binding = FragmentReviewsBinding.inflate(inflater, container, false)
        }

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Read again on each view creation, so the scroll target comes from the route every time
        // the view is rebuilt.
        positionClickedReview = params?.positionClickedReview ?: IRRELEVANT_ID

        // Posted so it runs after the view is attached. The item count check skips setup and
        // refetching when a reused adapter still holds reviews, and the activity check skips work
        // once the fragment is detached.
        view.post {
            if (activity != null && reviewsAdapter.itemCount == 0) {
                this.setRecyclerView()
                this.getData()
            }
        }


        binding?.btnSort?.setOnClickListener {
            this.showSortReviewBottomSheet()
        }

        // Toggling the chip stores the flag, shows the close icon only while it is checked, and
        // reloads from offset 0.
        binding?.btnFilterJustHasDescription?.setOnCheckedChangeListener { _: CompoundButton, b: Boolean ->
            hasDescriptionFilter = b
            binding?.btnFilterJustHasDescription?.isCloseIconVisible = b
            refreshData()
        }

        binding?.icBack?.setOnClickListener {
            findNavController().popBackStack()
        }

        // Observed with the view lifecycle, so updates stop when the view is destroyed. The strip
        // is made visible only by a success that carries at least one review.
        reviewWithPictureViewModel.getReviewsWithPicture(
            productId.toLong(),
            5
        ).observe(viewLifecycleOwner) {
            if (it.status == Status.SUCCESS) {
                if (!it.data?.reviews.isNullOrEmpty()) {
                    binding?.clReviewPictures?.visible()

                    binding?.tvShowReviewPictures?.text = "${it.data?.totalPhotosCount.toString()} عکس"

                    // Opens the gallery dialog for the whole product rather than for a single
                    // review.
                    binding?.tvShowReviewPictures?.setOnClickListener {
                        findNavController().navigate(
                            GalleryDialogRoute(
                                params = GalleryDialogRoute.Params(
                                    0,
                                    arrayListOf(),
                                    arrayListOf(),
                                    productId.toLong(),
                                    true,
                                    false
                                )
                            )
                        )
                    }

                    // Each photo of each review becomes one thumbnail, in review order. For
                    // example, reviews with 3 and 2 photos give 5 items, and reviews without
                    // attachments add none.
                    val models = mutableListOf<Item>()

                    for (m in it.data?.reviews!!) {
                        m.attachments?.photos?.forEach { p -> models.add(
                            Item(
                                picUrl = p.MEDIUM!!,
                                reviewId = m.id!!.toLong(),
                                productId = m.productId!!.toLong()
                            )
                        ) }
                    }

                    binding?.rvReviewPictures?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                    binding?.rvReviewPictures?.adapter = ReviewPicturesAdapter(models)
                }
            }
        }
    }

    /**
     * One thumbnail: the medium image URL plus the ids needed to open that review's picture
     * screen.
     */
    class Item(val picUrl: String, val reviewId: Long, val productId: Long)

    /**
     * Declared inner so its view holders can call the fragment's findNavController.
     */
    inner class ReviewPicturesAdapter(val items: List<Item>) :
        RecyclerView.Adapter<ReviewPicturesAdapter.VH>() {

        override fun getItemCount(): Int {
            return items.size
        }

        override fun onBindViewHolder(holder: VH, position: Int) {
            holder.bind(items[position])
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
            return VH(
                ItemReviewPictureThumbnailBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        inner class VH(val binding: ItemReviewPictureThumbnailBinding) :
            SimpleProvinceAdapter.ViewHolder(binding.root) {

            fun bind(item: Item) {
                // Glide is bound to the item view, so the load follows that view's lifecycle; the
                // gray logo shows until the image arrives.
                Glide.with(itemView).load(item.picUrl)
                    .placeholder(R.drawable.ic_logo_gray_scale_1)
                    .into(binding.iv)

                binding.root.setOnClickListener {
                    findNavController().navigate(
                        ReviewWithPictureRoute(
                            params = ReviewWithPictureRoute.Params(
                                item.reviewId,
                                0,
                                item.productId
                            )
                        )
                    )
                }
            }
        }
    }

    /**
     * Fetches the next page with the current sort type and filter. The paging position lives in
     * offsetProductReviews on the view model, which refreshData sets back to 0. Exceptions thrown
     * by the flow and any status other than LOADING or SUCCESS both lead to showErrorView.
     */
    private fun getData() {
        dataJob = lifecycleScope.launch {
            this@ProductReviewsFragment.productReviewViewModel.getProductReviews(
                productId,
                ProductFragment2.SortReviewsType.values()[selectedSortTypeIndex].type,
                hasDescriptionFilter
            )
                .catch { showErrorView() }
                .collect {
                    when (it.status) {
                        Status.LOADING -> showLoading()
                        Status.SUCCESS -> {
                            val reviews = it.data
                            // A successful but empty page after earlier pages only stops the
                            // footer loader, because showEmptyView checks the adapter first.
                            if (reviews.isNullOrEmpty()) showEmptyView() else showItems(ArrayList(reviews))
                        }
                        else -> showErrorView()
                    }
                }
        }
    }

    /**
     * An empty id is ignored. The row is removed only after a successful delete, and exceptions
     * are swallowed, so on failure the row stays. The position is the one captured when the click
     * happened.
     */
    override fun onRemoveReview(position: Int, reviewId: String, item: NewReviewModel) {
        if (reviewId.isNotEmpty()) {
            lifecycleScope.launch {
                this@ProductReviewsFragment.productReviewViewModel.deleteReview(reviewId)
                    .catch { }
                    .collect {
                        if (it.status == Status.SUCCESS) {
                            reviewsAdapter.removeItem(position)
                            sendEventRemoveReview(item)
                        }
                    }
            }
        }
    }

    /**
     * Sends the removal event with the review's star and product fields; because of toString, any
     * null field is sent as the text "null".
     */
    internal fun sendEventRemoveReview(item: NewReviewModel) {
        lifecycleScope.launch {
            productReviewViewModel.removeReview(
                item.star.toString(),
                item.product?.productId.toString(),
                item.product?.productName.toString(),
                item.product?.vendor_id.toString(),
                item.product?.vendorTitle.toString()
            )
        }
    }

    /**
     * The order matters: cancelling first stops a page that is still loading from appending into
     * the cleared list, and resetting the offset to 0 makes the next getData fetch the first page.
     */
    private fun refreshData() {
        dataJob?.cancel()
        reviewsAdapter.hideLoading()
        reviewsAdapter.clearItems()
        productReviewViewModel.offsetProductReviews = 0
        getData()
    }

    private fun setRecyclerView() {

        binding?.infiniteListView?.run {

            val divider =
                DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
            val customDrawable =
                ContextCompat.getDrawable(context, R.drawable.divider_review)
            // Adds the custom divider between review rows.
            divider.setDrawable(customDrawable!!)
            addItemDecoration(divider)

            verticalLinearLayoutManager(context)

            adapter = reviewsAdapter
            isNestedScrollingEnabled = true

            // Loads more only when no page is loading, the end has not been reached and the offset
            // is non-zero. The offset check keeps a scroll before the first page has set an offset
            // from fetching that page twice.
            onLoadMore {
                if (!reviewsAdapter.isLoading && !productReviewViewModel.reachedEndOfListReviews
                    && productReviewViewModel.offsetProductReviews != 0
                ) {
                    reviewsAdapter.showLoading()
                    getData()
                }
            }
        }
    }

    /**
     * Switches to the empty message only when the adapter holds nothing, and the retry button
     * stays hidden because there is nothing to retry.
     */
    internal fun showEmptyView() {
        binding?.loadingProgressbar?.gone()
        reviewsAdapter.hideLoading()
        if (reviewsAdapter.items.isNullOrEmpty()) {
            binding?.infiniteListView?.gone()
            binding?.errorLinearlayout?.visible()
            binding?.retryButton?.gone()
            binding?.errorResultTextview?.text = getString(R.string.default_empty_message)
        }
    }

    /**
     * Like showEmptyView, this replaces the list only when it is empty. Retry calls getData with
     * the offset unchanged, so it asks for the same page again.
     */
    internal fun showErrorView() {
        binding?.loadingProgressbar?.gone()
        reviewsAdapter.hideLoading()

        if (reviewsAdapter.items.isNullOrEmpty()) {
            binding?.infiniteListView?.gone()
            binding?.errorLinearlayout?.visible()
            binding?.retryButton?.visible()
            binding?.errorResultTextview?.text =
                getString(R.string.error_connection_and_try_again)
            binding?.retryButton?.setOnClickListener { getData() }
        }

    }

    /**
     * Later pages are appended. On the first page, the stored position is requested once before
     * the items are added, and the app bar is expanded in a post so that it runs after layout.
     */
    internal fun showItems(models: ArrayList<NewReviewModel>) {
        binding?.loadingProgressbar?.gone()
        binding?.retryButton?.gone()
        binding?.errorLinearlayout?.gone()
        binding?.infiniteListView?.visible()

        reviewsAdapter.hideLoading()

        if (reviewsAdapter.items.isNotEmpty())
            reviewsAdapter.addItemsRangeChange(models as ArrayList<Any>)
        else {
            if (positionClickedReview != IRRELEVANT_ID) {
                binding?.appBar?.post {
                    binding?.appBar?.setExpanded(true, true)
                }
                // LinearLayoutManager keeps this as a pending position and applies it on the next
                // layout, which the addItems call below triggers.
                binding?.infiniteListView?.layoutManager?.scrollToPosition(positionClickedReview)
                positionClickedReview = IRRELEVANT_ID
            }
            reviewsAdapter.addItems(models as ArrayList<Any>)
        }


    }

    /**
     * The full-screen spinner appears only for the first page; later pages rely on the footer
     * loader that onLoadMore shows.
     */
    internal fun showLoading() {
        binding?.loadingProgressbar?.visibility =
            if (reviewsAdapter.items.isNullOrEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * The listener is set right after show. Picking an option stores the index, sets the button
     * label to "by" plus the title, and reloads from offset 0.
     */
    private fun showSortReviewBottomSheet() {
        SortReviewBottomSheet.newInstance(selectedSortTypeIndex).run {
            show(
                this@ProductReviewsFragment.childFragmentManager,
                "SortReviewBottomSheet"
            )
            setListener(object : SortReviewBottomSheet.SelectDialogListener {
                override fun onReviewSortSelect(index: Int, title: String) {
                    this@ProductReviewsFragment.selectedSortTypeIndex = index
                    this@ProductReviewsFragment.binding?.btnSort?.text =
                        "${this@ProductReviewsFragment.getString(R.string.by)} $title"
                    this@ProductReviewsFragment.refreshData()
                }
            })
        }
    }

    /**
     * Flips the like state from the pre-click snapshot and clears the loading flag. For example, a
     * liked review with 10 likes becomes unliked with 9, and an unliked one with 10 becomes liked
     * with 11.
     */
    internal fun updateUiAfterLikeReview(review: NewReviewModel, position: Int) {
        val mReviewPositionInAdapter = position
        val likeCount = review.likeCount
        if (review.isLikedByCurrentUser!!) {
            this.reviewsAdapter.refreshItem(
                mReviewPositionInAdapter,
                review.copy(
                    isLikedByCurrentUser = false,
                    likeCount = likeCount!! - 1,
                    isLikeLoadingVisible = false
                )
            )
        } else {
            this.reviewsAdapter.refreshItem(
                mReviewPositionInAdapter,
                review.copy(
                    isLikedByCurrentUser = true,
                    likeCount = likeCount!! + 1,
                    isLikeLoadingVisible = false
                )
            )
        }
    }

    /**
     * Logged-out users get the sign-up dialog. For logged-in users, taps are ignored while that
     * row's like request is in flight. The row is marked as loading, a success toggles it through
     * updateUiAfterLikeReview, and any other final status or an exception restores the original
     * item without the loading flag.
     */
    override fun likeClicked(item: NewReviewModel, position: Int) {
        if (userViewModel.isLogin()) {
            if (item.isLikeLoadingVisible != true) {
                reviewsAdapter.refreshItem(position, item.copy(isLikeLoadingVisible = true))
                lifecycleScope.launch {
                    productReviewViewModel.likeReview(item)
                        .catch { reviewsAdapter.refreshItem(position, item.copy(isLikeLoadingVisible = false)) }
                        .collect {
                            if (it.status == Status.SUCCESS) {
                                updateUiAfterLikeReview(item, position)
                            } else if (it.status != Status.LOADING) {
                                reviewsAdapter.refreshItem(position, item.copy(isLikeLoadingVisible = false))
                            }
                        }
                }
            }
        } else {
            InAppSignUpDialog(context)
                .setTitle(
                    this@ProductReviewsFragment.resources.getString(R.string.you_need_to_enter_to_like),
                    ComesFromModel(
                        "vendor",
                        "",
                        ""
                    )
                )
                .show()
        }
    }

    override fun onClickRecordExperience(
        item: UserUnReviewModel,
        position: Int,
        rate: Int
    ) {
    }

    override fun onRemoveUnReview(position: Int, item: UserUnReviewModel) {

    }

    companion object {
        /**
         * Sentinel meaning there is no review position to scroll to.
         */
        private const val IRRELEVANT_ID = -1
    }
}
