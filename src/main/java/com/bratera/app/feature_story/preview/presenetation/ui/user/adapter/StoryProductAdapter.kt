/*
 * Shows story products as ProductLabelViews sized from containerWidth and forwards a tapped
 * product to onClick. The sizing matches the link list: one product takes the full width, and
 * several are narrowed and spaced.
 */
package com.bratera.app.feature_story.preview.presenetation.ui.user.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.app.common.extension.setMargin
import com.bratera.app.feature_story.preview.domain.model.RealStoryUiModel
import com.bratera.app.feature_story.preview.presenetation.ui.user.customview.ProductLabelView
import com.bratera.app.uikit.extension.dpToPixel

class StoryProductAdapter(
    private val containerWidth: Int,
    private val products: List<RealStoryUiModel.Story.Product>,
    private val onClick: (RealStoryUiModel.Story.Product) -> Unit,
) : RecyclerView.Adapter<StoryProductAdapter.ProductViewHolder>() {

    inner class ProductViewHolder(val view: ProductLabelView) : RecyclerView.ViewHolder(view)

    override fun getItemCount(): Int = products.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        return ProductViewHolder(ProductLabelView(parent.context))
    }

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        val product = products[position]
        val screenWidth = containerWidth
        val margin = 12f.dpToPixel()
        // The click lambda is rebuilt per bind, so it always reports the product currently at this
        // position.
        holder.view.setProduct(product) { onClick(product) }
        when {
            // With exactly one product, the view gets the whole container width and no margin.
            products.size == 1 -> {
                holder.view.layoutParams = RecyclerView.LayoutParams(screenWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
                holder.view.setMargin(0, 0, 0, 0)
            }
            products.size > 1 -> {
                // The width subtracts three 12dp margins. For example, a 720 px container with a
                // 24 px margin gives each product 720 - 72 = 648 px.
                holder.view.layoutParams = RecyclerView.LayoutParams(screenWidth - (margin * 3), ViewGroup.LayoutParams.WRAP_CONTENT)

                when {
                    // For two products, position 0 gets the margin in setMargin's first slot and
                    // position 1, the last, gets zero.
                    position == products.lastIndex -> holder.view.setMargin(0, 0, 0, 0)

                    else -> holder.view.setMargin(margin, 0, 0, 0)
                }
            }
        }
    }
}
