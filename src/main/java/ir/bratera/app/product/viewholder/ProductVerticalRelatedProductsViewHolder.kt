/*
 * Binds a related-products row by hiding its heading text and loading the first product's image
 * into the first layout's picture view.
 */
package ir.bratera.app.product.viewholder

import androidx.recyclerview.widget.RecyclerView

import coil.Coil
import coil.request.ImageRequest

import com.bratera.app.uikit.extension.gone
import ir.bratera.app.common.utils.other.model.Product
import ir.bratera.app.databinding.DualRelatedProductsViewHolderBinding

class ProductVerticalRelatedProductsViewHolder(val binding: DualRelatedProductsViewHolderBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(products: Pair<Product, Product>) {
        binding.relatedProductText.gone()
        val pictureImageView = binding.productLayoutFirst.pictureImageView
        // Coil's shared loader runs the request asynchronously, and the image is set on
        // pictureImageView when loading finishes.
        Coil.imageLoader(pictureImageView.context).enqueue(
            ImageRequest.Builder(pictureImageView.context)
                .data(products.first.imgUrl)
                .target(pictureImageView)
                .build()
        )
    }
}
