/*
 * Binds one explore review item into a RecyclerView row and forwards taps to an optional
 * ExploreListener. bind fills the product, author and review sections in turn, and the review step
 * adds labels and one of two photo displays. The isHorizontalReview flag is fixed per holder and
 * picks a compact layout: a two-line description and a single thumbnail with a count badge, with
 * no labels, variation view or photo list.
 */
package ir.bratera.app.reviewuser.holder

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.app.R
import ir.bratera.app.common.utils.glide.GlideHelper
import ir.bratera.app.common.utils.other.PriceUtils
import ir.bratera.app.common.utils.other.UIUtils
import ir.bratera.app.databinding.ItemReviewExploreBinding
import ir.bratera.app.explore.callback.ExploreListener
import ir.bratera.app.feature.submitreview.presentation.model.ReviewLabelModel
import ir.bratera.app.product.feature.review.ReviewLabelButton2
import ir.bratera.app.reviewuser.adapter.ReviewImagesAdapter
import ir.bratera.app.reviewuser.model.ExploreReviewModel
import ir.bratera.app.reviewuser.model.Photo
import ir.bratera.app.uikit.ImageViewExtension.Companion.loadAvatarXSmall
import ir.bratera.app.variation.presenter.ProductVariationListView

@StabilityInferred(parameters = 0)
class ExploreReviewHolder(
    private val binding: ItemReviewExploreBinding,
    private val callBack: ExploreListener?,
    private val isHorizontalReview: Boolean
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Each branch sets every product view, so a recycled row never shows the previous item's
     * product. A missing product name falls back to the unavailable string.
     */
    private fun handleProductInfo(
        viewBinding: ItemReviewExploreBinding,
        item: ExploreReviewModel
    ) {
        setupVariationView(item)
        item.product?.let { product ->
            viewBinding.run {
                GlideHelper.imageWithSize(
                    product.photo?.SMALL,
                    imgProduct,
                    150,
                    150,
                    true
                )
                txtPrice.text = PriceUtils.getCorrectPriceString(product.price)
                txtProductName.text =
                    product.productName
                        ?: itemView.context.getString(R.string.this_item_not_available)
                layoutProductInfo.setOnClickListener {
                    product.productId?.let {
                        callBack?.onReviewProductClick(it)
                    }
                }
            }
        } ?: viewBinding.run {
            // Clearing the image and dropping the click listener undo whatever a previously bound
            // item left on this reused view.
            imgProduct.setImageDrawable(null)
            txtPrice.text = ""
            txtProductName.text = itemView.context.getString(R.string.this_item_not_available)
            layoutProductInfo.setOnClickListener(null)
        }

    }

    /**
     * Always makes the author views visible. A null user leaves the name empty and makes the
     * avatar click report a null hashId.
     */
    private fun handleUserInfo(
        viewBinding: ItemReviewExploreBinding,
        item: ExploreReviewModel
    ) {
        viewBinding.run {
            txtUserName.visibility = View.VISIBLE
            imgUserAvatar.visibility = View.VISIBLE
            viewSpace.visibility = View.VISIBLE
            imgUserAvatar.loadAvatarXSmall(item.user?.photo?.SMALL)
            txtUserName.text = item.user?.name
            imgUserAvatar.setOnClickListener {
                callBack?.onUserClick(item.user?.hashId)
            }
        }
    }

    private fun handleReviewInfo(
        viewBinding: ItemReviewExploreBinding,
        item: ExploreReviewModel
    ) {
        // The compact settings are applied but never reset, which holds because isHorizontalReview
        // does not change for the life of a holder.
        if (isHorizontalReview) {
            viewBinding.txtDescription.apply {
                setLines(2)
                setLineSpacing(
                    itemView.context.resources.getDimension(R.dimen.margin_2),
                    0.9f
                )
            }
        }
        viewBinding.run {
            // star and createdAt are required here, and a null in either throws. Every T in
            // createdAt becomes a space before makePersianDate formats it.
            rateBar.rating = item.star!!.toFloat()
            txtDescription.text = item.description
            UIUtils.makePersianDate(txtReviewDate, item.createdAt!!.replace("T", " "))

            handleLabels(this, item)

            // At most one photo view shows: the list in the full layout or the single thumbnail in
            // the compact one. Neither shows when photos is null or empty.
            layoutImages.visibility = if (!isHorizontalReview && !item.photos.isNullOrEmpty()) {
                View.VISIBLE
            } else {
                View.GONE
            }
            imgReview.visibility = if (isHorizontalReview && !item.photos.isNullOrEmpty()) {
                View.VISIBLE
            } else View.GONE

            // The spacer follows the thumbnail's visibility, so no gap is left when the thumbnail
            // is hidden.
            viewSpaceImageReview.visibility =
                if (imgReview.visibility == View.VISIBLE) {
                    View.VISIBLE
                } else View.GONE

            // With no photos, neither helper runs, so the list keeps its previous adapter but
            // stays hidden.
            if (!item.photos.isNullOrEmpty()) {
                if (isHorizontalReview) {
                    handleImageCountText(viewBinding, item.photos)
                } else {
                    handleImagesAdapter(viewBinding, item)
                }
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun handleImagesAdapter(
        viewBinding: ItemReviewExploreBinding,
        item: ExploreReviewModel
    ) {
        // A new adapter is built on each bind. Its tap callback passes its argument to the
        // listener together with the full photo list.
        val imageAdapter = ReviewImagesAdapter {
            callBack?.onReviewPhotoClick(it, item.photos!!)
        }
        viewBinding.layoutImages.adapter =
            imageAdapter

        imageAdapter.addItems(item.photos!!)

        // Keep the parent from intercepting touches while the image list is being scrolled
        viewBinding.layoutImages.setOnTouchListener { view, motionEvent ->
            viewBinding.root.parent.requestDisallowInterceptTouchEvent(motionEvent.action != MotionEvent.ACTION_UP)
            // Returning false leaves the event unconsumed, so the list still scrolls and handles
            // taps itself.
            false
        }
    }

    private fun handleImageCountText(
        viewBinding: ItemReviewExploreBinding,
        photos: ArrayList<Photo>
    ) {
        viewBinding.run {
            // Only the first photo is shown, and the badge counts the rest. For example, 3 photos
            // give "2+", while a single photo hides the badge even though its text becomes "0+".
            GlideHelper.imageWithSize(photos.first().SMALL, imgReview, 150, 150, false)
            txtReviewImagesCount.visibility = if (photos.size > 1) View.VISIBLE else View.GONE
            txtReviewImagesCount.text = "${photos.size - 1}+"
        }
    }

    private fun handleLabels(
        viewBinding: ItemReviewExploreBinding,
        item: ExploreReviewModel
    ) {
        // Labels appear only in the full layout, and only when reasonIds has entries.
        binding.flowBoxLabel.visibility =
            if (isHorizontalReview || item.reasonIds.isNullOrEmpty()) View.GONE else View.VISIBLE
        item.reasonIds?.run {
            if (!item.reasonIds.isNullOrEmpty()) {
                // The flow box is cleared before buttons are added, so rebinding does not pile up
                // labels from earlier items.
                viewBinding.flowBoxLabel.clear()
                forEach {
                    // Each reason is destructured into id, name and type. id and name must be
                    // non-null, and any type other than GOOD, null included, becomes a BAD label.
                    val (id, name, type) = it
                    val marginHorizontal =
                        itemView.context.resources.getDimension(R.dimen.margin_4)
                            .toInt()
                    val button = ReviewLabelButton2(itemView.context)
                    button.isFlexible = false
                    button.label = (
                        ReviewLabelModel(
                            id!!.toInt(),
                            name!!,
                            if (type == "GOOD") ReviewLabelModel.Type.GOOD else ReviewLabelModel.Type.BAD
                        )
                    )
                    button.layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        setMargins(
                            marginHorizontal,
                            marginHorizontal,
                            marginHorizontal,
                            marginHorizontal
                        )
                    }
                    viewBinding.flowBoxLabel.add(button)
                }
            }
        }
    }

    /**
     * The view is shown only in the full layout with a non-empty variant list. Data is set
     * whenever variants exist, even if the view stays hidden.
     */
    private fun setupVariationView(reviewModel: ExploreReviewModel) {
        binding.variationView!!.let {
            it.visibility =
                if (isHorizontalReview || reviewModel.variant.isNullOrEmpty()) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            if (!reviewModel.variant.isNullOrEmpty()) {
                it.setData(
                    ProductVariationListView.VariationListOrientation.HORIZONTAL,
                    reviewModel.variant!!
                )
            }
        }
    }

    /**
     * Entry point from the adapter. The row click reports the whole item and is separate from the
     * product and avatar clicks set inside.
     */
    fun bind(item: ExploreReviewModel) {
        handleProductInfo(binding, item)
        handleUserInfo(binding, item)
        handleReviewInfo(binding, item)
        itemView.setOnClickListener {
            callBack?.onReviewClick(item)
        }
    }
}
