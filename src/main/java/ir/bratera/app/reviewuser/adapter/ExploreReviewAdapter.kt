/*
 * Supplies the explore list of review cards, where each item is either the loading marker from
 * BaseAdapter, shown in a LoadingViewHolder, or an ExploreReviewModel shown in an
 * ExploreReviewHolder. The view type comes from the item. onCreateViewHolder inflates the matching
 * layout and sets each review card's width to a share of the screen before handing the listener
 * and the horizontal flag to the holder.
 */
package ir.bratera.app.reviewuser.adapter

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.app.R
import ir.bratera.app.common.base.BaseAdapter
import ir.bratera.app.common.base.BaseFragment
import ir.bratera.app.common.extension.inflate
import ir.bratera.app.common.extension.setMargin
import ir.bratera.app.common.utils.holder.LoadingViewHolder
import ir.bratera.app.databinding.ItemReviewExploreBinding
import ir.bratera.app.explore.callback.ExploreListener
import ir.bratera.app.reviewuser.holder.ExploreReviewHolder
import ir.bratera.app.reviewuser.model.ExploreReviewModel

class ExploreReviewAdapter(
    private val callBack: ExploreListener?,
    private val isHorizontalReview: Boolean, private val baseFragment: BaseFragment
) : BaseAdapter() {

    /**
     * Sets the width to size times the screen width from the fragment's resources and the right
     * margin to 12dp in pixels, so a 1080-pixel-wide screen at 0.80 gives 864. The view must
     * already have layout params, which inflating against a parent provides.
     */
    private fun changeScreenSize(v: View, size: Double) {
        val width: Int = baseFragment.resources.displayMetrics.widthPixels
        val params: ViewGroup.LayoutParams = v.layoutParams
        params.width = (width * size).toInt()
        v.setMargin(right = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 12f,
            v.resources.displayMetrics
        ).toInt())
        v.layoutParams = params

    }

    override fun getItemViewType(position: Int): Int {
        // Only the loading marker gets the loading type, and any other item is treated as a
        // review.
        return if (getItem(position) == loading) Type.LOADING.ordinal else Type.REVIEW.ordinal
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Loading rows carry no data, so only review rows are bound.
        if (getItemViewType(position) == Type.REVIEW.ordinal) {
            (holder as ExploreReviewHolder).bind(getItem(position) as ExploreReviewModel)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == Type.LOADING.ordinal) LoadingViewHolder(
            parent.inflate(R.layout.item_loading)
        ) else {
            val binding: ItemReviewExploreBinding = ItemReviewExploreBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            changeScreenSize(binding.root, 0.80)
            ExploreReviewHolder(binding, callBack, isHorizontalReview)
        }
    }

    enum class Type {
        LOADING, REVIEW
    }
}
