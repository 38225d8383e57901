/*
 * Binds one review into a horizontal review card in a RecyclerView, or into a "more comments" card
 * when the model is a placeholder. bind stores the model in reviewItem and picks one of the two
 * layouts; the helpers that fill the layout and every click listener read that field rather than a
 * parameter. Liking goes through a fragment-scoped ProductReviewViewModel, whose LiveData is
 * observed on the fragment. The local like flag and count are changed only after the request
 * succeeds, and they are kept in the model so that a later rebind shows the same state.
 */
package ir.bratera.app.product.feature.review.viewholder

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.bratera.app.currentuser.entity.CurrentUser
import com.bratera.app.navigation.route.ProfileRoute
import ir.bratera.app.R
import ir.bratera.app.common.base.BaseFragment
import ir.bratera.app.common.base.Status
import com.bratera.app.uikit.extension.gone
import com.bratera.app.uikit.extension.visible
import ir.bratera.app.common.utils.glide.GlideHelper
import ir.bratera.app.common.utils.other.PriceUtils
import ir.bratera.app.common.utils.other.UIUtils
import ir.bratera.app.databinding.ItemReviewHorizontalBinding
import ir.bratera.app.product.call.ProductListener
import ir.bratera.app.product.feature.RoundedBackgroundSpan
import ir.bratera.app.product.feature.review.data.ProductReviewViewModel
import ir.bratera.app.product.feature.review.model.User
import ir.bratera.app.product.model.ProductModel
import ir.bratera.app.reviewuser.model.NewReviewModel
import ir.bratera.app.uikit.ImageViewExtension
import ir.bratera.app.variation.presenter.ProductVariationListView

class VendorReviewListHorizontalViewHolder(
    private val binding: ItemReviewHorizontalBinding,
    private val baseFragment: BaseFragment,
    private val listener: ProductListener,
    private val product: ProductModel,
    private val showLabels: Boolean,
    private val currentUser: CurrentUser
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Scoped to the fragment, so every holder created with the same fragment shares one view model
     * instance.
     */
    private val productReviewViewModel =
        ViewModelProvider(baseFragment)[ProductReviewViewModel::class.java]

    /**
     * Model currently bound to this holder. Listeners read it when clicked, not when attached, so
     * after the holder is recycled they act on the newer review. setLikeCount and setLikeUI change
     * its likeCount and isLikedByCurrentUser fields in place.
     */
    private var reviewItem: NewReviewModel? = null

    private fun addContinueToDescriptionIfOverFlow(binding: ItemReviewHorizontalBinding) {
        binding.apply {
            // Runs after the next layout pass, because TextView.layout is null until the text has
            // been measured.
            itemReviewTextTextview.post {
                val layout = itemReviewTextTextview.layout

                if (layout != null) {
                    val lines = layout.lineCount
                    if (lines > 0) {
                        val ellipsisCount =
                            layout.getEllipsisCount(lines - 1)  // Check if the text is ellipsized

                        // A positive ellipsis count on the last visible line means the text was
                        // cut. In that case the text is rebuilt so that the continuation string
                        // ends at 30 characters past the start of that line.
                        if (ellipsisCount > 0) {
                            val start = layout.getLineStart(lines - 1)
                            val end = start + 30
                            val continuation = baseFragment.getString(R.string.resumption2)
                            // The prefix has length end - continuation.length + 1, so the whole
                            // string has length end + 1, which is start + 31. For example, start
                            // 60 and a continuation of 8 characters give end 90, a prefix of 83
                            // characters and a total of 91.
                            val ellipsizedText =
                                itemReviewTextTextview.text.subSequence(0, end - continuation.length + 1).toString() +
                                        continuation
                            val spannableString =
                                SpannableString(ellipsizedText)

                            val blueTextSpan = ForegroundColorSpan(
                                ContextCompat.getColor(
                                    baseFragment.context!!,
                                    R.color.blue_link
                                )
                            )

                            // The span runs from the end of the prefix to start + 31, the end of
                            // the string, so only the continuation is shown in the link color.
                            spannableString.setSpan(
                                blueTextSpan,
                                end - continuation.length + 1,
                                start + 31,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )

                            itemReviewTextTextview.setText(
                                spannableString,
                                TextView.BufferType.SPANNABLE
                            )
                        }
                    }
                }
            }
        }
    }

    private fun handleLabels() {
        // Cleared first so that labels from a previously bound review do not stay on a recycled
        // holder.
        binding.flowBoxLabel.text = ""
        if (reviewItem!!.reasonIds != null && !reviewItem!!.reasonIds.isNullOrEmpty()) {
            for (reason in reviewItem!!.reasonIds!!) {
                val spannableText = SpannableString(reason.title)
                // Each reason title gets a rounded background in the snow_white color. The second
                // color is successful_payment_color when the type is exactly "GOOD" and darkRed
                // for any other type, including null.
                spannableText.setSpan(
                    RoundedBackgroundSpan(
                        ContextCompat.getColor(
                            baseFragment.context!!,
                            R.color.snow_white
                        ),
                        if (reason.type == "GOOD")
                            ContextCompat.getColor(baseFragment.context!!, R.color.successful_payment_color)
                         else
                            ContextCompat.getColor(baseFragment.context!!, R.color.darkRed)

                    ), 0, spannableText.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                binding.flowBoxLabel.append(spannableText)
                // Two spaces separate neighbouring labels. A null or empty reasonIds list leaves
                // the label text empty.
                binding.flowBoxLabel.append("  ")
            }
        }
    }


    private fun handleListeners(id: String?) {
        binding.apply {
            itemView.setOnClickListener {
                // Reports the adapter position plus one. The more-comments card reports null
                // instead.
                listener.onAllHorizontalReviewsClick(bindingAdapterPosition + 1)
            }
            itemReviewUserAvatarCircularimageview.setOnClickListener {
                reviewItem!!.let {
                    // A profile opens only when isPublic is true. False or null does nothing.
                    if (it.isPublic == true) {
                        openProfileFragment(it.user!!.hash_id)
                    }
                }
            }

            itemReviewNameTextview.setOnClickListener {
                reviewItem!!.let {
                    if (it.isPublic == true) {
                        openProfileFragment(it.user!!.hash_id)
                    }
                }
            }

            btnConversation.setOnClickListener {
                listener.onConsultWithCustomerClick(
                    reviewItem?.user?.hash_id,
                    reviewItem?.userId
                )
            }

            layoutLike.setOnClickListener {
                // The click is ignored on the user's own review, and while the progress view is
                // visible, which means a request is still in flight. This stops a second request
                // from starting before the first one finishes.
                if ((currentUser.currentUserId.toString() == reviewItem!!.userId) || prgLike.visibility == View.VISIBLE) {
                    return@setOnClickListener
                }

                val likeStatus =
                    if (reviewItem!!.isLikedByCurrentUser == true)
                        "undo" else "like"

                val reviewID = reviewItem!!.id!!
                val likeDislikeData =
                    productReviewViewModel.likeOrDislikeReviewLiveData(likeStatus, reviewID)

                // Observed with the fragment as lifecycle owner. The observer is removed on
                // success or error, so each click handles one result.
                likeDislikeData.observe(baseFragment) { (status) ->
                    when (status) {
                        Status.LOADING -> {
                            showLikeLoading()
                        }

                        Status.SUCCESS -> {
                            likeDislikeData.removeObservers(baseFragment)
                            // The holder may have been rebound to another review while the request
                            // ran. The UI is flipped only if it still shows the review that was
                            // liked.
                            if (reviewItem?.id == reviewID) setLikeUI()
                            hideLikeLoading()
                        }

                        Status.ERROR -> {
                            // On error the like flag and count stay as they were. Only the spinner
                            // is hidden.
                            likeDislikeData.removeObservers(baseFragment)
                            hideLikeLoading()
                        }

                        else -> {}
                    }
                }
            }

            btnReportReview.setOnClickListener {
                if (id != null) {
                    // Sends the review id from the bind that attached this listener, parsed as a
                    // Long.
                    listener.onReportClick(id.toLong())
                }
            }
        }
    }

    private fun isConversationButtonVisible(): Boolean {

        // Returns false when the product has no vendor or no review is bound. Otherwise it returns
        // true when the current user's vendor is this product's vendor and the review is either
        // the user's own or not public.
        return if (product.vendor != null && reviewItem != null) {
            val currentVendorId = currentUser.vendor?.id?.toString()
            val productVendorId = product.vendor!!.id.toString()
            val currentUserId = currentUser.currentUserId.toString()
            val reviewUserId = reviewItem!!.userId
            currentVendorId == productVendorId && (currentUserId == reviewUserId || reviewItem!!.isPublic == false)
        } else {
            false
        }
    }


    private fun loadAvatarUser() {
        ImageViewExtension.loadAvatarSmall(
            binding.itemReviewUserAvatarCircularimageview,
            reviewItem?.user?.photo?.SMALL
        )
    }

    /**
     * A null hash id does nothing. Otherwise it navigates to ProfileRoute with that hash id.
     */
    private fun openProfileFragment(hashId: String?) {
        if (hashId == null)
            return

        if (currentUser.hashId != null && hashId == currentUser.hashId) {
            baseFragment.findNavController()
                .navigate(ProfileRoute(ProfileRoute.Params(currentUser.hashId)))
        } else {
            baseFragment.findNavController()
                .navigate(ProfileRoute(ProfileRoute.Params(hashId)))
        }
    }

    private fun setLikeCount(likeCount: Int) {
        binding.txtLikeCount.text = likeCount.toString()
        // A count of zero hides the text view instead of showing "0".
        binding.txtLikeCount.visibility = if (likeCount == 0) View.GONE else View.VISIBLE
        // The count is written back so that the model matches what is shown.
        reviewItem!!.likeCount = likeCount
    }

    private fun setLikeCurrentUserUI(likeCurrentUser: Boolean) {
        binding.apply {
            imgLike.setImageResource(if (likeCurrentUser) R.drawable.ic_like_rebrand_orange else R.drawable.ic_like_rebrand)
            layoutLike.background = ContextCompat.getDrawable(
                baseFragment.context!!,
                if (likeCurrentUser) R.drawable.background_review_actions_orange else R.drawable.background_review_actions
            )
            txtLikeCount.setTextColor(
                ContextCompat.getColor(
                    baseFragment.context!!,
                    if (likeCurrentUser) R.color.bratera else R.color.black_gray_white_700
                )
            )
        }
    }

    private fun hideLikeLoading() {
        binding.prgLike.visibility = View.GONE
        binding.imgLike.visibility = View.VISIBLE
    }

    private fun showLikeLoading() {
        binding.apply {
            prgLike.visibility = View.VISIBLE
            imgLike.visibility = View.INVISIBLE
        }
    }

    private fun setLikeUI() {
        // Needs isLikedByCurrentUser and likeCount to be non-null. It flips the flag and moves the
        // count one step in the same direction: not liked with 4 likes becomes liked with 5.
        reviewItem!!.isLikedByCurrentUser = !(reviewItem!!.isLikedByCurrentUser!!)
        val likeCurrentUser = reviewItem!!.isLikedByCurrentUser!!
        setLikeCurrentUserUI(likeCurrentUser)

        if (likeCurrentUser)
            reviewItem!!.likeCount = reviewItem!!.likeCount!! + 1
        else {
            reviewItem!!.likeCount = reviewItem!!.likeCount!! - 1
        }

        setLikeCount(reviewItem!!.likeCount!!)
    }

    private fun setupVariationView(reviewItem: NewReviewModel, variationView: ProductVariationListView) {
        // The variation list is shown only for a non-null, non-empty variant. Otherwise it is
        // hidden.
        if (!reviewItem.variant.isNullOrEmpty()) {
            variationView.visible()
            variationView.setData(
                ProductVariationListView.VariationListOrientation.HORIZONTAL,
                reviewItem.variant!!
            )
        } else {
            variationView.gone()
        }
    }

    private fun showNoReviewCardLayout(binding: ItemReviewHorizontalBinding) {
        binding.apply {
            layoutMoreComments.visible()
            txtMoreComments.text =
                "${product.aggregatorVendor?.totalRateCount!! - product.vendorReviews!!.size + 1} تجربه دیگر "
            layoutMoreComments.setOnClickListener {
                // Passes null as the position, unlike the card click, which passes a position.
                listener.onAllHorizontalReviewsClick(null)
            }

            btnConversation.gone()
            btnUserReviewsCount.gone()
        }
    }

    private fun showReviewCardLayout(binding: ItemReviewHorizontalBinding, vendor: User) {
        // Hidden first, because a recycled holder may have shown the more-comments card before.
        binding.layoutMoreComments.gone()
        // Local copy of the field so the compiler can treat it as non-null below. A null model
        // leaves the card with only the more-comments part hidden.
        val reviewItem = reviewItem
        if(reviewItem == null)
            return

        binding.spacerProduct.visible()
        binding.layoutProductInfo.visible()
        binding.flowBoxLabel.visibility = if (showLabels) View.VISIBLE else View.GONE
        // When isConversationButtonVisible returns true the button is hidden, and when it returns
        // false the button is shown.
        binding.imageContainer.visibility = View.GONE

        binding.btnConversation.visibility =
            if (isConversationButtonVisible()) View.GONE else View.VISIBLE

        binding.apply {
            itemReviewTextTextview.text = reviewItem.description
            // The star value is converted to text and then parsed as a Float.
            itemReviewRateRatingbar.rating = reviewItem.star.toString().toFloat()
            itemReviewNameTextview.text = reviewItem.user!!.name
            // Must run after the description is set, since it measures the laid-out text.
            addContinueToDescriptionIfOverFlow(this)

            UIUtils.makePersianDate(
                txtReviewDate,
                reviewItem.createdAt!!.replace(
                    "T",
                    " "
                )
            )

            loadAvatarUser()
            // Listeners are attached again on every bind, replacing the earlier ones. The report
            // button gets the id of this review.
            handleListeners(reviewItem.id)
            // likeCount and isLikedByCurrentUser must be non-null here.
            setLikeCount(reviewItem.likeCount!!)
            setLikeCurrentUserUI(reviewItem.isLikedByCurrentUser!!)
            handleLabels()

            btnUserReviewsCount.visibility =
                if (reviewItem.historyCount != null && reviewItem.historyCount!! > 1)
                    View.VISIBLE else View.GONE
            btnUserReviewsCount.text = baseFragment.resources.getString(
                R.string.reviews_count,
                reviewItem.historyCount
            )
            btnUserReviewsCount.setOnClickListener {
                // Reads the field when clicked, so it uses whichever review is bound at that
                // moment.
                this@VendorReviewListHorizontalViewHolder.reviewItem?.user.let {
                    listener.onUserReviewHistoryClick(
                        it?.hash_id,
                        it?.id,
                        it?.name,
                        it?.photo?.MEDIUM
                    )
                }
            }

            setupVariationView(reviewItem, variationView)
            // This is the product attached to the review. Inside this block it hides the holder's
            // product property.
            val product = reviewItem.product

            if (product != null) {
                // A null price leaves the price text null, which shows as empty. A missing name
                // shows the "not available" string.
                txtPrice.text = product.price?.let { PriceUtils.getCorrectPriceString(it.toLong()) }
                txtProductName.text = product.productName
                    ?: baseFragment.getString(R.string.this_item_not_available)

                // Load product image using Glide
                val imageUrl = product.photo?.SMALL
                // Loads the small photo at 150 by 150. The final flag is passed to GlideHelper as
                // given.
                GlideHelper.imageWithSize(imageUrl, imgProduct, 150, 150, true)

                layoutProductInfo.setOnClickListener {
                    // Handle product info click
                    val productId = product.productId
                    // A click with no product id does nothing.
                    if (productId != null) {
                        listener.onProductClick(productId)
                    }
                }
            } else {
                spacerProduct.gone()
                layoutProductInfo.gone()
            }
        }
    }


    fun bind(
        productReviewModel: NewReviewModel?,
        vendor: User
    ) {
        // Stored before branching, because the layout helpers and listeners read the field.
        reviewItem = productReviewModel
        // A model with a blank id and no user is treated as the more-comments placeholder. A null
        // model and real reviews both go to the review layout.
        if (productReviewModel != null && productReviewModel.id.isNullOrBlank() && productReviewModel.user == null) {
            showNoReviewCardLayout(binding)
        } else {
            showReviewCardLayout(binding, vendor)
        }
    }
}
