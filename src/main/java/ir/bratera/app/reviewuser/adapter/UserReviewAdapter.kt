/*
 * Supplies RecyclerView rows for user review lists, picking the row kind from both the item and
 * the screen type. getItemViewType maps the loading item to LOADING and every other item to the
 * created or pending row, based on the UserReviewsFragment.Type. onCreateViewHolder builds the
 * holder for that int, and onBindViewHolder casts the holder and item to the same pair. The enum
 * ordinals serve as the view-type ints in all three methods, so reordering the enum stays
 * consistent across them.
 */
package ir.bratera.app.reviewuser.adapter

import android.graphics.Point
import android.view.Display
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.app.R
import ir.bratera.app.common.base.BaseAdapter
import ir.bratera.app.common.base.BaseFragment
import ir.bratera.app.common.extension.inflate
import ir.bratera.app.common.utils.holder.LoadingViewHolder
import ir.bratera.app.reviewuser.fragment.UserReviewsFragment
import reviewcallback.ReviewCallback
import reviewholder.CreatedReviewViewHolder
import reviewholder.PendingReviewViewHolder
import reviewitem.CreatedReviewItem
import reviewitem.PendingReviewItem
import ir.bratera.app.databinding.ItemCreatedReviewBinding
import ir.bratera.app.databinding.ItemPendingReviewBinding

class UserReviewAdapter(val callBack: ReviewCallback, val baseFragment: BaseFragment, val type: UserReviewsFragment.Type) : BaseAdapter() {
    enum class Type {
        LOADING,
        USER_CREATED_REVIEW,
        USER_PENDING_REVIEW;
    }

    override fun getItemViewType(position: Int): Int {
        return if (getItem(position) == getLoadingItem())
            Type.LOADING.ordinal
        else
            when (type) {
                // Created and profile screens both use the created-review row; any other screen
                // type, PRODUCT_REVIEW included, gets the pending row.
                UserReviewsFragment.Type.USER_CREATED_REVIEW, UserReviewsFragment.Type.USER_PROFILE_REVIEW -> Type.USER_CREATED_REVIEW.ordinal
                else -> Type.USER_PENDING_REVIEW.ordinal
            }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            // The loading row has no branch, so nothing is bound to it. These casts throw if the
            // list holds an item of the wrong class for this screen type.
            Type.USER_CREATED_REVIEW.ordinal -> (holder as CreatedReviewViewHolder).bind(getItem(position) as CreatedReviewItem)
            Type.USER_PENDING_REVIEW.ordinal -> (holder as PendingReviewViewHolder).bind(getItem(position) as PendingReviewItem)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            Type.LOADING.ordinal -> {
                val loadingView = parent.inflate(R.layout.item_timeline_loading)
                LoadingViewHolder(loadingView)
            }
            Type.USER_CREATED_REVIEW.ordinal -> {
                val itemCreatedReviewBinding = ItemCreatedReviewBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false)
                // profile is true only on the USER_PROFILE_REVIEW screen.
                CreatedReviewViewHolder(itemCreatedReviewBinding, callBack, baseFragment, profile = type == UserReviewsFragment.Type.USER_PROFILE_REVIEW)
            }
            else -> {
                val itemPendingReviewBinding = ItemPendingReviewBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false)
                // Inflating with attachToRoot false still gives the root layoutParams, so the
                // width can be set here. For example, a 1080 px screen gives 1080 × 0.8 = 864 px.
                if (type == UserReviewsFragment.Type.PRODUCT_REVIEW) {
                    setWidthRatio(itemPendingReviewBinding.root, 0.8)
                }
                PendingReviewViewHolder(itemPendingReviewBinding, callBack, type)
            }
        }
    }

    // Sets the view's width to the given fraction of the screen width.
    fun setWidthRatio(view: View, ratio: Double) {
        // With no activity, the point stays at 0,0 and the width becomes 0.
        val display: Display? = baseFragment.activity?.windowManager?.defaultDisplay
        val point = Point()
        display?.getSize(point)
        val layoutParams = view.layoutParams
        // toInt truncates, so 1079 × 0.8 = 863.2 becomes 863.
        layoutParams.width = (point.x * ratio).toInt()
        view.layoutParams = layoutParams
    }
}
