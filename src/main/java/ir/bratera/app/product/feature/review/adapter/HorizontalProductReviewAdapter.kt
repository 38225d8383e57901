/*
 * Feeds a horizontal RecyclerView of product reviews, with a loading row wherever BaseAdapter's
 * loading item appears. Each review card is sized when its holder is created: it takes nine tenths
 * of the display width, and its height in dp grows when any review in the current list has photos,
 * reasons or a variation. product, baseFragment and vendor are lateinit and must be set before
 * rows are created or bound.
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
import ir.bratera.app.product.feature.review.model.ProductReviewModel
import ir.bratera.app.product.feature.review.model.User
import ir.bratera.app.product.feature.review.viewholder.ReviewListHorizontalViewHolder
import ir.bratera.app.product.model.ProductModel
import ir.bratera.app.product.viewholder.UnReviewLoadingViewHolder

class HorizontalProductReviewAdapter(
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
     * Width is a fraction of the display width in pixels, for example 1080 × 0.9 = 972. If the
     * activity or display is missing, the point stays 0 and so does the width. height is given in
     * dp.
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
        // Rows equal to the inherited loading item get the loading layout, and every other item is
        // treated as a review.
        return if (getItem(position) == loading) loadingType else reviewViewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Loading rows are never bound.
        when (holder.itemViewType) {
            reviewViewType -> {
                val holder = holder as ReviewListHorizontalViewHolder
                holder.bind(getItem(position) as ProductReviewModel,vendor)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType != loadingType) {
            val root = ItemReviewHorizontalBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            // The flags come from the whole list at the moment each holder is created, so holders
            // made before later items arrive keep their earlier height.
            val reviews = items.filterIsInstance<ProductReviewModel>()
            val hasReason = (reviews.find { !it.reasonIds.isNullOrEmpty() } != null)
            val hasPhoto = (reviews.find { !it.attachments?.photos.isNullOrEmpty() } != null)
            val hasVariation = (reviews.find { !it.variation.isNullOrEmpty() } != null)
            // For example, photos and reasons without a variation give 220 + 60 + 15 = 295 dp.
            val height = 220.plus(if (hasPhoto) 60 else 0).plus(if (hasReason) 15 else 0).plus(if (hasVariation) 15 else 0)
            changeScreenSize(root.root, 0.9, height)
            ReviewListHorizontalViewHolder(root, baseFragment, listener, product, hasReason,hasPhoto,currentUser)
        } else {
            val root = ItemVerticalLoadingBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            UnReviewLoadingViewHolder(root)
        }
    }
}
