/*
 * Shows a feed card of items awaiting review and serves as both ReviewActions and
 * ReviewSubmitListener for its own ReviewAdapter. A product tap opens the product page. A submit
 * tap opens SubmitReviewFragment, and after submission the holder removes that row and informs the
 * FeedMoreListener.
 */
package ir.bratera.app.feed.holder.review

import androidx.recyclerview.widget.RecyclerView
import ir.bratera.app.databinding.ReviewFeedBinding
import feedlistener.FeedMoreListener
import ir.bratera.app.common.base.BaseFragment
import ir.bratera.app.common.extension.setupLayoutManager
import ir.bratera.app.feature.submitreview.presentation.view.SubmitReviewFragment
import ir.bratera.app.product.fragment.ProductMainFragment
import ir.bratera.app.tracker.model.ComesFromModel
import reviewadapter.ReviewAdapter
import reviewdata.ReviewItem
import reviewdata.ReviewListData
import reviewlistener.ReviewActions
import reviewlistener.ReviewSubmitListener
import reviewmodel.ReviewItemModel

class ReviewViewHolder(
    private val view: ReviewFeedBinding,
    private val listener: FeedMoreListener,
    private val baseFragment: BaseFragment
) :
    RecyclerView.ViewHolder(view.root),
    ReviewActions, ReviewSubmitListener {
    private val recordExperienceAdapter: ReviewAdapter by lazy {
        ReviewAdapter(this, baseFragment, this)
    }

    fun bind(data: ReviewListData) {
        recordExperienceAdapter.setItems(data.items as ArrayList<ReviewItem>)

        view
            .recyclerView
            .apply {
                setupLayoutManager(context)
                adapter = recordExperienceAdapter
            }
    }

    /**
     * Maps one pending item into the single-entry list SubmitReviewFragment takes. A missing owner
     * name becomes an empty string and a missing star becomes 0. The Double is truncated, so 4.7
     * becomes rate 4.
     */
    private fun createReviewList(
        id: String,
        reviewItem: ReviewItem,
        termId: Int,
        productOrderid: Double
    ) = arrayListOf(
        ReviewItemModel(
            product_id = id,
            vendor_id = reviewItem.vendor?.id,
            title = reviewItem.title,
            seller_name = reviewItem.vendor?.owner?.name ?: "",
            seller_star = reviewItem.vendor?.star ?: 0,
            term_id = termId,
            rate = productOrderid.toInt(),
            can_not_remove_review = true
        )
    )

    /**
     * Removes the row from the adapter and notifies the RecyclerView, then reports the same
     * position and item to the feed listener so the outer feed can react.
     */
    fun removeReview(position: Int, reViewItems: ReviewItem) {
        recordExperienceAdapter.removeItem(position)
        recordExperienceAdapter.notifyItemRemoved(position)
        recordExperienceAdapter.notifyItemChanged(position)
        listener.onReviewRemoved(position, reViewItems)
    }

    /**
     * Tags the opened product page with the source "feedReview". The product id is passed on even
     * when null.
     */
    override fun onProductClick(productId: String?) {
        baseFragment
            .fragmentNavigation
            .pushFragment(
                ProductMainFragment.newInstance(
                    productId,
                    ComesFromModel("feedReview", "", "")
                )
            )
    }

    override fun onSubmitReviewClick(
        id: String?,
        productOrderid: Double,
        orderId: String?,
        position: Int,
        reviewItem: ReviewItem
    ) {
        // The order id string is parsed as the term id. If it or the product id is null, the click
        // does nothing.
        val termId = orderId?.toInt()
        if (termId != null && id != null) {
            val reviewFragment: SubmitReviewFragment = SubmitReviewFragment.newInstance(
                createReviewList(id, reviewItem, termId, productOrderid),
                false
            ).also { submitReviewFragment ->
                submitReviewFragment.setSubmitListener(object : SubmitReviewFragment.SubmitListener {
                    // Uses the position and item captured at click time, not the adapter's state
                    // when submission returns.
                    override fun onReviewsSubmitted(reviewList: List<ReviewItemModel>) {
                        removeReview(position, reviewItem)
                    }
                }
                )
            }
            baseFragment
                .fragmentNavigation
                .pushFragment(reviewFragment)
        }
    }
}
