/*
 * Fills one review row in a RecyclerView, choosing what to show from the screen Type, the
 * signed-in user's id and the review's own fields. bind runs five handlers in a fixed sequence.
 * Each handler sets both the content and the visibility of the views it owns, so a recycled row
 * does not keep the state of its previous item. User actions go out through NewReviewListener,
 * sometimes with the row's bindingAdapterPosition. A delete first opens a confirmation bottom
 * sheet on the host fragment's child fragment manager.
 */
package ir.bratera.app.reviewuser.holder

import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.app.R
import com.bratera.app.uikit.extension.gone
import com.bratera.app.uikit.extension.visible
import ir.bratera.app.common.utils.glide.GlideHelper
import ir.bratera.app.common.utils.other.PriceUtils
import ir.bratera.app.common.utils.other.UIUtils
import ir.bratera.app.databinding.ItemReviewBinding
import ir.bratera.app.feature.submitreview.presentation.model.ReviewLabelModel
import ir.bratera.app.product.feature.review.ReviewLabelButton2
import ir.bratera.app.reviewuser.callback.NewReviewListener
import ir.bratera.app.reviewuser.confirm_remove.ConfirmDeleteReviewBottomSheetFragment
import ir.bratera.app.reviewuser.fragment.Type
import ir.bratera.app.reviewuser.model.NewReviewModel
import ir.bratera.app.uikit.ImageViewExtension
import ir.bratera.app.variation.presenter.ProductVariationListView

/**
 * itemCount is fixed when the holder is built and is only used to find the last row for the
 * history timeline lines.
 */
@StabilityInferred(parameters = 0)
class ReviewHolder(
    private val binding: ItemReviewBinding,
    val callBack: NewReviewListener,
    private val baseFragment: Fragment,
    private val userId: String,
    private val reviewType: Type,
    private val itemCount: Int
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * A null historyCount counts as 0, so the button shows only for two or more reviews. For
     * example, 1 hides it and 3 shows the reviews_count text formatted with 3. The text and
     * listener are set even while the button is hidden.
     */
    private fun handleBtnReviewCount(itemBinding: ItemReviewBinding, item: NewReviewModel) {
        itemBinding.btnUserReviewsCount.visibility =
            if ((item.historyCount ?: 0) > 1) View.VISIBLE else View.GONE
        itemBinding.btnUserReviewsCount.text = baseFragment.resources.getString(
            R.string.reviews_count,
            item.historyCount
        )
        itemBinding.btnUserReviewsCount.setOnClickListener {
            callBack.onUserReviewHistoryClick(item)
        }
    }

    /**
     * reasonIds must be non-null, because the non-null assertion throws otherwise. The box is
     * cleared before labels are added so that labels from a recycled row do not pile up.
     */
    private fun handleLabels(itemBinding: ItemReviewBinding, item: NewReviewModel) {
        itemBinding.flowBoxLabel.visibility = if (item.reasonIds!!
                .isEmpty()
        ) View.GONE else View.VISIBLE
        itemBinding.flowBoxLabel.clear()

        // The dimension comes back in pixels as a float and is truncated to an Int.
        val margin = itemView.context.resources.getDimension(R.dimen.margin_4).toInt()
        item.reasonIds!!.forEach {
            val review = ReviewLabelButton2(itemView.context)

            // Button shouldn't be flexible
            review.isFlexible = false

            // Only the exact string "GOOD" maps to GOOD; any other value, null included, becomes
            // BAD.
            val type =
                if (it.type == "GOOD") ReviewLabelModel.Type.GOOD else ReviewLabelModel.Type.BAD
            // id must hold an integer string and title must be non-null, or this line throws.
            review.label = ReviewLabelModel(it.id!!.toInt(), it.title!!, type)

            val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            params.setMargins(margin, margin, margin, margin)
            review.layoutParams = params

            itemBinding.flowBoxLabel.add(review)
        }
    }

    /**
     * The count is hidden at zero. Colours and background are only applied while the fragment has
     * a context; if it has none, the row keeps whatever colours it had before.
     * isLikedByCurrentUser must be non-null when a context exists.
     */
    private fun handleLikeLayout(itemBinding: ItemReviewBinding, item: NewReviewModel) {
        with(itemBinding) {
            txtLikeCount.text = item.likeCount.toString()
            txtLikeCount.visibility = if (item.likeCount == 0) {
                View.GONE
            } else {
                View.VISIBLE
            }
            baseFragment.context?.let { context ->

                imgLike.setColorFilter(
                    ContextCompat.getColor(
                        context,
                        if (item.isLikedByCurrentUser!!) R.color.bratera else R.color.black_gray_white_700
                    ),
                    PorterDuff.Mode.SRC_IN
                )

                txtLikeCount.setTextColor(
                    ContextCompat.getColor(
                        context,
                        if (item.isLikedByCurrentUser!!) R.color.bratera else R.color.black_gray_white_700
                    )
                )

                layoutLike.background = ContextCompat.getDrawable(
                    context,
                    if (item.isLikedByCurrentUser!!) R.drawable.background_review_actions_orange else R.drawable.background_review_actions
                )

            }
            // INVISIBLE keeps the icon's space while the progress bar shows, so the like layout
            // does not change size during loading.
            imgLike.visibility = if (item.isLikeLoadingVisible) View.INVISIBLE else View.VISIBLE
            prgLike.visibility = if (item.isLikeLoadingVisible) View.VISIBLE else View.GONE
            // The position is read when the click happens, not at bind time, so it follows later
            // moves of the row.
            layoutLike.setOnClickListener {
                callBack.likeClicked(item, bindingAdapterPosition)
            }
        }
    }

    /**
     * Draws a timeline only for USER_HISTORY_REVIEW. With itemCount 5, row 0 gets only the bottom
     * line, row 4 only the top line, and rows 1 to 3 get both.
     */
    private fun handleLineSeparatorsInHistoryType(itemBinding: ItemReviewBinding) {
        val isHistory = reviewType == Type.USER_HISTORY_REVIEW

        itemBinding.verticalBottomLine.visibility =
            if (isHistory && bindingAdapterPosition != itemCount - 1) View.VISIBLE else View.GONE
        itemBinding.verticalTopLine.visibility =
            if (isHistory && bindingAdapterPosition != 0) View.VISIBLE else View.GONE
        itemBinding.viewSpaceReview.visibility = if (isHistory) View.VISIBLE else View.GONE
    }

    private fun handleProductInfo(itemBinding: ItemReviewBinding, item: NewReviewModel) {
        // Product and user-history screens hide the product block. It is still filled below for
        // every type.
        itemBinding.layoutProductInfo.visibility =
            if (reviewType == Type.PRODUCT_REVIEW || reviewType == Type.USER_HISTORY_REVIEW) {
                View.GONE
            } else {
                View.VISIBLE
            }
        // Fills variationView on every type except USER_HISTORY_REVIEW.
        setupProductVariation(item)

        val product = item.product

        product?.let {
            // A null price sets the text to null, which clears the previous row's price. The price
            // is converted to Long before formatting.
            itemBinding.txtPrice.text = it.price?.let { price ->
                PriceUtils.getCorrectPriceString(price.toLong())
            }

            // A null productName falls back to the not-available string.
            itemBinding.txtProductName.text = it.productName?.let {
                it
            } ?: baseFragment.getString(R.string.this_item_not_available)


            GlideHelper.imageWithSize(
                it.photo?.SMALL,
                itemBinding.imgProduct,
                150,
                150,
                true
            )
            // The listener reads productId at click time and does nothing when it is null.
            itemBinding.layoutProductInfo.setOnClickListener {
                product.productId?.let { productId ->
                    callBack.onProductClick(productId)
                }
            }
        } ?: run {
            // Without a product, each field, the image and the click listener is reset so the
            // recycled row shows no stale product.
            itemBinding.txtPrice.text = null
            itemBinding.txtProductName.text = baseFragment.getString(R.string.this_item_not_available)
            GlideHelper.imageWithSize(null, itemBinding.imgProduct, 150, 150, true)
            itemBinding.layoutProductInfo.setOnClickListener(null)
        }
    }

    /**
     * Only the first answer is shown, even when there are several.
     */
    private fun handleReplyView(itemBinding: ItemReviewBinding, item: NewReviewModel) {
        itemBinding.replyView.root.visibility =
            if (!item.answers.isNullOrEmpty()) View.VISIBLE else View.GONE

        if (!item.answers.isNullOrEmpty()) {
            val reviewReply = item.answers!!.first()
            UIUtils.makePersianDate(
                itemBinding.replyView.txtReviewDate,
                reviewReply.createdAt!!.replace("T", " ")
            )
            itemBinding.replyView.itemReviewTextTextview.text = reviewReply.description
        }
    }

    /**
     * Delete shows only on the current user's own review; report and conversation show only on
     * other users' reviews. Conversation is also hidden when isPublic is explicitly false, so null
     * counts as allowed.
     */
    private fun handleReviewActions(itemBinding: ItemReviewBinding, item: NewReviewModel) {

        handleLikeLayout(itemBinding, item)
        handleBtnReviewCount(itemBinding, item)

        itemBinding.btnDeleteReview.visibility =
            if (item.userId == userId) View.VISIBLE else View.GONE
        itemBinding.btnDeleteReview.setOnClickListener {
            showConfirmDeleteReview(item)
        }

        itemBinding.btnReportReview.visibility =
            if (item.userId != userId) View.VISIBLE else View.GONE
        itemBinding.btnReportReview.setOnClickListener {
            // id is parsed when the button is clicked, so a non-numeric id throws at that moment.
            callBack.onReportClick(item.id!!.toLong())
        }

        itemBinding.btnConversation.visibility =
            if (item.userId != userId && item.isPublic != false) View.VISIBLE else View.GONE
        itemBinding.btnConversation.setOnClickListener {
            callBack.onOpenConversation(item)
        }
    }

    private fun handleReviewInfo(itemBinding: ItemReviewBinding, item: NewReviewModel) {
        setupReviewVariation(item)

        // star and createdAt must be non-null here.
        itemBinding.rateBar.rating = item.star!!.toFloat()
        itemBinding.txtDescription.text = item.description
        UIUtils.makePersianDate(
            itemBinding.txtReviewDate, item.createdAt!!.replace("T", " ")
        )

        if (!item.description.isNullOrEmpty()) {
            itemBinding.txtDescription.visible()
        } else {
            itemBinding.txtDescription.gone()
        }

        // Reset imagesContainer
        if (!item.attachments?.photos.isNullOrEmpty()) {

            // The container is emptied in both branches before photos are added, because a
            // recycled row still holds the previous item's images.
            binding.imagesContainer.removeAllViews()
            // The view is inflated with attachToRoot false and added by hand. The container's
            // layout params still apply.
            item.attachments!!.photos.forEach { photo ->
                val imageView = LayoutInflater.from(itemView.context)
                    .inflate(R.layout.view_review_image, binding.imagesContainer, false) as ImageView

                binding.imagesContainer.addView(imageView)

                GlideHelper.imageWithSize(photo.MEDIUM, imageView, 150, 150, true)

                // Every photo reports the same review and product ids, so the callback does not
                // know which photo was tapped.
                imageView.setOnClickListener {
                    callBack.onProductPhotoByUserClick(
                        reviewId = item.id!!.toLong(),
                        productId = item.productId!!.toLong()
                    )
                }
            }
        } else {
            binding.imagesContainer.removeAllViews()
        }

        handleLabels(itemBinding, item)
        handleReplyView(itemBinding, item)
    }

    private fun handleUserInfo(itemBinding: ItemReviewBinding, item: NewReviewModel) {
        // Only VENDOR, PRODUCT_REVIEW and USER_HISTORY_REVIEW show the author. Other types hide it
        // and return before the avatar is loaded or a listener is set.
        if (reviewType == Type.VENDOR || reviewType == Type.PRODUCT_REVIEW || reviewType == Type.USER_HISTORY_REVIEW) {
            itemBinding.txtUserName.visibility = View.VISIBLE
            itemBinding.imgUserAvatar.visibility = View.VISIBLE
            itemBinding.viewSpace.visibility = View.VISIBLE
        } else {
            itemBinding.txtUserName.visibility = View.GONE
            itemBinding.imgUserAvatar.visibility = View.GONE
            itemBinding.viewSpace.visibility = View.GONE
            return
        }
        ImageViewExtension.loadAvatarXSmall(
            itemBinding.imgUserAvatar,
            item.user?.photo?.SMALL
        )
        itemBinding.txtUserName.text = item.user?.name
        itemBinding.imgUserAvatar.setOnClickListener {
            // The avatar click is forwarded only for reviews whose isPublic is true.
            if (item.isPublic == true) {
                callBack.onAvatarClicked(item.user?.hash_id ?: "")
            }
        }
    }

    private fun setupProductVariation(item: NewReviewModel) {
        if (reviewType != Type.USER_HISTORY_REVIEW) {
            setupVariationView(item, binding.variationView)
        }
    }

    private fun setupReviewVariation(item: NewReviewModel) {
        // In history screens the variant list moves into the review body; other screens hide this
        // view and use variationView instead.
        if (reviewType == Type.USER_HISTORY_REVIEW) {
            setupVariationView(item, binding.reviewVariationView)
        } else {
            binding.reviewVariationView.gone()
        }
    }

    private fun setupVariationView(
        reviewModel: NewReviewModel,
        variationView: ProductVariationListView
    ) {
        // A null or empty variant list hides the view; otherwise the list is shown horizontally.
        if (reviewModel.variant.isNullOrEmpty()) {
            variationView.gone()
            return
        }

        variationView.visible()
        variationView.setData(
            ProductVariationListView.VariationListOrientation.HORIZONTAL,
            reviewModel.variant!!
        )
    }

    private fun showConfirmDeleteReview(reviewModel: NewReviewModel) {
        // No sheet opens unless id parses as a Long. The parsed value is also what goes back on
        // confirm, so an id of "007" is reported as "7".
        val id = reviewModel.id?.toLongOrNull() ?: return
        val bottomSheetFragment = ConfirmDeleteReviewBottomSheetFragment.newInstance(id)
        bottomSheetFragment.show(
            baseFragment.childFragmentManager,
            "ConfirmDeleteReviewBottomSheet"
        )

        // The listener is attached after show is called. Both buttons dismiss the sheet, and only
        // confirm notifies the callback.
        bottomSheetFragment.setListener(object :
            ConfirmDeleteReviewBottomSheetFragment.SelectDialogListener {
            override fun onCancelClick() {
                bottomSheetFragment.dismiss()
            }

            override fun onConfirmClick() {
                // The position is read at confirm time, which can be after the list has changed
                // since the sheet opened.
                callBack.onRemoveReview(
                    position = bindingAdapterPosition,
                    reviewId = id.toString(),
                    item = reviewModel
                )
                bottomSheetFragment.dismiss()
            }
        })
    }

    /**
     * Every handler writes its views on every call. Skipping one would leave that part of a
     * recycled row showing the previous item.
     */
    fun bind(item: NewReviewModel) {
        with(binding) {
            handleProductInfo(this, item)
            handleUserInfo(this, item)
            handleReviewInfo(this, item)
            handleLineSeparatorsInHistoryType(this)
            handleReviewActions(this, item)
        }
    }
}
