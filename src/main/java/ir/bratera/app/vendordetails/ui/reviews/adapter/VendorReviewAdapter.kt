/*
 * Feeds a RecyclerView with vendor reviews plus a loading placeholder row. getItemViewType sorts
 * each item held by BaseAdapter, onCreateViewHolder builds the holder for that type, and
 * onBindViewHolder fills only review rows, passing currentUserId to each. Every review holder gets
 * the same callBack.
 */
package ir.bratera.app.vendordetails.ui.reviews.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import reviewmodel.VendorReview

import reviewholder.VendorReviewViewHolder

import ir.bratera.app.R
import ir.bratera.app.common.base.BaseAdapter
import ir.bratera.app.common.extension.inflateLayout
import ir.bratera.app.common.utils.holder.LoadingViewHolder

import ir.bratera.app.databinding.ItemVendorReviewBinding

import reviewcallback.VendorReviewCallback

class VendorReviewAdapter(
    val callBack: VendorReviewCallback,
    val currentUserId: String
) :
    BaseAdapter() {


    /**
     * The ordinal of each constant is the integer view type handed to RecyclerView, so reordering
     * the constants changes those numbers.
     */
    enum class VendorCommentViewHolderType {
        LOADING_ROW, COMMENT_ROW
    }

    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            // An item equal to BaseAdapter's loading item becomes a loading row, and every other
            // item is treated as a review.
            getLoadingItem() -> VendorCommentViewHolderType.LOADING_ROW.ordinal
            else -> VendorCommentViewHolderType.COMMENT_ROW.ordinal
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Loading rows carry no data, so only review rows are bound.
        when (getItemViewType(position)) {
            VendorCommentViewHolderType.COMMENT_ROW.ordinal -> (holder as VendorReviewViewHolder).bind(
                getItem(position) as VendorReview,
                currentUserId
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VendorCommentViewHolderType.LOADING_ROW.ordinal -> {
                val loadingRow = parent.inflateLayout(R.layout.item_timeline_loading)
                LoadingViewHolder(loadingRow)
            }
            else -> VendorReviewViewHolder(
                ItemVendorReviewBinding.inflate(layoutInflater, parent, false),
                callBack
            )
        }

    }

}
