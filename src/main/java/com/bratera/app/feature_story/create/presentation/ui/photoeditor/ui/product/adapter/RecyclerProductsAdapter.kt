/*
 * Binds a paged list of vendor products into a RecyclerView, with a loading row mixed in through
 * the base adapter's `loading` item. `getItemViewType` picks the row kind, `onCreateViewHolder`
 * inflates it, and `onBindViewHolder` fills only product rows. The adapter keeps two pieces of
 * state: a click callback and the IDs of products that are already added. `setAddedProducts`
 * replaces those IDs and rebinds every row, so added products turn grayscale, faded and
 * unclickable.
 */
package com.bratera.app.feature_story.create.presentation.ui.photoeditor.ui.product.adapter

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.bratera.app.common.features.old.BaseAdapter
import com.bratera.app.common.features.old.uikit.LoadingViewHolder
import ir.bratera.app.common.utils.other.PriceUtils
import com.bratera.app.feature_story.R
import com.bratera.app.feature_story.create.domain.entity.VendorProductsUiModel
import com.bratera.app.feature_story.databinding.StoryVendorProductBinding

class RecyclerProductsAdapter : BaseAdapter() {

    companion object {
        private const val PRICE_DIVIDER = 10
    }

    enum class ItemViewType {
        LOADING, NORMAL,
    }

    /**
     * Read when a click happens, not when the row is bound, so a listener set after binding still
     * takes effect.
     */
    private var onItemClickListener: ((VendorProductsUiModel.ProductEntity) -> Unit)? = null
    fun setOnItemClickListener(listener: ((VendorProductsUiModel.ProductEntity) -> Unit)) {
        onItemClickListener = listener
    }

    /**
     * Null until `setAddedProducts` is first called, and then every product counts as not added.
     */
    private var addedProductIds: List<Long>? = null
    fun setAddedProducts(productIds: List<Long>) {
        addedProductIds = productIds
        // Rebinds all rows because any row's added state may have changed.
        notifyDataSetChanged()
    }

    class ProductsViewHolder(
        val binding: StoryVendorProductBinding,
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * Uses integer division, so the last digit is dropped: 125009 becomes 12500 before it is
     * passed to `PriceUtils.priceDivider`.
     */
    fun getCorrectPriceString(price: Long): String? {
        return PriceUtils.priceDivider(price / PRICE_DIVIDER)
    }

    override fun getItemViewType(position: Int): Int {
        // Compares with `==` (equals) against the base adapter's loading marker. Any other item is
        // treated as a product.
        return if (getItem(position) == loading) {
            ItemViewType.LOADING.ordinal
        } else {
            ItemViewType.NORMAL.ordinal
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ItemViewType.LOADING.ordinal -> LoadingViewHolder.create(parent)

            ItemViewType.NORMAL.ordinal -> {
                val binding = StoryVendorProductBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                ProductsViewHolder(binding)
            }

            else -> {
                // An unknown view type gets an empty plain view rather than a crash.
                val view = View(parent.context)
                object : RecyclerView.ViewHolder(view) {}
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ProductsViewHolder -> bind(holder, getItem(position) as VendorProductsUiModel.ProductEntity)
        }
    }

    private fun bind(holder: ProductsViewHolder, product: VendorProductsUiModel.ProductEntity) {
        // `contains` scans the list, so each bind costs time in proportion to the number of added
        // IDs.
        val isAdded = addedProductIds?.contains(product.id) ?: false
        holder.binding.apply {
            val imageLoader = Coil.imageLoader(imagePicture.context)
            val request = ImageRequest.Builder(imagePicture.context)
                .data(product.imageUrl)
                .target(imagePicture)
                .placeholder(R.drawable.drawable_picture_placeholder)
                .build()
            // Starts a new image load on every bind. The placeholder stays until the image
            // arrives.
            imageLoader.enqueue(request)

            root.isEnabled = !isAdded
            root.isClickable = !isAdded
            
            val colorAdded = ContextCompat.getColor(
                root.context,
                com.bratera.app.common.features.R.color.black_gray_white200
            )
            val colorNormal = ContextCompat.getColor(
                root.context,
                com.bratera.app.common.features.R.color.black
            )
            // Fades the whole row on top of the gray text and the grayscale image.
            val alpha = if (isAdded) 0.5f else 1.0f
            
            textTitle.text = product.title
            textPrice.text = getCorrectPriceString(product.price)
            
            textTitle.setTextColor(if (isAdded) colorAdded else colorNormal)
            textPrice.setTextColor(if (isAdded) colorAdded else colorNormal)
            root.alpha = alpha
            
            // Already added products are shown in grayscale
            if (isAdded) {
                val matrix = ColorMatrix()
                matrix.setSaturation(0f)
                val filter = ColorMatrixColorFilter(matrix)
                imagePicture.colorFilter = filter
            } else {
                imagePicture.clearColorFilter()
            }

            // The listener is cleared for added rows so that a recycled row does not keep a
            // handler for another product.
            if (!isAdded) {
                root.setOnClickListener {
                    onItemClickListener?.invoke(product)
                }
            } else {
                root.setOnClickListener(null)
            }
        }
    }

}
