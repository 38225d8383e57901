/*
 * Backs several review lists whose rows depend on the ReviewType fixed at construction.
 * getItemViewType maps each position to one of four row kinds: the loading marker, a created
 * review, a vendor rating header at position 0 of a VENDOR list, or a pending, not-yet-reviewed
 * item. onCreateViewHolder builds the matching holder with the listener and fragment.
 * onBindViewHolder then casts each item to the model that row kind expects, so the list contents
 * must fit the type.
 */
package ir.bratera.app.reviewuser.adapter

import android.graphics.Point
import android.view.Display
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.app.R
import ir.bratera.app.common.base.BaseAdapter
import ir.bratera.app.common.extension.inflate
import ir.bratera.app.common.utils.holder.LoadingViewHolder
import ir.bratera.app.databinding.ItemNotRatedReviewsBinding
import ir.bratera.app.databinding.ItemReviewBinding
import ir.bratera.app.databinding.ItemReviewRateBinding
import ir.bratera.app.reviewuser.callback.NewReviewListener
import ir.bratera.app.reviewuser.holder.ReviewHolder
import ir.bratera.app.reviewuser.holder.ReviewRateViewHolder
import ir.bratera.app.reviewuser.holder.UserUnReviewedHolder
import ir.bratera.app.reviewuser.model.NewReviewModel
import ir.bratera.app.reviewuser.model.UserUnReviewModel
import ir.bratera.app.reviewuser.model.VendorRateModel
import ir.bratera.app.reviewuser.fragment.Type as ReviewType

class ReviewAdapter(
    private val callBack: NewReviewListener,
    private val baseFragment: Fragment,
    private val type: ReviewType,
    private val userId: String?,
    private val isUserBusinessBan: Boolean = false
) : BaseAdapter() {
    /**
     * Sets the width to size times the width of the activity's default display. If the fragment
     * has no activity, the Point stays at 0,0 and the width becomes 0.
     */
    private fun changeScreenSize(v: View, size: Double) {
        val display: Display? = baseFragment.activity?.windowManager?.defaultDisplay
        val displaySize = Point()
        display?.getSize(displaySize)
        val width: Int = displaySize.x
        val params: ViewGroup.LayoutParams = v.layoutParams
        params.width = (width * size).toInt()
        v.layoutParams = params

    }
    override fun getItemViewType(position: Int): Int {
        // when(true) takes the first branch that holds, so the loading marker wins for every type.
        // In a VENDOR list, position 0 is the rate header and positions from 1 are reviews. Types
        // not listed, such as PRODUCT_UNREVIEW, fall through to the pending row.
        return when (true) {
            (getItem(position) == loading) -> Type.LOADING.ordinal
            (type == ReviewType.USER_CREATED_REVIEW ||
                    type == ReviewType.USER_PROFILE_REVIEW ||
                    (type == ReviewType.VENDOR && position > 0) ||
                    type == ReviewType.PRODUCT_REVIEW ||
                    type == ReviewType.USER_HISTORY_REVIEW) -> Type.USER_CREATED_REVIEW.ordinal
            (type == ReviewType.VENDOR && position == 0) -> Type.USER_CREATED_REVIEW_IN_VENDOR.ordinal
            else -> Type.USER_PENDING_REVIEW.ordinal
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Loading rows match no branch and stay unbound.
        when (getItemViewType(position)) {
            Type.USER_CREATED_REVIEW_IN_VENDOR.ordinal -> (holder as ReviewRateViewHolder).bind(
                getItem(position) as VendorRateModel
            )
            Type.USER_CREATED_REVIEW.ordinal -> (holder as ReviewHolder).bind(getItem(position) as NewReviewModel)
            Type.USER_PENDING_REVIEW.ordinal -> (holder as UserUnReviewedHolder).bind(getItem(position) as UserUnReviewModel)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {

            Type.LOADING.ordinal -> LoadingViewHolder(
                parent.inflate(R.layout.item_loading)
            )

            // itemCount is read once, when the holder is created, so the holder does not see items
            // added later. A null userId is passed as an empty string.
            Type.USER_CREATED_REVIEW.ordinal -> ReviewHolder(
                binding = ItemReviewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                callBack = callBack,
                baseFragment = baseFragment,
                userId = userId ?: "",
                reviewType = type,
                itemCount = itemCount
            )

            Type.USER_CREATED_REVIEW_IN_VENDOR.ordinal -> ReviewRateViewHolder(
                binding = ItemReviewRateBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ), callBack, baseFragment
            )
            else -> {
                val binding = ItemNotRatedReviewsBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                // Only PRODUCT_UNREVIEW lists narrow pending cards to 80% of the display width,
                // and other types keep the layout's width.
                if(type == ReviewType.PRODUCT_UNREVIEW) changeScreenSize(binding.root, 0.80)
                return UserUnReviewedHolder(binding, callBack, isUserBusinessBan)
            }
        }
    }

    /**
     * The ordinals double as RecyclerView view type ids for getItemViewType and
     * onCreateViewHolder.
     */
    enum class Type {
        LOADING,
        USER_CREATED_REVIEW,
        USER_CREATED_REVIEW_IN_VENDOR,
        USER_PENDING_REVIEW
    }
}
