/*
 * Feeds a RecyclerView with two row kinds: a loading row and a review-submission row.
 * getItemViewType picks the kind per position, onCreateViewHolder inflates either the loading
 * layout or a ProductSubmitReviewBinding sized to 90% of the display width, and onBindViewHolder
 * binds review rows and forwards their submit callback to onSubmitClick. Both baseFragment and
 * onSubmitClick are lateinit, so they must be set before the first item row is created or bound.
 */
package ir.bratera.app.product.adapter

import android.graphics.Point
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.app.R
import ir.bratera.app.common.base.BaseAdapter
import ir.bratera.app.common.base.BaseFragment
import ir.bratera.app.common.extension.inflate
import ir.bratera.app.common.utils.holder.LoadingViewHolder
import ns.ReviewModel
import pm.ProductSubmitReviewBinding
import zq.SubmitReviewViewHolder

class ProductSubmitReviewAdapter : BaseAdapter() {
    companion object {
        private const val VIEW_TYPE_LOADING = 0
        private const val VIEW_TYPE_ITEM = 1
    }

    /**
     * Read only when sizing item rows; if its activity is null, no display is found, the Point
     * stays at 0 and the row width becomes 0.
     */
    lateinit var baseFragment: BaseFragment

    /**
     * Receives the model and the two ints exactly as the holder's bind callback passes them.
     */
    lateinit var onSubmitClick: (ReviewModel, Int, Int) -> Unit

    override fun getItemViewType(position: Int): Int {
        val currentList = getItem(position)
        // Uses equals against the result of p(): a match gives a loading row, any other item gives
        // a review row.
        return if (currentList == p()) {
            VIEW_TYPE_LOADING
        } else {
            VIEW_TYPE_ITEM
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_LOADING -> LoadingViewHolder(parent.inflate(R.layout.item_timeline_loading_new))
            else -> {
                val itemBinding = ProductSubmitReviewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                val itemView = itemBinding.root

                applyWidthFraction(itemView, .9)
                SubmitReviewViewHolder(itemBinding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Loading rows have nothing to bind; review rows cast the item to ReviewModel, so every
        // non-loading item must be one.
        when (holder.itemViewType) {
            VIEW_TYPE_ITEM -> {
                val vh = holder as SubmitReviewViewHolder
                vh.bind(getItem(position) as ReviewModel) { model, rating, index ->
                    onSubmitClick(model, rating, index)
                }
            }
        }
    }

    private fun applyWidthFraction(itemView: View, widthFraction: Double) {
        val display = (baseFragment.activity?.windowManager)?.defaultDisplay
        val point = Point()
        display?.getSize(point)
        val width = point.x
        val lp: ViewGroup.LayoutParams = itemView.layoutParams
        // For example, a 1080 px wide display with fraction 0.9 gives 972 px, truncated by toInt.
        lp.width = (width * widthFraction).toInt()
        itemView.layoutParams = lp
    }
}
