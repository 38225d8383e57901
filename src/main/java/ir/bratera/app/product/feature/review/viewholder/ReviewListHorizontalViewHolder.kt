/*
 * Shows one product review as a horizontal RecyclerView card, or a placeholder card with a "more
 * reviews" count. `bind` stores the model in `reviewItem`, which every helper and click handler
 * reads at the time it runs, so a recycled holder always acts on its latest review. A full card
 * fills in text, rating, date, avatar, labels, variations and photos, and routes clicks to
 * `ProductListener` or to navigation routes. Liking a review calls the fragment-scoped
 * `ProductReviewViewModel` and shows a spinner until it finishes. On success the holder flips the
 * liked flag and the like count in the model and on screen.
 */
package ir.bratera.app.product.feature.review.viewholder

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.bratera.app.currentuser.entity.CurrentUser
import com.bratera.app.navigation.route.ProfileRoute
import com.bratera.app.navigation.route.ReportBottomSheetRoute
import com.bumptech.glide.Glide
import ir.bratera.app.R
import ir.bratera.app.common.base.BaseFragment
import ir.bratera.app.common.base.Status
import com.bratera.app.uikit.extension.gone
import com.bratera.app.uikit.extension.visible
import ir.bratera.app.common.utils.other.UIUtils
import ir.bratera.app.databinding.ItemReviewHorizontalBinding
import ir.bratera.app.product.call.ProductListener
import ir.bratera.app.product.feature.RoundedBackgroundSpan
import ir.bratera.app.product.feature.review.data.ProductReviewViewModel
import ir.bratera.app.product.feature.review.model.ProductReviewModel
import ir.bratera.app.product.feature.review.model.User
import ir.bratera.app.product.model.ProductModel
import ir.bratera.app.uikit.ImageViewExtension
import ir.bratera.app.variation.presenter.ProductVariationListView
import ir.bratera.app.variation.presenter.ProductVariationListView.VariationListOrientation

class ReviewListHorizontalViewHolder(
    private val binding: ItemReviewHorizontalBinding,
    private val baseFragment: BaseFragment,
    private val listener: ProductListener,
    private val product: ProductModel,
    private val showLabels: Boolean,
    private val showPhotos: Boolean,
    private val currentUser: CurrentUser
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Null until `bind` runs. It is mutated in place by the like helpers, so a later rebind of the
     * same model shows the updated like state.
     */
    private var reviewItem: ProductReviewModel? = null

    // When the description is ellipsized, cut it short and append a colored "continue" label.
    private fun addContinueToDescriptionIfOverFlow(binding: ItemReviewHorizontalBinding) {
        // Posted because the TextView's `layout` is null until the view has been measured and laid
        // out. Only then can the ellipsis on the last line be read.
        binding.itemReviewTextTextview.post {
            val continueTxt = baseFragment.getString(R.string.resumption2)
            val color =
                ContextCompat.getColor(
                    baseFragment.requireContext(),
                    R.color.blue_link
                )
            val layout = binding.itemReviewTextTextview.layout
            if (layout != null) {
                val lastLine = layout.lineCount - 1
                if (lastLine >= 0) {
                    if (layout.getEllipsisCount(lastLine) > 0) {
                        // Keeps the first 30 characters of the last visible line and clamps to the
                        // text length. Example: the line starts at 100, the text has 200 chars and
                        // the label has 6, so the index is 130 and the cut is at 124. The label
                        // then fills 124..130. With 110 chars the index is 110 and the cut is at
                        // 104.
                        var lastLetterIndex =
                            layout.getLineStart(lastLine) + 30
                        lastLetterIndex =
                            if (lastLetterIndex > binding.itemReviewTextTextview.text.length) {
                                binding.itemReviewTextTextview.text.length
                            } else {
                                lastLetterIndex
                            }
                        // Clamped to 0 so a label longer than the kept text cannot give a negative
                        // `subSequence` end.
                        val spannableStart = if (lastLetterIndex - continueTxt.length < 0) {
                            0
                        } else {
                            lastLetterIndex - continueTxt.length
                        }
                        val chunk: CharSequence = binding.itemReviewTextTextview.text.subSequence(
                            0,
                            spannableStart
                        )
                        val chunkWithText = "$chunk$continueTxt"
                        val spannableStringBuilder = SpannableString(chunkWithText)
                        // Only the appended label, from the cut to the end, gets the link color.
                        // The kept review text keeps its normal color.
                        spannableStringBuilder.setSpan(
                            ForegroundColorSpan(color),
                            spannableStart,
                            chunkWithText.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        binding.itemReviewTextTextview.setText(
                            spannableStringBuilder,
                            TextView.BufferType.SPANNABLE
                        )
                    }
                }
            }
        }
    }

    private fun handleLabels() {
        // Cleared first because a recycled holder would otherwise keep the previous review's
        // labels.
        binding.flowBoxLabel.text = ""
        if (reviewItem!!.reasonIds != null && !reviewItem?.reasonIds!!.isEmpty()) {
            for (reasonId in reviewItem?.reasonIds!!) {
                val spannableString = SpannableString(reasonId.title)
                // Each reason becomes a rounded chip. Its second color is the success color when
                // `type` is exactly "GOOD" and dark red for any other value, including null. Two
                // spaces separate the chips.
                spannableString.setSpan(
                    RoundedBackgroundSpan(
                        ContextCompat.getColor(baseFragment.context, R.color.snow_white),
                        if ("GOOD" == reasonId.type) ContextCompat.getColor(
                            baseFragment.context,
                            R.color.successful_payment_color
                        ) else ContextCompat.getColor(baseFragment.context, R.color.darkRed)
                    ),
                    0,
                    spannableString.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                binding.flowBoxLabel.append(spannableString)
                binding.flowBoxLabel.append("  ")
            }
        }
    }

    private fun handleListeners(vendor: User, reviewId: String?) {
        // Clicking anywhere on the card reports this holder's current adapter position, not a
        // position stored at bind time.
        itemView.setOnClickListener {
            listener.onAllHorizontalReviewsClick(bindingAdapterPosition)
        }
        binding.itemReviewUserAvatarCircularimageview.setOnClickListener {
            // The avatar and the name open the reviewer's profile only for public reviews. Taps on
            // non-public reviews are ignored.
            if (reviewItem!!.isPublic) {
                openProfileFragment(reviewItem!!.user!!.hash_id)
            }
        }
        binding.itemReviewNameTextview.setOnClickListener {
            if (reviewItem!!.isPublic) {
                openProfileFragment(reviewItem!!.user!!.hash_id)
            }
        }
        binding.btnConversation.setOnClickListener {
            listener.onConsultWithCustomerClick(
                reviewItem?.user?.hash_id,
                reviewItem?.user_id
            )
        }
        binding.layoutLike.setOnClickListener {
            // Sends "undo" when the review is already liked and "like" otherwise. The flag is
            // flipped locally only after a successful response.
            val action = if (reviewItem!!.isLikedByCurrentUser) "undo" else "like"
            // The id is captured at click time. If the holder has been rebound to another review
            // before SUCCESS arrives, the UI is not toggled for the wrong item, but the spinner is
            // still hidden.
            val reviewId = reviewItem?.id!!
            // Each click makes a new request LiveData, observed with the fragment as lifecycle
            // owner, so updates stop when the fragment's lifecycle ends.
            productReviewViewModel.likeOrDislikeReviewLiveData(action, reviewId)
                .observe(baseFragment, Observer {
                    when (it.status) {
                        Status.LOADING -> showLikeLoading()
                        Status.SUCCESS -> {
                            if (reviewItem?.id == reviewId) setLikeUI()
                            hideLikeLoading()
                        }
                        Status.ERROR -> {
                            hideLikeLoading()
                        }
                        else -> {}
                    }
                })
        }
    }

    fun hideLikeLoading() {
        binding.prgLike.visibility = View.GONE
        binding.imgLike.visibility = View.VISIBLE
    }

    /**
     * True when the current user is this product's vendor and also wrote the review. Otherwise
     * true when the review is not public. `showReviewCardLayout` hides the conversation button
     * when this is true and shows it when false.
     */
    private val isConversationButtonVisible: Boolean
        private get() {
            if (product.vendor != null && reviewItem != null) {
                // Ids are compared as strings. If either vendor id is null it becomes "null"
                // through `toString`, while the other side may be a null String.
                val vendorId = currentUser.vendor?.id?.toString()
                if (vendorId == product.vendor?.id.toString()) {
                    val currentUserId = "${currentUser.currentUserId}"
                    if (currentUserId == reviewItem?.user_id) {
                        return true
                    }
                }
            }
            return reviewItem != null && !reviewItem!!.isPublic
        }

    private fun loadAvatarUser() {
        // The pending Glide load is cancelled and the drawable cleared first. A recycled holder
        // then never shows, or is later overwritten by, the previous reviewer's avatar. A user
        // with no SMALL photo keeps the empty view.
        Glide.with(binding.itemReviewUserAvatarCircularimageview)
            .clear(binding.itemReviewUserAvatarCircularimageview)
        binding.itemReviewUserAvatarCircularimageview.setImageDrawable(null)
        if (reviewItem!!.user != null) {
            val avatarSmall = reviewItem!!.user!!.photo

            if (avatarSmall?.SMALL != null) {
                ImageViewExtension.loadAvatarSmall(
                    binding.itemReviewUserAvatarCircularimageview,
                    avatarSmall.SMALL
                )
            }
        }
    }

    private fun openProfileFragment(userHashId: String?) {
        // A null hash does nothing. A hash equal to the current user's opens the profile with
        // `currentUser.hashId`, and any other hash opens that user's profile.
        if (userHashId != null) {
            if (userHashId == currentUser.hashId) {
                baseFragment.findNavController().navigate(
                    ProfileRoute(
                        ProfileRoute.Params(
                            currentUser.hashId
                        )
                    )
                )
            } else {
                baseFragment.findNavController().navigate(
                    ProfileRoute(
                        ProfileRoute.Params(
                            userHashId
                        )
                    )
                )
            }
        }
    }

    private fun setLikeCount(likeCount: Int) {
        binding.txtLikeCount.text = likeCount.toString()
        // The count label is hidden at zero or below. The value is also written back to the model
        // so later toggles and rebinds start from it.
        binding.txtLikeCount.visibility = if (likeCount > 0) View.VISIBLE else View.GONE
        if (reviewItem != null) reviewItem!!.likeCount = likeCount
    }

    private fun setLikeCurrentUserUI(likeCurrentUser: Boolean) {
        binding.imgLike.setImageResource(if (likeCurrentUser) R.drawable.ic_like_rebrand_orange else R.drawable.ic_like_rebrand)
        binding.layoutLike.background =
            ContextCompat.getDrawable(
                baseFragment.context,
                if (likeCurrentUser) R.drawable.background_review_actions_orange else R.drawable.background_review_actions
            )
        binding.txtLikeCount.setTextColor(
            ContextCompat.getColor(
                baseFragment.context,
                if (likeCurrentUser) R.color.bratera else R.color.black_gray_white_700
            )
        )
    }

    fun setLikeUI() {
        // Toggles the liked flag, then moves the count the same way. Example: liked with count 3
        // becomes unliked with 2. Unliked with 0 becomes liked with 1. Unliking never takes the
        // count below 0.
        if (reviewItem != null) reviewItem!!.isLikedByCurrentUser =
            !reviewItem!!.isLikedByCurrentUser
        setLikeCurrentUserUI(reviewItem!!.isLikedByCurrentUser)
        if (reviewItem!!.isLikedByCurrentUser) {
            if (reviewItem != null) reviewItem?.likeCount = reviewItem?.likeCount!! + 1
        } else {
            val likeCount = if (reviewItem?.likeCount == null) 0 else reviewItem?.likeCount!!
            if (likeCount > 0) {
                if (reviewItem != null) reviewItem?.likeCount = reviewItem?.likeCount!! - 1
            }
        }
        setLikeCount(
            reviewItem?.likeCount!!
        )
    }

    /**
     * Taken from the fragment's ViewModelStore, so all holders created for the same fragment share
     * one instance.
     */
    private val productReviewViewModel: ProductReviewViewModel =
        ViewModelProvider(baseFragment).get(ProductReviewViewModel::class.java)

    private fun setupVariationView(
        reviewItem: ProductReviewModel,
        variationView: ProductVariationListView
    ) {
        val variationList = reviewItem.variation
        // A null or empty variation list hides the view instead of showing an empty row.
        if (variationList == null || variationList.isEmpty()) {
            variationView.gone()
        } else {
            variationView.visible()
            variationView.setData(
                VariationListOrientation.HORIZONTAL,
                variationList
            )
        }
    }

    fun showLikeLoading() {
        binding.prgLike.visibility = View.VISIBLE
        // INVISIBLE, not GONE, keeps the like icon's space so the button does not change size
        // while the progress bar shows.
        binding.imgLike.visibility = View.INVISIBLE
    }

    private fun showNoReviewCardLayout(binding: ItemReviewHorizontalBinding) {
        binding.layoutMoreComments.visible()
        // Example: 20 total reviews with 6 horizontal entries gives 20 − 6 + 1 = 15, followed by
        // the fixed label text.
        binding.txtMoreComments.text =
            (product.totalReviewCount - product.horizontalReviews!!.size + 1).toString() + " " + "تجربه دیگر "
        binding.layoutMoreComments.setOnClickListener {
            // Reports the last index of `horizontalReviews` as the clicked position.
            listener.onAllHorizontalReviewsClick(
                product.horizontalReviews!!.size - 1
            )
        }
        // Hides the review-only buttons, because a recycled holder may still show them from an
        // earlier full card.
        binding.btnConversation.gone()
        binding.btnUserReviewsCount.gone()
        binding.btnReportReview.gone()
    }

    private fun showReviewCardLayout(binding: ItemReviewHorizontalBinding, vendor: User) {
        binding.layoutMoreComments.gone()
        // A null model only hides the placeholder section. Every other view keeps whatever it
        // showed before.
        if (reviewItem == null) return
        binding.flowBoxLabel.visibility = if (showLabels) View.VISIBLE else View.GONE
        binding.imageContainer.visibility = if (showPhotos) View.VISIBLE else View.GONE
        binding.btnConversation.visibility = if (isConversationButtonVisible) View.GONE else View.VISIBLE
        binding.btnReportReview.visible()
        binding.itemReviewTextTextview.text = reviewItem!!.description
        // The star value goes through its string form to become the rating bar's float.
        binding.itemReviewRateRatingbar.rating = reviewItem!!.star.toString().toFloat()
        binding.itemReviewNameTextview.text = reviewItem!!.user!!.name
        // Must run after the description text is set, because the posted check reads this text's
        // layout.
        addContinueToDescriptionIfOverFlow(binding)
        UIUtils.makePersianDate(
            binding.txtReviewDate, reviewItem!!.createdAt!!.replace("T", " ")
        )
        loadAvatarUser()
        handleListeners(vendor, reviewItem!!.id)
        setLikeCount(reviewItem!!.likeCount!!)
        setLikeCurrentUserUI(reviewItem!!.isLikedByCurrentUser)
        handleLabels()
        binding.btnUserReviewsCount.visibility =
            if (reviewItem!!.historyCount > 1) View.VISIBLE else View.GONE
        binding.btnUserReviewsCount.text =
            baseFragment.resources.getString(R.string.reviews_count, reviewItem!!.historyCount)
        binding.btnUserReviewsCount.setOnClickListener {
            listener.onUserReviewHistoryClick(
                reviewItem?.user?.hash_id,
                reviewItem?.user?.id,
                reviewItem?.user?.name,
                reviewItem?.user?.photo?.MEDIUM
            )
        }
        setupVariationView(reviewItem!!, binding.variationView)
        // Photo views from a previous bind are removed before new ones are inflated. Each photo is
        // inflated without attaching, added to the container, then loaded with its MEDIUM URL.
        binding.imageContainer.removeAllViews()
        reviewItem?.attachments?.photos?.let { photos ->
            photos.forEach {
                val view = LayoutInflater.from(itemView.context).inflate(
                    R.layout.view_review_image,
                    binding.imageContainer,
                    false
                ) as ImageView

                binding.imageContainer.addView(view)
                Glide.with(view).load(it.mEDIUM).into(view)
            }
        }

        binding.btnReportReview.setOnClickListener {
            // Opens the report sheet only when the review id parses as a Long. Any other id makes
            // the click do nothing.
            reviewItem?.id?.toLongOrNull()?.let { reviewId ->
                baseFragment.findNavController().navigate(
                    ReportBottomSheetRoute(
                        ReportBottomSheetRoute.Params(ReportBottomSheetRoute.Params.ReportEntity.REVIEW, reviewId)
                    )
                )
            }
        }
    }

    fun bind(productReviewModel: ProductReviewModel?, vendor: User) {
        reviewItem = productReviewModel
        if (productReviewModel != null) {
            // A model with no id and no user marks the placeholder card. A null model falls
            // through to `showReviewCardLayout`, which returns early after hiding the placeholder
            // section.
            if (productReviewModel.id.isNullOrEmpty() && productReviewModel.user == null) {
                showNoReviewCardLayout(binding)
                return
            }
        }
        showReviewCardLayout(binding, vendor)
    }
}
