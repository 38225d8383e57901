/*
 * Feeds a horizontal RecyclerView of vendor reviews (NewReviewModel). It mirrors the product
 * review adapter, but its cards take eight tenths of the display width and start from a taller
 * base height. The loading item inherited from BaseAdapter maps to a loading row that is never
 * bound. product, baseFragment and vendor are lateinit and must be assigned before the first row
 * is created or bound.
 */
package ir.bratera.app.product.feature.review.adapter

import android.graphics.Point
import android.view.Display
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bratera.app.currentuser.entity.CurrentUser
import ir.bratera.app.common.base.BaseAdapter
import ir.bratera.app.common.base.BaseFragment
import ir.bratera.app.common.extension.dpToPx
import ir.bratera.app.databinding.ItemReviewHorizontalBinding
import ir.bratera.app.databinding.ItemVerticalLoadingBinding
import ir.bratera.app.product.call.ProductListener
import ir.bratera.app.product.feature.review.model.User
import ir.bratera.app.product.feature.review.viewholder.VendorReviewListHorizontalViewHolder
import ir.bratera.app.product.model.ProductModel
import ir.bratera.app.product.viewholder.UnReviewLoadingViewHolder
import ir.bratera.app.reviewuser.model.NewReviewModel

class HorizontalVendorReviewAdapter(
    private val listener: ProductListener,
    private val currentUser: CurrentUser
) : BaseAdapter() {

    lateinit var product: ProductModel

    lateinit var baseFragment: BaseFragment
    lateinit var vendor: User

    companion object {
        val loadingType: Int = 0
        val reviewViewType: Int = 1
    }

    /**
     * Sets the pixel width to display width × size (1080 × 0.8 = 864) and converts height from dp.
     * A missing display leaves the width at 0.
     */
    private fun changeScreenSize(view: View, size: Double, height: Int) {
        val display: Display? = baseFragment.activity?.windowManager?.defaultDisplay
        val displaySize = Point()
        display?.getSize(displaySize)
        val width: Int = displaySize.x
        val params = view.layoutParams
        params.width = (width * size).toInt()
        params.height = height.dpToPx(baseFragment.context)
        view.layoutParams = params
    }

    override fun getItemViewType(position: Int): Int {
        // Equality with loading decides the row type, and every other item is expected to be a
        // NewReviewModel.
        return if (getItem(position) == loading) loadingType else reviewViewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            reviewViewType -> {
                // The cast holds because only non-loading view types produce a
                // VendorReviewListHorizontalViewHolder in onCreateViewHolder.
                val holder = holder as VendorReviewListHorizontalViewHolder
                holder.bind(getItem(position) as NewReviewModel,vendor)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType != loadingType) {
            val root = ItemReviewHorizontalBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            val reviewsScreenSize = 0.8
            // The cast requires items to be an ArrayList at runtime, and the flags come from the
            // list as it stands when this holder is created.
            val reviews = (items as ArrayList<*>).filterIsInstance<NewReviewModel>()
            val hasReason = (reviews.find { !it.reasonIds.isNullOrEmpty() } != null)
            val hasVariation = (reviews.find { !it.variant.isNullOrEmpty() } != null)
            // There is no photo term here, unlike in the product adapter, so a variant plus a
            // reason gives 320 + 15 + 15 = 350 dp.
            val height =
                320.plus(if (hasVariation) 15 else 0)
                    .plus(if (hasReason) 15 else 0)

            changeScreenSize(root.root, reviewsScreenSize, height)
            VendorReviewListHorizontalViewHolder(root, baseFragment, listener, product, hasReason,currentUser)
        } else {
            val root = ItemVerticalLoadingBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            UnReviewLoadingViewHolder(root)
        }
    }
}
