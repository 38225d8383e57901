/*
 * Shows a full-screen pager of review photos for one product, with the selected review's author,
 * rating, text, labels, reply and actions over it. Reviews come from ReviewWithPictureStorage;
 * onViewCreated fetches them only when that storage is empty or holds another product, then init
 * numbers every photo and loads the requested review. loadReview is the single entry for switching
 * reviews: the next/previous buttons and the fling detector call it with a neighbouring review's
 * id, and it rebinds the pager and calls showReview. Every binding access goes through the
 * nullable _binding, which is cleared in onDestroyView.
 */
package ir.bratera.app.reviewuser.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.toRoute
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import androidx.viewpager2.widget.ViewPager2
import com.bratera.app.common.features.mvvm.ViewDataWrapper
import com.bratera.app.navigation.route.ChatRoute
import com.bratera.app.navigation.route.ReportBottomSheetRoute
import com.bratera.app.navigation.route.ReviewWithPictureRoute
import com.bratera.app.navigation.route.routeParamsMapperGson
import com.bumptech.glide.Glide
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.app.R
import com.bratera.app.uikit.extension.gone
import com.bratera.app.uikit.extension.invisible
import com.bratera.app.uikit.extension.visible
import ir.bratera.app.common.utils.other.UIUtils
import ir.bratera.app.databinding.FragmentReviewWithPictureBinding
import ir.bratera.app.databinding.ItemReviewWithPictureActivitySliderBinding
import ir.bratera.app.feature.submitreview.presentation.model.ReviewLabelModel
import ir.bratera.app.product.feature.review.ReviewLabelButton2
import ir.bratera.app.search.filtervendor.adapter.SimpleProvinceAdapter
import ir.bratera.app.reviewuser.data.ReviewWithPictureStorage
import ir.bratera.app.reviewuser.data.ReviewWithPictureViewModel
import ir.bratera.app.reviewuser.data.UserReviewViewModel
import ir.bratera.app.reviewuser.model.NewReviewModel
import ir.bratera.app.reviewuser.model.ReviewProductModel
import ir.bratera.app.uikit.ImageViewExtension
import ir.bratera.app.user.data.UserViewModel
import ir.bratera.app.variation.presenter.ProductVariationListView
import kotlinx.coroutines.launch
import kotlin.math.abs

@AndroidEntryPoint
class ReviewWithPictureFragment : Hilt_ReviewWithPictureFragment() {
    /**
     * Scoped to this fragment; it supplies the product lookup for chat and the reviews request.
     */
    private val viewModel: ReviewWithPictureViewModel by viewModels()
    internal val userReviewViewModel:UserReviewViewModel by viewModels()
    /**
     * Assigned in onViewCreated before userId is read, so it must not be touched earlier.
     */
    private lateinit var userViewModel: UserViewModel
    /**
     * Compared with each review's userId to hide report and chat buttons on the viewer's own
     * reviews; stays "0" until onViewCreated reads the real id.
     */
    private var userId:String = "0"
    private var _binding: FragmentReviewWithPictureBinding? = null
    private var params: ReviewWithPictureRoute.Params? = null
    /**
     * True while the review panel is slid up; only ExpandButtonListener flips it, after the
     * animation ends.
     */
    var isReviewExpanded = false
    private val binding get() = _binding
    /**
     * Position of currentReview in ReviewWithPictureStorage.reviews, used to find the neighbour on
     * next/previous.
     */
    var currentReviewIndex = 0
    private var currentPhoto: NewReviewModel.Attachments.Photo? = null
    /**
     * Sum of photos across all stored reviews, shown as the denominator in the toolbar title.
     */
    private var totalReviewPicturesCount = 0
    private var currentReview: NewReviewModel? = null

    /**
     * Released in onDestroyView together with the binding.
     */
    private var gd: GestureDetector? = null

    /**
     * Rebuilds the label chips from scratch so labels of a previously shown review never remain.
     */
    private fun handleLabels(item: NewReviewModel) {
        binding?.let { binding->
            binding.flowBoxLabel.visibility = if (item.reasonIds!!.isNotEmpty()) View.VISIBLE else View.GONE
            binding.flowBoxLabel.clear()
            for (i in item.reasonIds!!.indices) {
                val (id, name, category) = item.reasonIds!![i]
                // Read per label, but the dimension is the same each time.
                val margin: Int = this.resources.getDimension(R.dimen.margin_4).toInt()

                val button = ReviewLabelButton2(requireContext())
                button.isFlexible = false
                // Only the exact category "GOOD" maps to GOOD; any other value, null included,
                // becomes BAD.
                button.label = (
                    ReviewLabelModel(
                        id!!.toInt(),
                        name!!,
                        if (category == "GOOD") ReviewLabelModel.Type.GOOD else ReviewLabelModel.Type.BAD
                    )
                )
                val layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                layoutParams.setMargins(margin, margin, margin, margin)
                button.layoutParams = layoutParams
                binding.flowBoxLabel.add(button)
            }
        }

    }


    /**
     * Draws the like count, tint and background from the item's fields and installs the click that
     * toggles the progress state around the like request.
     */
    private fun handleLikeLayout(item: NewReviewModel){
        binding?.let{binding->
            binding.txtLikeCount.text = item.likeCount.toString()
            // Hidden only for exactly zero; a null count stays visible and shows "null".
            binding.txtLikeCount.visibility =
                if (item.likeCount != null && item.likeCount == 0) View.GONE else View.VISIBLE


            // isLikedByCurrentUser must be non-null; it picks the same highlight colour for icon,
            // count and background.
            binding.imgLike.setColorFilter(
                ContextCompat.getColor(
                    requireContext(),
                    if (item.isLikedByCurrentUser!!) R.color.bratera else R.color.black_gray_white_700
                ), PorterDuff.Mode.SRC_IN
            )
            binding.txtLikeCount.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    if (item.isLikedByCurrentUser!!) R.color.bratera else R.color.black_gray_white_700
                )
            )
            binding.layoutLike.background =
                ContextCompat.getDrawable(
                    requireContext(),
                    if (item.isLikedByCurrentUser!!) R.drawable.background_review_actions_orange else R.drawable.background_review_actions
                )
            // INVISIBLE rather than GONE keeps the icon's space so the layout does not jump while
            // the progress view shows.
            binding.imgLike.visibility = if (item.isLikeLoadingVisible) View.INVISIBLE else View.VISIBLE
            binding.prgLike.visibility = if (item.isLikeLoadingVisible) View.VISIBLE else View.GONE
            // The layout is redrawn before and after the like request, so the progress view
            // replaces the icon while the call runs.
            binding.layoutLike.setOnClickListener {
                lifecycleScope.launch {
                    item.isLikeLoadingVisible = true
                    handleLikeLayout(item)
                    LikeReviewRequest(item, this@ReviewWithPictureFragment, binding).run()
                    item.isLikeLoadingVisible = false
                    handleLikeLayout(item)
                }
            }
        }
    }
    /**
     * Shows only the first answer; further answers in the list are ignored.
     */
    private fun handleReplyView(item: NewReviewModel){
        binding?.let{binding->
            binding.replyView.root.visibility =
                if (!item.answers.isNullOrEmpty()) View.VISIBLE else View.GONE
            if (!item.answers.isNullOrEmpty()) {
                val reply = item.answers!!.first()
                UIUtils.makePersianDate(
                    binding.replyView.txtReviewDate,
                    reply.createdAt!!.replace("T", " ")
                )
                binding.replyView.itemReviewTextTextview.text = reply.description
            }
        }

    }
    /**
     * Each call reinstalls the listeners, so they always act on the review currently passed in.
     */
    private fun handleReviewActions(item: NewReviewModel){
        handleLikeLayout(item)
        binding?.let{binding->
            binding.btnReportReview.visibility = if(item.userId != userId) View.VISIBLE else View.GONE
            binding.btnReportReview.setOnClickListener {
                item.id.let { reviewId ->
                    val reviewIdLong = reviewId ?.toLongOrNull()
                    reviewIdLong?.let{ reviewId ->
                        val params = ReportBottomSheetRoute.Params(
                            reportEntity = ReportBottomSheetRoute.Params.ReportEntity.REVIEW,
                            entityId = reviewId,
                        )
                        findNavController().navigate(ReportBottomSheetRoute(params))
                    }
                }
            }
            // Chat is offered for other users' reviews unless isPublic is explicitly false; a null
            // isPublic still shows it.
            binding.btnConversation.visibility = if(item.userId != userId && item.isPublic != false) View.VISIBLE else View.GONE
            binding.btnConversation.setOnClickListener {
                navigateToChat(item)
            }
        }
    }

    /**
     * star and createdAt must be non-null; variation, labels and reply are refreshed after the
     * basic fields.
     */
    private fun handleReviewInfo(item: NewReviewModel) {
        setupReviewVariation(item)
        binding?.let {binding->
            binding.rateBar.rating = item.star!!.toFloat()
            binding.txtDescription.text = item.description
            UIUtils.makePersianDate(binding.txtReviewDate, item.createdAt!!.replace("T", " "))
        }
        handleLabels(item)
        handleReplyView(item)
    }

    /**
     * Avatar and name are shown even when user is null; they then load or show nothing.
     */
    private fun handleUserInfo(item: NewReviewModel) {
        binding?.let { binding ->
            binding.txtUserName.visibility = View.VISIBLE
            binding.imgUserAvatar.visibility = View.VISIBLE
            binding.viewSpace.visibility = View.VISIBLE
            val user = item.user
            ImageViewExtension.loadAvatarXSmall(binding.imgUserAvatar, user?.photo?.SMALL)
            binding.txtUserName.text = user?.name
        }
    }

    /**
     * Numbers photos consecutively across all reviews starting at 1: reviews with 2, 0 and 3
     * photos get indexes 1–2 and 3–5, and the total becomes 5. The numbering must run before
     * loadReview so the first page title has an index.
     */
    fun init(reviewId: Long) {
        var photoIndex = 1
        totalReviewPicturesCount = 0
        ReviewWithPictureStorage.reviews?.forEach {review ->
            review.attachments?.photos?.forEach { photo ->
                photo.index = photoIndex++
            }
            totalReviewPicturesCount += review.attachments?.photos?.size ?: 0
        }
        loadReview(reviewId)
        setupExpandButton()
        setupNextPrevButton()
    }

    /**
     * A review id absent from storage leaves the screen as it was.
     */
    fun loadReview(reviewId: Long) {
        currentReview = ReviewWithPictureStorage.reviews?.firstOrNull() {
            it.id?.toLongOrNull() == reviewId
        }
        currentReview?.let { review ->
            currentReviewIndex = ReviewWithPictureStorage.reviews!!.indexOf(currentReview)
            review.attachments?.photos?.let { photos ->
                binding?.vpReviewPictures?.apply {
                    // A fresh adapter per review resets the pager to that review's photos.
                    adapter = PictureAdapter(photos)
                    // The indicator is hidden for a single photo but keeps its space.
                    binding?.let{binding-> if (photos.size == 1)binding.circleIndicator.invisible() else binding.circleIndicator.visible() }
                }
            }

            // Every call, including later neighbour switches, starts at the picIndex from the
            // route; without params it starts at 0.
            val picIndex = params?.picIndex ?: 0
            binding?.let { binding ->
                binding.vpReviewPictures.apply {
                    setCurrentItem(picIndex, false)
                    binding.circleIndicator.setViewPager(this)
                }
            }

            showReview(review)

            if (isReviewExpanded) {
                // The click runs the animation from the expanded state, which slides the panel
                // back down; the listener then clears isReviewExpanded.
                binding?.btnExpandReview?.performClick()
            }
        }

    }

    /**
     * With a productId, chat waits for the product lookup and falls back to a plain user chat on
     * failure or empty data; without one, it opens the user chat at once.
     */
    private fun navigateToChat(item: NewReviewModel) {
        item.productId?.let {
            // Each click adds a new observer for viewLifecycleOwner; Loading results are ignored
            // until a final state arrives.
            viewModel.getProduct(it).observe(viewLifecycleOwner) { data ->
                when (data) {
                    is ViewDataWrapper.Failure -> openUserChat(item.user?.hash_id, item.userId)
                    is ViewDataWrapper.Success -> openChatWithProduct(
                        productModel = data.data,
                        hashId = item.user?.hash_id,
                        userId = item.userId
                    )

                    ViewDataWrapper.Empty -> openUserChat(item.user?.hash_id, item.userId)
                    ViewDataWrapper.Loading -> {}
                }
            }
        } ?: run {
            openUserChat(item.user?.hash_id, item.userId)
        }
    }

    /**
     * Missing product fields default to 0 or the empty string; a non-numeric userId gives vendorId
     * 0.
     */
    private fun openChatWithProduct(
        productModel: ReviewProductModel,
        hashId: String?,
        userId: String?
    ) {
        findNavController().navigate(
            ChatRoute(
                params = ChatRoute.Params(
                    productId = productModel.productId?.toLongOrNull(),
                    productPrimaryPrice = productModel.primary_price,
                    productPrice = productModel.price ?: 0L,
                    productName = productModel.productName ?: "",
                    userHashId = hashId ?: "",
                    productPicture = productModel.photo?.SMALL ?: "",
                    vendorId = userId?.toLongOrNull() ?: 0L,
                    sourceScreen = ChatRoute.Params.SourceScreen.ReviewList,
                )
            )
        )
    }

    private fun openUserChat(hashId: String?, userId: String?) {
        findNavController().navigate(
            ChatRoute(
                params = ChatRoute.Params(
                    vendorId = userId?.toLong(),
                    userHashId = hashId,
                    sourceScreen = ChatRoute.Params.SourceScreen.ReviewList
                )
            )
        )
    }

    /**
     * Sliding distance is the panel height minus the space below guideline3. Example:
     * clMain.bottom 1000 and guideline3.bottom 700 give h = 300; with clReview height 500 the
     * translation is 200, negated to -200 (up) when collapsed and +200 (down) when expanded.
     */
    private fun setupExpandButton() {
        binding?.let { binding ->
            binding.btnExpandReview.setOnClickListener {

                val h = binding.clMain.bottom - binding.guideline3.bottom
                var translation = (binding.clReview.height - h).toFloat()
                if (!isReviewExpanded) translation = -translation
                // Panel and button use the same distance and duration so they move together; only
                // the button's animation carries the listener that flips the state.
                binding.clReview.animate()
                    .translationYBy(translation)
                    .setDuration(200)

                binding.btnExpandReview.animate().translationYBy(translation)
                    .setDuration(200).setListener(ExpandButtonListener(this, binding))
            }
            binding.clReview.setOnClickListener {
                // A tap on the panel expands it; ExpandButtonListener turns this off while
                // expanded.
                binding.btnExpandReview.performClick()
            }
        }


    }

    private fun setupNextPrevButton() {

        // The buttons and the GestureListener read the last position from the adapter present at
        // each event: 3 photos give 2, and no adapter gives 0.
        binding?.let { binding ->
            binding.ibNext.setOnClickListener {
                ReviewWithPictureStorage.reviews?.let { reviews ->
                    if (binding.vpReviewPictures.currentItem == (binding.vpReviewPictures.adapter?.itemCount?.minus(1) ?: 0)) {
                        // At the last photo of the last review, Next does nothing.
                        if (currentReviewIndex < reviews.size - 1) {
                            val reviewId =
                                currentReviewIndex.let { reviews[it + 1] }.id?.toLongOrNull()
                            reviewId?.let { reviewIdLong -> loadReview(reviewIdLong) }
                        }
                    } else {
                        binding.vpReviewPictures.apply {
                            setCurrentItem(currentItem + 1, true)
                        }
                    }
                }
            }
            binding.ibPrev.setOnClickListener {
                ReviewWithPictureStorage.reviews?.let { reviews ->
                    if (binding.vpReviewPictures.currentItem == 0) {
                        if (currentReviewIndex > 0) {
                            val reviewId =
                                currentReviewIndex.let { reviews[it - 1] }.id?.toLongOrNull()
                            reviewId?.let { reviewIdLong -> loadReview(reviewIdLong) }
                        }
                    } else {
                        binding.vpReviewPictures.apply {
                            setCurrentItem(currentItem - 1, true)
                        }
                    }
                }
            }


            // Attached to the pager's first child, which is its internal scrolling view; it exists
            // only after the pager is laid out, otherwise no listener is set.
            gd = GestureDetector(context, GestureListener(binding, this))
            binding.vpReviewPictures.getChildAt(0)?.setOnTouchListener { _, event ->
                gd?.onTouchEvent(event)
                // Returning false leaves the pager's own swipe handling intact; the detector only
                // observes the events.
                false
            }


        }
    }

    /**
     * The view is passed on so setupVariationView can work with any variation list view.
     */
    private fun setupReviewVariation(item: NewReviewModel) {
        binding?.let { binding ->
            val reviewProductVariationView = binding.reviewVariationView
            setupVariationView(item, reviewProductVariationView)
        }
    }

    private fun setupVariationView(
        reviewModel: NewReviewModel,
        variationView: ProductVariationListView
    ) {
        // A null or empty variant list hides the view entirely.
        if (reviewModel.variant.isNullOrEmpty()) {
            variationView.gone()
        } else {
            variationView.visible()
            variationView.setData(
                ProductVariationListView.VariationListOrientation.HORIZONTAL,
                reviewModel.variant!!
            )
        }
    }

    /**
     * User info is drawn first, then content, then actions that depend on the item's author.
     */
    private fun showReview(item: NewReviewModel) {
        handleUserInfo(item)
        handleReviewInfo(item)
        handleReviewActions(item)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent, so the container's layout params are not applied.
        _binding = FragmentReviewWithPictureBinding.inflate(inflater)
        // Safe to unwrap here because _binding was just assigned.
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        gd = null
        _binding = null
        // The next view starts collapsed.
        isReviewExpanded = false
    }


    /**
     * Turns horizontal flings at the pager's edges into review switches: a right fling on the
     * first photo loads the previous review, a left fling on the last photo loads the next one.
     */
    private class GestureListener(
        val binding: FragmentReviewWithPictureBinding,
        val fragment: ReviewWithPictureFragment
    ) : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent) = true

        override fun onFling(
            event1: MotionEvent?,
            event2: MotionEvent,
            velocityX: Float,
            velocityY: Float
        ): Boolean {
            // A missing start event counts as x = 0, so a right fling then needs endPoint > 0.
            val startPoint = event1?.x ?: 0f
            val endPoint = event2.x
            // All three checks must agree: for example velocityX 350 from x 100 to x 400
            // qualifies, while velocityX 150 does not reach the 200 threshold.
            if (velocityX > 0 && startPoint < endPoint && abs(velocityX) > 200) {
                ReviewWithPictureStorage.reviews?.let { reviews ->
                    if (0 == binding.vpReviewPictures.currentItem) {
                        if (fragment.currentReviewIndex > 0) {
                            val reviewId =
                                fragment.currentReviewIndex.let { reviews[it - 1] }.id?.toLongOrNull()
                            reviewId?.let { reviewIdLong -> fragment.loadReview(reviewIdLong) }
                        }
                    }
                }
            } else if (velocityX < 0 && startPoint > endPoint && abs(velocityX) > 200) {
                ReviewWithPictureStorage.reviews?.let { reviews ->
                    if ((binding.vpReviewPictures.adapter?.itemCount?.minus(1) ?: 0) == binding.vpReviewPictures.currentItem) {
                        if (fragment.currentReviewIndex < reviews.size - 1) {
                            val reviewId =
                                fragment.currentReviewIndex.let { reviews[it + 1] }.id?.toLongOrNull()
                            reviewId?.let { reviewIdLong -> fragment.loadReview(reviewIdLong) }
                        }
                    }
                }
            }
            // The result is ignored by the touch listener, which always returns false.
            return true
        }
    }

    /**
     * Runs after the slide finishes so the flag, clickability and arrow icon switch only once the
     * motion is complete.
     */
    private class ExpandButtonListener(
        val fragment: ReviewWithPictureFragment,
        val binding: FragmentReviewWithPictureBinding
    ) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            fragment.isReviewExpanded = !fragment.isReviewExpanded
            // The panel accepts taps only while collapsed, so an expanded panel closes only
            // through the button.
            binding.clReview.isClickable = !fragment.isReviewExpanded
            binding.btnExpandReview.setImageResource(
                if (fragment.isReviewExpanded)
                    R.drawable.ic_up_arrow
                else
                    R.drawable.ic_drop_down
            )
        }
    }

    /**
     * Stores a successful reviews result for the product and then builds the screen; loading and
     * failure results are ignored.
     */
    private class ReviewsWithPictureObserver(
        val productId: Long,
        val fragment: ReviewWithPictureFragment,
        val reviewId: Long
    ) : Observer<ViewDataWrapper<List<NewReviewModel>>> {
        override fun onChanged(value: ViewDataWrapper<List<NewReviewModel>>) {
            if (value is ViewDataWrapper.Success) {
                // Storing before init matters because init and loadReview read only from the
                // storage.
                ReviewWithPictureStorage.setReviews(productId, value.data)
                fragment.init(reviewId)
            }
        }
    }


    /**
     * Holds the slider item binding so onBindViewHolder can reach its image view.
     */
    class VH(val binding: ItemReviewWithPictureActivitySliderBinding) :
        SimpleProvinceAdapter.ViewHolder(binding.root)


    /**
     * Pages over one review's photos; item count equals the list size, so an empty list gives an
     * empty pager.
     */
    class PictureAdapter(private val photos: List<NewReviewModel.Attachments.Photo>) :
        RecyclerView.Adapter<VH>() {
        override fun getItemCount() = photos.size

        override fun onBindViewHolder(holder: VH, position: Int) {
            val circularProgress = CircularProgressDrawable(holder.itemView.context)
            circularProgress.strokeWidth = 5f
            circularProgress.centerRadius = 30f
            // The spinner colour is resolved from the item's context each bind.
            circularProgress.setColorSchemeColors(
                ContextCompat.getColor(
                    holder.itemView.context,
                    // color resource id of the loading indicator
                    2131100620
                )
            )
            circularProgress.start()
            val photo = photos[position]
            Glide.with(holder.itemView.context)
                .load(photo.LARGE ?: photo.MEDIUM ?: photo.SMALL)
                .placeholder(circularProgress)
                .into(holder.binding.iv)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
            return VH(
                ItemReviewWithPictureActivitySliderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

    }


    /**
     * Reads route params, resolves the viewer's id, then either fetches reviews or uses the stored
     * ones, and finally wires the close button and page titles.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Keeps the last dotted segment up to the first slash: a route
        // "a.b.ReviewWithPictureRoute/x" yields "ReviewWithPictureRoute", which is compared with
        // the class name below.
        val routeName = findNavController().getBackStackEntry<ReviewWithPictureRoute>().destination.route
            ?.split(".")?.last()?.split("/")?.first()
        params = if (routeName != null && ReviewWithPictureRoute::class.java.simpleName == routeName) {
            // the route carries its params as JSON
            val route = findNavController().getBackStackEntry<ReviewWithPictureRoute>().toRoute<ReviewWithPictureRoute>()
            routeParamsMapperGson.fromJson<ReviewWithPictureRoute.Params>(
                route.paramsJson,
                object : TypeToken<ReviewWithPictureRoute.Params>() {}.type
            )
        } else null
         userViewModel =
            ViewModelProvider(this).get(UserViewModel::class.java)
        userId = userViewModel.getUserId()

        // Without params both ids fall back to 0.
        val reviewId = params?.reviewId ?: 0L
        val productId = params?.productId ?: 0L

        // Refetches whenever storage is empty or belongs to a different product, so switching
        // products never shows stale reviews; the request asks for 50 reviews.
        if (ReviewWithPictureStorage.reviews == null || ReviewWithPictureStorage.productId != productId)
            viewModel.getReviewsWithPicture(productId, 50).observe(
                viewLifecycleOwner,
                Observer(ReviewsLoadedCallback(productId, this, reviewId)),
            )
        else
            init(reviewId)


        binding?.let { binding ->
            binding.ibClose.setOnClickListener {
                findNavController().popBackStack()
            }

            // Updates the toolbar title with the photo's global index from init, e.g. "3 … 5" for
            // the first photo of the second review in the init example.
            binding.vpReviewPictures.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    currentReview?.let {
                        it.attachments?.photos?.let {
                            // Guards against a position beyond the current review's photo list.
                            if (position < it.size) {
                                currentPhoto = it[position]
                                currentPhoto?.let { photo ->
                                    binding.tvToolbarTitle.text = "تصاویر خریداران (${photo.index} از $totalReviewPicturesCount)"
                                }
                            }
                        }
                    }
                }
            })
        }
    }

    /**
     * Argument keys used by newInstance; onViewCreated reads its params from the navigation route
     * instead.
     */
    companion object {
        const val EXTRA_REVIEW_ID = "reviewId"
        const val EXTRA_PIC_INDEX = "picIndex"
        const val EXTRA_PRODUCT_ID = "productId"

        /**
         * Packs the three ids as ints into the fragment's arguments bundle.
         */
        fun newInstance(reviewId: Int, picIndex: Int, productId: Int): ReviewWithPictureFragment {
            val args = Bundle().apply {
                putInt(EXTRA_REVIEW_ID, reviewId)
                putInt(EXTRA_PIC_INDEX, picIndex)
                putInt(EXTRA_PRODUCT_ID, productId)
            }
            val fragment = ReviewWithPictureFragment()
            fragment.arguments = args
            return fragment
        }
    }


}
