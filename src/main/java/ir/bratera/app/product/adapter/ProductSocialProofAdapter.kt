/*
 * Lists social-proof badges. Each item is cast to the SocialProof badge type and bound into a
 * ProductSocialProofHolder, which calls onItemClick when tapped. If more than one item exists when
 * a row is inflated, that row's width is set to a share of the screen width.
 */
package ir.bratera.app.product.adapter

import android.graphics.Point
import android.view.Display
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bratera.app.api.badge.v1.model.response.GetProductBadgesResponseModel
import ir.bratera.app.common.base.BaseAdapter
import ir.bratera.app.common.base.BaseFragment
import com.bratera.chat.presentation.util.extension.toPixel
import ir.bratera.app.databinding.ItemSocialProofBinding

class ProductSocialProofAdapter(
    private val baseFragment: BaseFragment,
    private val isAboveAddToCart: Boolean,
    private val onItemClick: () -> Unit,
) : BaseAdapter() {

    private fun setWidthForView(view: ConstraintLayout, isAboveAddToCart: Boolean) {
        val display: Display? = baseFragment.activity?.windowManager?.defaultDisplay
        val point = Point()
        display?.getSize(point)
        // Example: on a 1080 px wide screen above add-to-cart, the width becomes 993 px (1080 ×
        // 0.92, truncated). Otherwise, 48 dp converted to pixels is subtracted before scaling.
        val width = point.x - if (isAboveAddToCart) 0 else 48.toPixel()
        val params: ViewGroup.LayoutParams = view.layoutParams
        params.width = (width * .92).toInt()
        view.layoutParams = params
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val socialProofProductBadge =
            getItem(position) as GetProductBadgesResponseModel.Data.Badges.SocialProof
        (holder as ProductSocialProofHolder).bind(socialProofProductBadge)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemSocialProofBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // With a single item, the row keeps its layout width.
        if (items.size > 1) {
            setWidthForView(binding.root, isAboveAddToCart)
        }
        return ProductSocialProofHolder(binding, onItemClick)
    }
}
