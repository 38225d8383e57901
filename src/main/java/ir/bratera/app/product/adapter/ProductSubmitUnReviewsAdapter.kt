/*
 * Displays a list in a RecyclerView where the `loading` item becomes a loading row and every other
 * item is bound as a UserUnReviewModel review row. getItemViewType picks the type,
 * onCreateViewHolder inflates the matching layout and narrows review rows to 90% of the screen
 * width, and onBindViewHolder sends row clicks to listener.onUnReviewClick. baseFragment must be
 * assigned before the first review row is created.
 */
package ir.bratera.app.product.adapter

import android.graphics.Point
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView

import ir.bratera.app.common.base.BaseAdapter
import ir.bratera.app.common.base.BaseFragment
import ir.bratera.app.databinding.ItemVerticalLoadingBinding
import ir.bratera.app.databinding.SubmitReviewItemBinding
import ir.bratera.app.product.call.ProductListener
import ir.bratera.app.product.viewholder.ProductSubmitReviewViewHolder
import ir.bratera.app.product.viewholder.UnReviewLoadingViewHolder
import ir.bratera.app.reviewuser.model.UserUnReviewModel

@StabilityInferred(parameters = 0)
class ProductSubmitUnReviewsAdapter constructor(
    val listener: ProductListener,
) : BaseAdapter() {

    /**
     * Read only by changeScreenSize; reading it before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var baseFragment: BaseFragment

    companion object {

        val loadingType: Int = 0

        val discountViewType: Int = 1

    }

    /**
     * Sets the view's width to size times the display width, for example 1080 px * 0.9 = 972 px;
     * with no activity the point stays 0,0 and the width becomes 0.
     */
    private fun changeScreenSize(view: View, size: Double) {
        val display = baseFragment.activity?.windowManager?.defaultDisplay
        val pointSize = Point()
        display?.getSize(pointSize)

        val layoutParams = view.layoutParams
        layoutParams.width = (pointSize.x * size).toInt()
        view.layoutParams = layoutParams
    }

    override fun getItemViewType(position: Int): Int {
        return if (getItem(position) == loading) {
            loadingType
        } else {
            discountViewType
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Loading rows are never bound; a review row needs a UserUnReviewModel item, or the cast
        // throws ClassCastException.
        if (holder.itemViewType == discountViewType) {
            holder as ProductSubmitReviewViewHolder
            holder.bind(getItem(position) as UserUnReviewModel){ model, vendor, itemId ->
                listener.onUnReviewClick(model, vendor, itemId)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == loadingType) {
            UnReviewLoadingViewHolder(
                ItemVerticalLoadingBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else {
            val binding = SubmitReviewItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            changeScreenSize(binding.root, 0.9)
            ProductSubmitReviewViewHolder(binding)
        }
    }
}
