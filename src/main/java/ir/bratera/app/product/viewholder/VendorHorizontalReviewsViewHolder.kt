/*
 * Renders a vendor's rating summary and written reviews inside a product list row. bind hides the
 * loading view and passes the row's VendorReviewsHorizontalItemData to handleAggregatorAndAdapter.
 * That method fills the rate message, average, star bar and per-star lines from the
 * VendorRateModel. It then picks either a snapping carousel of written reviews or a see-reviews
 * button. Per-star lines are built only while their container is empty, so a recycled holder keeps
 * the lines from its first bind.
 */
package ir.bratera.app.product.viewholder

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.app.R
import com.bratera.app.uikit.extension.gone
import ir.bratera.app.common.extension.horizontalLinearLayoutManager
import com.bratera.app.uikit.extension.visible
import ir.bratera.app.databinding.VendorHorizontalReviewsViewHolderBinding
import ir.bratera.app.product.customview.ProductRatingBarViewNew
import ir.bratera.app.product.model.ProductItemDataModel
import ir.bratera.app.reviewuser.model.NewReviewModel
import ir.bratera.app.reviewuser.model.VendorRateModel

class VendorHorizontalReviewsViewHolder(private val binding: VendorHorizontalReviewsViewHolderBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * One helper per holder, reattached on each bind; attaching it again to the RecyclerView it
     * already holds returns without changes.
     */
    private val snapHelper = PagerSnapHelper()

    private fun addItemRemainingReviewsCountInHorizontalAdapter(itemDate: VendorReviewsHorizontalItemData) {
        itemDate.product.vendorReviews!!.add(itemDate.product.vendorReviews!!.size, NewReviewModel(description = "", variant = null, attachments = null))
    }

    /**
     * True only when vendorReviews is non-null with at least one entry, which picks the carousel
     * over the empty state.
     */
    private fun checkHaveWrittenReviews(itemData: VendorReviewsHorizontalItemData): Boolean {
        val list = itemData.product.vendorReviews
        return !(list == null || list.isEmpty())
    }

    private fun handleAggregatorAndAdapter(itemDataModel: ProductItemDataModel) {
        val itemData = itemDataModel.data as VendorReviewsHorizontalItemData
        binding.btnShowOtherReviews.setOnClickCallBack {
            itemDataModel.listener!!.onAllHorizontalReviewsClick(null)
        }
        binding.layoutAllRateInfo.visible()
        binding.layoutRateInfo.visibility = View.VISIBLE
        binding.layoutRateMessage.visibility = View.GONE
        binding.customersReviewDescription.visibility = View.VISIBLE
        // Count and average are passed as strings; for example, 12 ratings averaging 4.5 fill the
        // message with "12" and "4.5".
        binding.vendorRateMessage.text = itemData.baseFragment.getString(
            R.string.vendorAllRateMessage,
            itemData.aggregator?.totalRateCount.toString(),
            itemData.aggregator?.averageRate.toString()
        )

        handleReviewsAggregator(itemData.baseFragment.context, itemData.aggregator)

        if (checkHaveWrittenReviews(itemData)) {
            showWrittenReviewsLayout(itemData)
        } else {
            showNoWrittenReviewsLayout(itemData.baseFragment.context)
        }
    }

    private fun handleReviewAdapter(itemData: VendorReviewsHorizontalItemData) {
        itemData.horizontalVendorReviewAdapter.baseFragment = itemData.baseFragment
        itemData.horizontalVendorReviewAdapter.product = itemData.product
        itemData.horizontalVendorReviewAdapter.vendor = itemData.vendor
        snapHelper.attachToRecyclerView(binding.rvReviews)
        binding.rvReviews.horizontalLinearLayoutManager(binding.rvReviews.context)
        // This path is reached only after checkHaveWrittenReviews succeeded, so vendorReviews is
        // non-null and non-empty here.
        itemData.horizontalVendorReviewAdapter.addItems(itemData.horizontalVendorReviewAdapter.product.vendorReviews!!)
        binding.rvReviews.adapter = itemData.horizontalVendorReviewAdapter
    }

    private fun handleReviewsAggregator(context: Context, reviewsGroupModel: VendorRateModel?) {
        binding.txtAllRatingCount.text = context.getString(
            R.string.product_rating_bar_rating_count_new,
            reviewsGroupModel?.totalRateCount
        )
        // With no aggregator, the average text and the star bar both fall back to 0.
        binding.ratingCountTextVew.text = (reviewsGroupModel?.averageRate ?: 0f).toString()
        binding.reviewsRatingBar.rating = reviewsGroupModel?.averageRate ?: 0f
        setupRateLines(context, reviewsGroupModel)
    }

    private fun setupRateLines(context: Context, reviewsGroupModel: VendorRateModel?) {
        if (binding.linearRatingCount.childCount == 0) {
            (5 downTo 1).forEach {
                val view = ProductRatingBarViewNew(context, R.layout.layout_product_rating_bar_count_item)
                binding.linearRatingCount.addView(view)
                // rateCounts is keyed by the star number as a string: with {"5": 8} and
                // totalRateCount 10, the five-star line gets "5", 10, "8", and stars with no entry
                // show "0".
                val count = reviewsGroupModel?.rateCounts?.get(it.toString())
                view.setProgressData(
                    "$it",
                    reviewsGroupModel?.totalRateCount ?: 0,
                    count?.toString() ?: "0"
                )
            }
        }
    }

    private fun showNoWrittenReviewsLayout(context: Context) {
        binding.rvReviews.gone()
        binding.layoutShowOtherReviews.visible()
        binding.btnShowOtherReviews.setButtonTextColor(R.color.blackGrayWhite700)
        binding.btnShowOtherReviews.setButtonText(context.getString(R.string.seeReviews))
    }

    private fun showWrittenReviewsLayout(itemDate: VendorReviewsHorizontalItemData) {
        binding.rvReviews.visible()
        val allRateCount = itemDate.aggregator?.totalRateCount ?: 0
        val itemCount = itemDate.product.vendorReviews!!.size
        // For example, 20 ratings against 3 written reviews puts 17 in the button text. When
        // ratings do not exceed the list size, the button row is hidden.
        if (allRateCount > itemCount) {
            binding.btnShowOtherReviews.setButtonTextColor(R.color.blackGrayWhite700)
            binding.btnShowOtherReviews.setButtonText(
                itemDate.baseFragment.context.getString(R.string.seeOtherReviews, allRateCount - itemCount)
            )
            binding.layoutShowOtherReviews.visible()
        } else {
            binding.layoutShowOtherReviews.gone()
        }
        handleReviewAdapter(itemDate)
    }

    fun bind(itemDataModel: ProductItemDataModel) {
        // Rows without data keep their loading view unchanged.
        if (itemDataModel.data == null) return
        binding.loadingReview.gone()
        binding.layoutAllRateInfo.visible()
        handleAggregatorAndAdapter(itemDataModel)
    }
}
