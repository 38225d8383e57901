/*
 * Renders a product's review summary as a list row: average score, total count, a per-star
 * breakdown and, when written reviews exist, a snapping horizontal list of review cards. bind is
 * the entry point: without any star ratings it shows the no-reviews layout; otherwise
 * handleAggregatorAndAdapter fills the summary and picks the written or no-written layout. The
 * product's horizontalReviews list is mutated in place (an empty placeholder card is added at its
 * end), so it carries state between binds of the same item. showWrittenReviewsLayout must change
 * that list before handleReviewAdapter hands it to the adapter.
 */
package ir.bratera.app.product.viewholder

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import ir.bratera.app.R
import com.bratera.app.uikit.extension.gone
import ir.bratera.app.common.extension.horizontalLinearLayoutManager
import com.bratera.app.uikit.extension.visible
import ir.bratera.app.databinding.ProductHorizontalReviewsViewHolderBinding
import ir.bratera.app.product.customview.ProductRatingBarViewNew
import ir.bratera.app.product.feature.review.model.ProductReviewModel
import ir.bratera.app.product.model.ProductItemDataModel
import ir.bratera.app.product.model.ProductReviewsGroupModel

class ProductHorizontalReviewsViewHolder(
    private val binding: ProductHorizontalReviewsViewHolderBinding,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * One snap helper per holder, attached each time written reviews are bound, so the list
     * settles on one card at a time.
     */
    private val snapHelper = PagerSnapHelper()

    // Appends an empty review item at the end of the list that stands for the remaining reviews
    private fun addItemRemainingReviewsCountInHorizontalAdapter(itemDate: ProductReviewsHorizontalItemData) {
        // Inserting at index size appends the placeholder; it stays in the product's list after
        // this bind.
        itemDate.product.horizontalReviews!!.add(
            itemDate.product.horizontalReviews!!.size,
            ProductReviewModel()
        )
    }

    /**
     * A null list and an empty list both count as having no written reviews.
     */
    private fun checkHaveWrittenReviews(itemData: ProductReviewsHorizontalItemData): Boolean =
        !itemData.product.horizontalReviews.isNullOrEmpty()

    /**
     * Runs only after haveReviews passed, so reviewsRateCounts is non-null here; the listener is
     * only dereferenced when the button is clicked.
     */
    private fun handleAggregatorAndAdapter(itemDataModel: ProductItemDataModel) {
        val itemDate = (itemDataModel.data as ProductReviewsHorizontalItemData)
        binding.btnShowOtherReviews.setOnClickCallBack {
            // Sends a 1-based position: first fully visible card at index 2 gives 3; with no fully
            // visible card the manager returns -1, giving 0.
            itemDataModel.listener!!.onAllHorizontalReviewsClick(
                (binding.rvReviews.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition() + 1
            )
        }
        // These resets undo what showNoReviewsLayout may have set on a recycled holder.
        binding.layoutRateInfo.visible()
        binding.noReviewsFound.gone()
        binding.layoutAllRateInfo.visible()
        handleReviewsAggregator(
            itemDate.baseFragment.context,
            itemDate.product.reviewsRateCounts!!
        )
        if (checkHaveWrittenReviews(itemDate)) {
            showWrittenReviewsLayout(itemDate)
        } else {
            showNoWrittenReviewsLayout(itemDate.baseFragment.context)
        }
    }

    private fun handleReviewAdapter(itemData: ProductReviewsHorizontalItemData) {
        val horizontalAdapter = itemData.horizontalProductReviewAdapter.apply {
            baseFragment = itemData.baseFragment
            product = itemData.product
            vendor = itemData.vendor
        }
        snapHelper.attachToRecyclerView(binding.rvReviews)
        binding.rvReviews.horizontalLinearLayoutManager(binding.rvReviews.context)
        // The list passed in already holds the trailing placeholder when more reviews exist than
        // are loaded.
        horizontalAdapter.addItems(horizontalAdapter.product.horizontalReviews!!)
        binding.rvReviews.adapter = horizontalAdapter
    }

    private fun handleReviewsAggregator(
        context: Context,
        reviewsGroupModel: ProductReviewsGroupModel
    ) {
        binding.txtAllRatingCount.text =
            context.getString(
                R.string.product_rating_bar_rating_count_new,
                reviewsGroupModel.starsTotalCount
            )
        // A missing average shows as "0.0" and an empty rating bar.
        binding.ratingCountTextVew.text = (reviewsGroupModel.starsAverage ?: 0f).toString()
        binding.reviewsRatingBar.rating = reviewsGroupModel.starsAverage ?: 0f
        setupRateLines(context, reviewsGroupModel)
    }

    private fun haveReviews(itemData: ProductReviewsHorizontalItemData) =
        itemData.product.reviewsRateCounts?.let { it.starsTotalCount!! > 0 } ?: false

    private fun setupRateLines(context: Context, reviewsGroupModel: ProductReviewsGroupModel) {
        // Old rows are cleared first, so rebinding shows the new counts and does not stack
        // duplicate rows.
        binding.linearRatingCount.removeAllViews()
        // Rows are added from 5 down to 1, so five stars sit on top; counts are looked up by the
        // string keys "5" to "1", and a missing key shows "0".
        for (rate in 5 downTo 1) {
            val rateView = ProductRatingBarViewNew(context, R.layout.layout_product_rating_bar_count_item)
            binding.linearRatingCount.addView(rateView)
            val rateCount = reviewsGroupModel.rateCounts?.get("$rate")
            rateView.setProgressData(
                "$rate",
                reviewsGroupModel.starsTotalCount!!,
                rateCount?.toString() ?: "0"
            )
        }
    }

    private fun showNoReviewsLayout() {
        binding.layoutAllRateInfo.visible()
        binding.rvReviews.gone()
        binding.layoutRateInfo.gone()
        binding.noReviewsFound.visible()
        binding.btnShowOtherReviews.gone()
    }

    /**
     * Ratings exist but no written text: the list is hidden and the button keeps a generic label.
     */
    private fun showNoWrittenReviewsLayout(context: Context) {
        binding.rvReviews.gone()
        binding.btnShowOtherReviews.visible()
        binding.btnShowOtherReviews.setButtonTextColor(R.color.blackGrayWhite700)
        binding.btnShowOtherReviews.setButtonText(context.getString(R.string.seeReviews))
    }

    private fun showWrittenReviewsLayout(itemDate: ProductReviewsHorizontalItemData) {
        binding.rvReviews.visible()
        val totalReviewCount = itemDate.product.totalReviewCount
        // A rebind of the same item finds the placeholder of the last bind still in the list; it is
        // taken off first, so it is neither counted nor appended twice.
        itemDate.product.horizontalReviews!!.remove(ProductReviewModel())
        val horizontalReviewsSize = itemDate.product.horizontalReviews!!.size
        // Example: total 12 with 5 loaded appends a placeholder (6 cards) and labels the button
        // with 7 other reviews; total 5 with 5 loaded hides the button and adds nothing.
        if (totalReviewCount > horizontalReviewsSize) {
            addItemRemainingReviewsCountInHorizontalAdapter(itemDate)
            binding.btnShowOtherReviews.setButtonTextColor(R.color.blackGrayWhite700)
            binding.btnShowOtherReviews.setButtonText(
                itemDate.baseFragment.context.getString(
                    R.string.seeOtherReviews,
                    totalReviewCount - horizontalReviewsSize
                )
            )
            binding.btnShowOtherReviews.visible()
        } else
            binding.btnShowOtherReviews.gone()
        handleReviewAdapter(itemDate)
    }

    fun bind(itemDataModel: ProductItemDataModel) {
        // With no data the holder keeps its loading state untouched.
        if (itemDataModel.data == null) {
            return
        }
        binding.loadingReview.gone()
        binding.layoutAllRateInfo.visible()
        if (haveReviews(itemDataModel.data as ProductReviewsHorizontalItemData))
            handleAggregatorAndAdapter(itemDataModel)
        else
            showNoReviewsLayout()
    }
}
